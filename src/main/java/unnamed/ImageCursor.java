package unnamed;

import android.media.Image;

public interface ImageCursor {

    /**
     * Moves the cursor forward.
     */
    boolean increment();

    /**
     * Moves the cursor back.
     */
    boolean decrement();

    /**
     * Gets the image the cursor is pointing at.
     */
    Image get();
}
