/*
 * Bundles a view with an action case, an optional payload and a request code. Two events are equal
 * only when all four fields match.
 */
package unnamed

import android.view.View
import com.valvavan.troubleshooting.actions.Cases

class DataEvent(
        val view: View,
        private val event: Cases? = Cases.DEFAULT,
        val data: Any? = null,
        val requestCode: Int? = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataEvent) return false
        if (view != other.view) return false
        if (event != other.event) return false
        if (data != other.data) return false
        if (requestCode != other.requestCode) return false
        return true
    }

    /**
     * Combines the four fields that equals compares, multiplying by 31 at each step and mapping
     * null fields to 0, so equal events hash equally.
     */
    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (requestCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataEvent(view=$view, event=$event, data=$data, requestCode=$requestCode)"
    }
}
