/*
 * Gathers attribute index constants and styleable arrays for a camera view, so code reading a
 * TypedArray can refer to them through one class.
 */
package unnamed;

public final class ValvavanCameraViewAttrs {

    public static final int first = R.styleable.ValvavanCameraView_camera_shape;
    public static final int second = R.styleable.ValvavanCameraView_is_enabled_touch_focus;
    public static final int third = R.styleable.ValvavanCameraView_type_camera;
    public static final int[] firstStyleableArray = R.styleable.ValvavanCameraView;

    public static final int fourth = 0;
    public static final int fifth = 1;
    public static final int[] secondStyleableArray = {2130969624, 2130969625};

}
