package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe refresh listener that reports a fixed index to its callback when a refresh is triggered.
 */
public final class IndexedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  // Callback to be triggered on refresh
  final IndexCallback callback;

  // Selected index
  final int position;

  /**
   * @param callback Callback associated with the refresh.
   * @param position The index passed to the callback
   */
  public IndexedRefreshListener(IndexCallback callback, int position) {
    // Both values are fixed here, so each refresh reports the same index. A different index needs
    // its own listener.
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onRefresh() {
    // Runs on every swipe refresh, with no check for a refresh that is already in progress.
    callback.onIndexSelected(position);
  }

  /**
   * Index selected callback interface
   */
  public interface IndexCallback {
    /**
     * Index selected event delegate
     *
     * @param selectedIndex The index selected by the item
     */
    void onIndexSelected(int selectedIndex);
  }
}
