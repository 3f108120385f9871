/*
 * Fills a storage detail screen whose data comes from a DailyGoalState view model bound to the
 * layout. onCreate initializes the model, hands it to the binding, asks it to load storage info
 * and sets the lifecycle owner. After that it fills the two header texts from string resources.
 * Each text is one SpannableStringBuilder split into two styled segments.
 */
package com.valvavan.rennenia.ui.activities.profile.settings

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import unnamed.ActivityStorageDetailBinding
import unnamed.DailyGoalState
import unnamed.activityViewBinding

class StorageDetailActivity : BaseActivity() {

    val binding: ActivityStorageDetailBinding by activityViewBinding(R.layout.activity_storage_detail)
    private lateinit var viewModel: DailyGoalState

    /**
     * For each segment, start is the builder length just before the append, so the spans cover
     * only the newly added text. For example, a 9-character first string plus two newlines gets
     * spans over 0..11, and the second segment starts at 11.
     */
    private fun populateStorageText() {
        binding.subtitleText.apply {
            val spannable = SpannableStringBuilder()
            var start = spannable.length

            val bold = StyleSpan(Typeface.BOLD)
            start = spannable.length

            val dimen = context.resources.getDimensionPixelSize(R.dimen.font_h3)
            val fontSizeSpan = AbsoluteSizeSpan(dimen)
            start = spannable.length

            val color = ContextCompat.getColor(context, R.color.black)
            val colorSpan = ForegroundColorSpan(color)
            start = spannable.length

            spannable.append(context.getString(R.string.available_space))
                .append('\n')
                .append('\n')
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the segment's start inherits its
            // style, while text added at its end does not. This keeps the second segment free of
            // the first segment's style.
            spannable.setSpan(colorSpan, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(fontSizeSpan, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The first subtitle segment, including its two newlines, is black, bold and at
            // heading size.
            spannable.setSpan(bold, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


            val dimenSmall = this@StorageDetailActivity.resources.getDimensionPixelSize(R.dimen.font_body)
            val fontSizeSpanSmall = AbsoluteSizeSpan(dimenSmall)
            start = spannable.length

            val colorSmall = ContextCompat.getColor(this@StorageDetailActivity, R.color.medium)
            val colorSpanSmall = ForegroundColorSpan(colorSmall)
            start = spannable.length

            // The second subtitle segment is smaller body-size text in the medium colour, with no
            // bold span.
            spannable.append(context.getString(R.string.check_available_space))
            spannable.setSpan(colorSpanSmall, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(fontSizeSpanSmall, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spannable
        }

        binding.titleText.apply {
            val spannable = SpannableStringBuilder()

            var start = spannable.length
            val dimen = this@StorageDetailActivity.resources.getDimensionPixelSize(R.dimen.font_caption1)
            val fontSizeSpan = AbsoluteSizeSpan(dimen)
            start = spannable.length

            val color = ContextCompat.getColor(this@StorageDetailActivity, R.color.medium)
            val colorSpan = ForegroundColorSpan(color)
            start = spannable.length

            spannable.append(context.getString(R.string.disk_space_hint))
                .append('\n')
                .append('\n')
            // Both title segments get the same caption size and medium colour, but each segment
            // gets its own span objects.
            spannable.setSpan(colorSpan, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(fontSizeSpan, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val dimenSmall = this@StorageDetailActivity.resources.getDimensionPixelSize(R.dimen.font_caption1)
            val fontSizeSpanSmall = AbsoluteSizeSpan(dimenSmall)
            start = spannable.length

            val colorSmall = ContextCompat.getColor(this@StorageDetailActivity, R.color.medium)
            val colorSpanSmall = ForegroundColorSpan(colorSmall)
            start = spannable.length

            spannable.append(context.getString(R.string.disk_space_disclaimer))
            spannable.setSpan(colorSpanSmall, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(fontSizeSpanSmall, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spannable
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(DailyGoalState::class.java)

        // initialize runs before the model is handed to the binding and before loadStorageInfo.
        viewModel.initialize()

        binding.apply {
            // The layout reads storage values from detailModel.
            detailModel = viewModel
            viewModel.loadStorageInfo()
            // Setting the lifecycle owner lets the binding react to observable model data, such as
            // what loadStorageInfo produces, while this activity is active.
            lifecycleOwner = this@StorageDetailActivity
            layoutToolbar.apply {
                setupToolbar(toolbar)
            }
        }

        // These texts come only from string resources, so they are set once after the binding is
        // ready and never change with the loaded data.
        populateStorageText()
    }
}
