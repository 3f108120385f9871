/*
 * Keeps one wrapper object per wrapped menu item or submenu, so repeated lookups of the same iha
 * or qha return the same bb6 or dga instance. Both maps are created lazily on the first lookup of
 * their kind, and objects of other types pass through unchanged without being cached. clearCache
 * empties both maps, while removeGroup and removeItem only scan the item map, leaving cached
 * submenu wrappers in place.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

abstract class BaseMenuWrapper {
    final Context context;
    /**
     * Null until the first item lookup; keyed by the wrapped item, so a second lookup of that item
     * finds the wrapper stored by the first.
     */
    private androidx.collection.f<iha, MenuItem> menuItemWrappers;
    private androidx.collection.f<qha, SubMenu> subMenuWrappers;

    BaseMenuWrapper(Context context) {
        this.context = context;
    }

    final MenuItem getMenuItemWrapper(final MenuItem menuItem) {
        if (menuItem instanceof iha) {
            final iha key = (iha) menuItem;
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new androidx.collection.f<iha, MenuItem>();
            }
            MenuItem menuItem2 = this.menuItemWrappers.get(key);
            if (menuItem2 == null) {
                // On a miss a new bb6 is built around the item and stored, so every later call
                // with the same item returns this same object.
                menuItem2 = new bb6(this.context, key);
                this.menuItemWrappers.put(key, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    final SubMenu getSubMenuWrapper(final SubMenu subMenu) {
        if (subMenu instanceof qha) {
            final qha key = (qha) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new androidx.collection.f<qha, SubMenu>();
            }
            SubMenu subMenu2 = this.subMenuWrappers.get(key);
            if (subMenu2 == null) {
                subMenu2 = new dga(this.context, key);
                this.subMenuWrappers.put(key, subMenu2);
            }
            return subMenu2;
        }
        return subMenu;
    }

    final void clearCache() {
        final androidx.collection.f<iha, MenuItem> menuItemWrappers = this.menuItemWrappers;
        if (menuItemWrappers != null) {
            menuItemWrappers.clear();
        }
        final androidx.collection.f<qha, SubMenu> subMenuWrappers = this.subMenuWrappers;
        if (subMenuWrappers != null) {
            subMenuWrappers.clear();
        }
    }

    final void removeGroup(final int n) {
        if (this.menuItemWrappers == null) {
            return;
        }
        // The index steps back after each match so the position just handled is checked again;
        // without it, two adjacent wrappers in the same group could leave the second one in the
        // map.
        for (int i = 0; i < this.menuItemWrappers.size(); ++i) {
            if (this.menuItemWrappers.k(i).getGroupId() == n) {
                this.menuItemWrappers.m(i);
                --i;
            }
        }
    }

    final void removeItem(final int n) {
        if (this.menuItemWrappers == null) {
            return;
        }
        // Stops after the first wrapper whose item id matches, so at most one entry is dropped per
        // call even if several share the id.
        for (int i = 0; i < this.menuItemWrappers.size(); ++i) {
            if (this.menuItemWrappers.k(i).getItemId() == n) {
                this.menuItemWrappers.m(i);
                break;
            }
        }
    }
}
