/*
 * Fetches detected items for an image input as an asynchronous Task; close is also annotated to
 * run on the lifecycle ON_DESTROY event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;

public interface ItemRepository extends Closeable, Releasable2 {

    Task<List<DetectedItem>> fetchItems(ImageInput imageInput);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
