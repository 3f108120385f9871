/*
 * Passes every content-change notification on to the listener without using the selfChange flag.
 * The handler given to the constructor decides which thread delivers the callback.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

final class ChangeObserver extends ContentObserver {
    final ContentChangeListener listener;

    ChangeObserver(ContentChangeListener listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        listener.onContentChanged();
    }
}
