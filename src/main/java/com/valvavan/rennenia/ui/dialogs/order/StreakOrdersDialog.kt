/*
 * Shows an order-streak summary in an activity styled as a dialog. onCreate sets up the view model
 * and its observer, then either renders the figures carried in the intent's notification map or
 * asks the view model to load them, so both paths end in showInformation. showInformation fills
 * the styled title, subtitle and timer, and finishes the activity when there is nothing to show.
 */
package com.valvavan.rennenia.ui.dialogs.order

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.orders.StreakOrdersViewModel
import com.valvavan.storekeeper.R
import unnamed.DialogStreakOrdersBinding
import unnamed.StreakOrdersModel
import unnamed.activityViewBinding
import unnamed.getColorCompat

class StreakOrdersDialog : BaseActivity() {

    val binding by activityViewBinding<DialogStreakOrdersBinding>(R.layout.dialog_streak_orders)
    private lateinit var viewModel: StreakOrdersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before handleNotificationData, whose fallback calls loadStreakOrders on the
        // lateinit view model; the loaded data reaches the screen only through the observer set up
        // here.
        initViewModel()
        // The launching intent is expected to carry a String-to-String map under
        // "dataNotification"; the cast has no fallback for a missing extra.
        handleNotificationData(intent.getSerializableExtra("dataNotification") as HashMap<String, String>)
        setupListeners()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(StreakOrdersViewModel::class.java)
        binding.setLifecycleOwner(this)
        subscribeViewModel()
    }

    private fun handleNotificationData(dataNotification: HashMap<String, String>) {

        // Only total_orders decides the path: a missing or empty value such as "" makes the view
        // model load the data instead of reading the other keys.
        if (dataNotification["total_orders"]?.isNotEmpty() == true) {

            showInformation(
                StreakOrdersModel(
                    totalOrders = dataNotification["total_orders"].toString(),
                    totalEarnings = dataNotification["total_earnings"].toString(),
                    earningsPerHour = dataNotification["earnings_per_hour"].toString(),
                    timeInStreak = dataNotification["time_in_streak"].toString().toFloat()
                )
            )
        } else viewModel.loadStreakOrders()
    }

    private fun setupListeners() {
        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    private fun subscribeViewModel() {
        viewModel.getStreakOrdersData().observe(this) {
            showInformation(it)
        }
    }

    /**
     * A null model, which the observer may deliver, closes the activity instead of leaving empty
     * fields.
     */
    private fun showInformation(info: StreakOrdersModel?) {
        info?.run {
            binding.titleView.text = createTitle(totalOrders, totalEarnings)
            binding.subtitleView.text = earningsPerHour
            binding.timerView.text = timeText
        } ?: run { finish() }
    }

    /**
     * Builds a black, title-sized line from orders_streak, two blank lines, a green, extra-large
     * line with the second argument, then the black, body-sized earnings description. Each start
     * index is taken before its append, and SPAN_INCLUSIVE_EXCLUSIVE keeps later appends at the
     * end outside earlier spans. Example: a 10-character title gives black and title size over
     * [0,11), "\n\n" fills 11–12, "1200\n" gives green and extra-large over [13,18), bold covers
     * [0,18), and the description starts at 18.
     */
    private fun createTitle(streakCount: String, orderCount: String): SpannableStringBuilder {

        val text = SpannableStringBuilder()

        // Title style
        val starSpan = StyleSpan(Typeface.BOLD)
        val initialLength = text.length
        val titleSpan = AbsoluteSizeSpan(applicationContext.resources.getDimensionPixelSize(R.dimen.font_title))
        val initialI = text.length
        val colorBlack = ForegroundColorSpan(getColorCompat(R.color.black))
        val text1 = text.length

        text.append(getString(R.string.orders_streak, streakCount)).append('\n')
        text.setSpan(colorBlack, text1, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.setSpan(titleSpan, initialI, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Orders count style
        text.append('\n').append('\n')

        val orderCountSpan = AbsoluteSizeSpan(applicationContext.resources.getDimensionPixelSize(R.dimen.font_xxxlarge))
        val initialIndex = text.length
        val colorGreen = ForegroundColorSpan(getColorCompat(R.color.green))
        val colorIndex = text.length

        text.append(orderCount).append('\n')
        text.setSpan(colorGreen, colorIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.setSpan(orderCountSpan, initialIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.setSpan(starSpan, initialLength, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Description style
        val descriptionSpan = AbsoluteSizeSpan(applicationContext.resources.getDimensionPixelSize(R.dimen.font_body))
        val start = text.length
        val colorInitial = ForegroundColorSpan(getColorCompat(R.color.black))
        val startIndex = text.length

        text.append(getString(R.string.accumulated_earnings_today))
        text.setSpan(colorInitial, startIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.setSpan(descriptionSpan, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return text
    }
}
