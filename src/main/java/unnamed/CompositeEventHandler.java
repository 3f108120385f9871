/*
 * Fans each event out to a list of callbacks, which holds one ProxyEventListener when the config
 * reports enabled and is otherwise empty, so onResult then does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeEventHandler implements ResultCallback {
    final List handlers = new ArrayList();

    public CompositeEventHandler(Context context, Config3 config) {
        if (config.isEnabled()) {
            this.handlers.add(new ProxyEventListener(context, config));
        }
    }

    @Override
    public final void onResult(ProtoLogBuilder event) {
        for (ResultCallback handler : (List<ResultCallback>) this.handlers) {
            handler.onResult(event);
        }
    }
}
