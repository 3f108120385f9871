package unnamed;

/**
 * Implementations must provide both callbacks, since neither has a default body.
 */
public interface ValueListener {

    void onDataChange(vu1 error);

    void onCancelled(com.google.firebase.database.a snapshot);
}
