/*
 * Shows a release-order message whose clock icon and text depend on a punishment state read from
 * the intent extras. The close button finishes the activity.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import unnamed.ActivityReleaseOrderInappBinding

class ReleaseOrderInAppActivity : BaseActivity() {

    private lateinit var binding: ActivityReleaseOrderInappBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_order_inapp)
        binding.button.setOnClickListener { onCloseClicked(it) }
        val extras = intent.extras

        // With no extras nothing is bound and the layout's own content stays. When extras exist
        // but lack the key, the without-punishment value is used.
        if (extras != null) {
            val punishmentState = extras.getString("release_order_punishment", "release_order_without_punishment")
            bindPunishmentState(punishmentState)
        }
    }

    private fun onCloseClicked(view: View) = finish()

    /**
     * Only the exact string release_order_without_punishment selects the green clock and its text;
     * every other value selects the red clock and the with-punishment text.
     */
    private fun bindPunishmentState(punishmentState: String) {
        val drawableRes = if (punishmentState == "release_order_without_punishment")
            R.drawable.clock_green
        else
            R.drawable.clock_red

        val textRes = if (punishmentState == "release_order_without_punishment")
            R.string.release_order_without_punishment
        else
            R.string.release_order_with_punishment

        binding.run {
            // Places the clock as the top compound drawable, above the message text.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ImageFiles.getDrawable(context = this@ReleaseOrderInAppActivity, resId = drawableRes),
                null,
                null
            )
            textView.text = getString(textRes)
        }
    }
}
