package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.List;

/**
 * close() is redeclared without IOException, so callers need no catch; registering as a lifecycle
 * observer ties closing to destruction.
 */
public interface ObjectDetector2 extends Closeable, Releasable2, com.google.mlkit.vision.common.internal.c.c_2 {
  /**
   * Detects objects in the given image.
   */
  com.google.android.gms.tasks.Task<List<DetectedObject>> process(ImageInput image);

  /**
   * Closes this detector; also invoked when the lifecycle is destroyed.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @Override
  void close();

}
