/*
 * Callback interface reporting that the next image buffer is ready, with an id, frame number and
 * ticket string.
 */
package unnamed;

public interface ImageAvailableListener {

    void onNextImageAvailable(int id, long frame, ImageBuffer nextImage,
            String ticket);
}
