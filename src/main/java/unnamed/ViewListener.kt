/*
 * A callback type that receives a single View through onView.
 */
package unnamed

import android.view.View

interface ViewListener {
    fun onView(view: View)
}
