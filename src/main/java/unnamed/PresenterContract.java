/*
 * Lifecycle callbacks for a presenter, plus refresh and error hooks.
 */
package unnamed;

public interface PresenterContract {
    void onStart();

    void onResume();

    void destroy();

    void onPause();

    void onStop();

    void onRefresh();

    void onError();
}
