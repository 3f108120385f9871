/*
 * Pairs a list of capture items with the callback to notify on failure. onCaptureError runs
 * ThreadChecks.checkThread first and then passes the ImageCaptureException to that callback's
 * onCaptureFailed.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.j;

import java.util.List;

public final class CaptureRequestHolder {
   private final List<j> images;
   private final CaptureResultCallback callback;

   public CaptureRequestHolder(List<j> images, CaptureResultCallback callback) {
      this.images = images;
      this.callback = callback;
   }

   List<j> getImages() {
      return this.images;
   }

   void onCaptureError(ImageCaptureException exception) {
      ThreadChecks.checkThread();
      this.callback.onCaptureFailed(exception);
   }
}
