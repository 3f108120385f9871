/*
 * Controls a popup list: showing it, dismissing it, checking visibility and exposing its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopupDelegate {

    boolean isShowing();

    void show();

    void dismiss();

    ListView getListView();
}
