/*
 * Broadcasts push status events to listeners held through weak references, so registering does not
 * keep a listener alive; cleared references are skipped, not removed.
 */
package unnamed;

import io.split.android.client.service.sseclient.feedbackchannel.PushStatusEvent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushStatusNotifier {

    /**
     * A copy-on-write list lets listeners be added while a notification loop runs without a
     * ConcurrentModificationException.
     */
    private List<WeakReference<PushStatusListener>> listeners = new CopyOnWriteArrayList<WeakReference<PushStatusListener>>();

    public void notifyPushStatus(PushStatusEvent pushStatusEvent) {
        for (WeakReference<PushStatusListener> weakReference : listeners) {
            PushStatusListener listener = weakReference.get();
            if (listener != null) {
                listener.onPushStatusEvent(pushStatusEvent);
            }
        }
    }

    public void addListener(PushStatusListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

}
