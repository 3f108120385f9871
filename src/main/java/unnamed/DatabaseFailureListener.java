/*
 * Adapts a callback into an OnFailureListener: create wraps the callback, and each failure passes
 * that callback and the exception to DatabaseRepo.access$1900.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

final class DatabaseFailureListener implements OnFailureListener {
    private final com.google.firebase.database.core.a.a_2 callback;

    /**
     * Private, so instances are made only through create.
     */
    private DatabaseFailureListener(com.google.firebase.database.core.a.a_2 callback) {
        this.callback = callback;
    }

    public static OnFailureListener create(com.google.firebase.database.core.a.a_2 callback) {
        return new DatabaseFailureListener(callback);
    }

    @Override
    public void onFailure(Exception e) {
        DatabaseRepo.access$1900(this.callback, e);
    }
}
