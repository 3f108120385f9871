/*
 * Enqueues a work update for a given id and context, and returns a Subscriber of Void.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public interface WorkEnqueuer {
  Subscriber<Void> enqueue(Context context, UUID id, WorkUpdate update);
}
