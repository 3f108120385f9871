/*
 * Reacts to the flag passed to a: true marks the owning RefreshManager paused and cancels it,
 * while false clears paused and calls the refresher only when shouldRefresh returns true.
 */
package unnamed;

final class ConnectionStateListener implements com.google.android.gms.common.api.internal.a.a_2 {
    final RefreshManager owner;

    ConnectionStateListener(RefreshManager receiver) {
        this.owner = receiver;
    }

    @Override
    public final void a(boolean connected) {
        if (connected) {
            this.owner.paused = true;
            this.owner.cancel();
            return;
        }
        this.owner.paused = false;
        if (this.owner.shouldRefresh()) {
            this.owner.refresher.refresh();
        }
    }
}
