package unnamed

import android.widget.TextView
import com.valvavan.rennenia.network.models.profile.CourierStatusLevel

/** Shows the courier's level name; no level leaves the view empty. */
object CourierLevelBinder {
    @JvmStatic
    fun bindLevel(textView: TextView, level: CourierStatusLevel?) {
        textView.text = level?.levelName.orEmpty()
    }
}
