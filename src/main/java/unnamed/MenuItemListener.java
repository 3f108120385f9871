/*
 * Callback interface for menu item selection and press events, each receiving the menu and the
 * item.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {

  void onMenuItemSelected(androidx.appcompat.view.menu.e menu, MenuItem item);

  void onMenuItemPressed(androidx.appcompat.view.menu.e menu, MenuItem item);
}
