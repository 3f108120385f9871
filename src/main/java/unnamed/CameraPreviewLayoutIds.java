/*
 * Holds the camera_preview layout resource id in a static field that is set once when the class
 * loads.
 */
package unnamed;

public final class CameraPreviewLayoutIds {
    public static final int layoutId;

    static {
        layoutId = R.layout.camera_preview;
    }
}
