/*
 * Shows battery level details. onCreate gets BatteryLevelViewModel from the application's factory,
 * asks it to refresh the level, and binds it with this activity as lifecycle owner. It then writes
 * a styled status text into textViewBatteryStatus: a bold, black heading at font_h3 size, followed
 * by body text at font_body size in the medium color.
 */
package com.valvavan.rennenia.ui.activities.profile.settings

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import unnamed.ActivityBatteryDetailBinding
import unnamed.BatteryLevelViewModel
import unnamed.activityViewBinding

class BatteryDetailActivity : BaseActivity() {

    val binding: ActivityBatteryDetailBinding by activityViewBinding(R.layout.activity_battery_detail)
    private lateinit var viewModel: BatteryLevelViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(this, factory)[BatteryLevelViewModel::class.java]
        // This runs on every onCreate, including recreation, even though ViewModelProvider returns
        // the same view model instance then.
        viewModel.refreshBatteryLevel()

        with(binding) {
            setViewModel(viewModel)
            setLifecycleOwner(this@BatteryDetailActivity)
            val toolbar = layoutToolbar.toolbar
            setupToolbar(toolbar)
        }
        buildStatusText()
    }

    private fun buildStatusText() {
        binding.textViewBatteryStatus.also { textView ->
            val builder = SpannableStringBuilder()

            builder.bold {
                // AbsoluteSizeSpan built from a single int reads the size as pixels, so the
                // dimension is read with getDimensionPixelSize.
                inSpans(AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_h3))) {
                    color(ContextCompat.getColor(textView.context, R.color.black)) {
                        // This appendLine and the empty appendLine after it end the heading with
                        // two line breaks, which leaves a blank line before the body text.
                        appendLine(textView.context.getString(R.string.battery_status))
                        appendLine()
                    }
                }
            }

            builder.inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_body))) {
                color(ContextCompat.getColor(this@BatteryDetailActivity, R.color.medium)) {
                    append(textView.context.getString(R.string.validate_battery_status))
                }
            }
            textView.text = builder
        }
    }
}
