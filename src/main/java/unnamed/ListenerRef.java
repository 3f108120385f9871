/*
 * Pairs a SplitTask key with a weakly held StateChangeListener, so holding this object does not
 * keep the listener alive. Once the listener is collected, getTarget returns null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class ListenerRef {

    private final WeakReference<StateChangeListener> targetRef;

    private final SplitTask key;

    public ListenerRef(SplitTask key,
                StateChangeListener targetRef) {
        this.key = Preconditions4.checkNotNull(key);
        this.targetRef = new WeakReference<>(targetRef);
    }

    public StateChangeListener getTarget() {
        return targetRef.get();
    }

    public SplitTask getKey() {
        return key;
    }
}
