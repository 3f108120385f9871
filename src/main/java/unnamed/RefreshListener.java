/*
 * Turns each swipe-to-refresh gesture into a call that passes the callback the fixed position
 * given at construction.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public interface IndexCallback {

        void onPositionSelected(int position);
    }

    final IndexCallback callback;
    final int position;

    public RefreshListener(IndexCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback.onPositionSelected(position);
    }
}
