/*
 * Forwards each model event to every listener in its list, in insertion order. At construction the
 * list gets one ContextModelListener, and only when the model resource reports it is enabled. With
 * a disabled resource the list stays empty and events are dropped.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Composite listener that iterates over a list of listeners. */
public final class ListenerComposite implements ModelListener {
  /**
   * Raw list: onModelEvent casts it to List<ModelListener>, so any element that does not implement
   * ModelListener throws ClassCastException during iteration.
   */
  final List listeners = new ArrayList();

  public ListenerComposite(Context context, ModelResource modelResource) {
    if (modelResource.isEnabled()) {
      listeners.add(new ContextModelListener(context, modelResource));
    }
  }

  @Override
  public final void onModelEvent(ModelClient modelClient) {
    for (ModelListener listener : (List<ModelListener>) listeners) {
      listener.onModelEvent(modelClient);
    }
  }
}
