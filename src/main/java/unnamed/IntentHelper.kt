package unnamed

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Builds a result intent whose extras are the given values.
 */
object IntentHelper {
    fun toIntent(data: Map<String, Any?>): Intent = Intent().putExtras(bundleOf(*data.toList().toTypedArray()))
}
