/*
 * Event that holds a path, a listener and a sync tree. Firing it through a() passes the listener
 * to the sync tree's c method, and its text form is the path followed by ":CANCEL".
 */
package unnamed;

import com.google.firebase.database.core.view.Event;

public class CancelEvent implements Event {

    private final com.google.firebase.database.core.f path;
    private final gv2 syncTree;
    private final vu1 listener;

    public CancelEvent(gv2 syncTree, vu1 listener, com.google.firebase.database.core.f path) {
        this.syncTree = syncTree;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void a() {
        syncTree.c(listener);
    }

    public com.google.firebase.database.core.f getPath() {
        return path;
    }

    @Override
    public String toString() {
        return getPath() + ":CANCEL";
    }
}
