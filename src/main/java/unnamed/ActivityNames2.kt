/*
 * Exposes BaseActivity's fully qualified class name as a shared value.
 */
package unnamed

import com.valvavan.rennenia.ui.BaseActivity

object ActivityNames {

    val activityName = BaseActivity::class.java.name
}
