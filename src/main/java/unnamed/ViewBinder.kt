/*
 * Contract for objects that bind their content onto a given View.
 */
package unnamed

import android.view.View

public interface ViewBinder {
    public fun bindView(view: View)
}
