/*
 * Lets callers register and unregister callbacks that receive PictureInPictureModeInfo when
 * picture-in-picture mode changes.
 */
package unnamed;

public interface PictureInPictureListenerHost {
    void addOnPictureInPictureModeChangedListener(ResultCallback9<PictureInPictureModeInfo> onPictureInPictureModeChangedListener);
    void removeOnPictureInPictureModeChangedListener(ResultCallback9<PictureInPictureModeInfo> onPictureInPictureModeChangedListener);
}
