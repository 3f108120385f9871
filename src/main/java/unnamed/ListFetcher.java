/*
 * Closeable contract whose fetchItems takes an ImageInput and returns a d of DetectionResult
 * lists. Its close is tagged with the ON_DESTROY lifecycle event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.io.Closeable;
import java.util.List;

public interface ListFetcher extends Closeable, Releasable2 {
  @androidx.lifecycle.n(Lifecycle.Event.ON_DESTROY)
  @Override
  void close();

  com.google.android.gms.tasks.d<List<DetectionResult>> fetchItems(ImageInput dataToProcess);
}
