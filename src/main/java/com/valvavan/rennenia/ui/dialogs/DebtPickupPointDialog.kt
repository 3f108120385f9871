/*
 * Shows a dialog about one debt pickup point: its name, address, opening hours, open or closed
 * state, minimum payment, a colored debt amount and the distance to it. create() or the saved
 * Bundle feeds values through the setters, which store each field and turn it into text in the
 * observable fields of ViewState for the data-bound layout to show. Every user action, from
 * opening the card to navigating, paying or reporting a problem, is logged through the
 * InfoOverMapViewModel scoped to the host activity. onSaveInstanceState writes the four values and
 * onCreate reads them back through the same setters.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.bold
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.reportissue.ReportIssueActivity
import com.valvavan.rennenia.viewModels.map.InfoOverMapViewModel
import com.valvavan.storekeeper.R
import com.rennenia.earnings.ui.payments.NewPayDebtActivity

import unnamed.DebtPickupPointDialogBinding
import unnamed.PriceFormatter
import unnamed.applySpans

class DebtPickupPointDialog : BaseBindingDialogFragment<DebtPickupPointDialogBinding>() {
    private var debtAmount = 0.0
    private var distance = 0.0
    /**
     * Color for the whole debt amount text. It must be set before setDebtAmount, because
     * showDebtAmount reads it while building the text.
     */
    private var color = 0
    private var debtPointInfo = DebtPointInfo()
    /**
     * Public so the binding can read it; bindViews hands it to the layout.
     */
    val state = ViewState()
    private lateinit var infoOverMapViewModel: InfoOverMapViewModel

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as AndroidX requires. Results go to onReportResult.
     */
    private val reportIssueLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult -> onReportResult(activityResult) }

    override fun getLayoutId(): Int = R.layout.debt_pickup_point_dialog

    override fun configureWindow(dialog: Dialog?) {
        super.configureWindow(dialog)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation, when the values come from create(). On re-creation the color is
        // restored first so the restored debt amount is tinted with it.
        savedInstanceState?.let {
            setColor(it.getInt("color"))
            setDistance(it.getDouble("distance"))
            setDebtAmount(it.getDouble("debt"))
            val debtPointInfoString = it.getString("debtinfo")
            val debtPointInfo = Gson().fromJson(debtPointInfoString, DebtPointInfo::class.java)
            setDebtPointInfo(debtPointInfo)
        }
        bindViews()
        setupClickListeners()
        // Taken from the activity's ViewModelProvider, so the instance is shared with anything
        // else scoped to that activity.
        infoOverMapViewModel =
            ViewModelProvider(
                requireActivity(),
                ValvavanApplication.instance.viewModelFactory,
            )[InfoOverMapViewModel::class.java]
        // The distance is sent as the plain text of the formatted span, for example "2 km", not as
        // the raw number.
        infoOverMapViewModel.trackViewPaymentCard(debtPointInfo, state.distance.get().toString())
        setupReportProblemLink()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putDouble("debt", debtAmount)
        outState.putInt("color", color)
        outState.putDouble("distance", distance)
        // DebtPointInfo is stored as a Gson JSON string and parsed back with Gson in onCreate.
        outState.putString("debtinfo", Gson().toJson(debtPointInfo))
        super.onSaveInstanceState(outState)
    }

    private fun setDebtPointInfo(debtPointInfo: DebtPointInfo) {
        this.debtPointInfo = debtPointInfo
        bindPointInfo(debtPointInfo)
    }

    private fun bindPointInfo(debtPointInfo: DebtPointInfo) {
        with(debtPointInfo) {
            state.name.set(basicPointInfo.name)
            state.address.set(basicPointInfo.address)
            state.businessHours.set(businessHours.formatedViewTime)
            state.open.set(businessHours.isOpen)
            // Stored as the inverse of open so the layout can bind each flag on its own.
            state.closed.set(!state.open.get())
            // A null minimumPayment shows a fixed string resource instead of an amount.
            debtPointInfo.minimumPayment?.let {
                val text =
                    createAmountSpannable(it.toDouble(), R.style.TextNormal_Black_Bold)
                state.minimumPaymentText.set(text)
            } ?: run {
                val text = getString(R.string.filter_debt_without_payment)
                state.minimumPaymentText.set(SpannableString.valueOf(text))
            }
        }
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setDistance(distance: Double) {
        this.distance = distance
        showDistance(this.distance)
    }

    fun setDebtAmount(debtAmount: Double) {
        this.debtAmount = debtAmount
        showDebtAmount(this.debtAmount)
    }

    private fun createAmountSpannable(
        amount: Double,
        style: Int,
    ): Spannable {
        // The formatted price, the "." marker and a text appearance span go to applySpans, which
        // returns the Spannable used by both amount texts.
        val priceFormated = PriceFormatter.format(amount)
        return applySpans(
            priceFormated,
            ".",
            TextAppearanceSpan(context, style),
        )
    }

    private fun showDebtAmount(debtAmount: Double) {
        val amountText =
            createAmountSpannable(
                debtAmount,
                R.style.TextSmall_Black,
            )
        // Covers the full text, on top of whatever applySpans styled, so the whole amount takes
        // the dialog's color.
        amountText.setSpan(
            ForegroundColorSpan(color),
            0,
            amountText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        state.debtText.set(amountText)
    }

    /**
     * The input is treated as meters. 2500 gives 2.5, which is above 1, so it shows "2" with the
     * km suffix because toInt truncates. 1000 gives exactly 1.0, which is not above 1, so it shows
     * "1000" with the meters suffix.
     */
    private fun showDistance(distance: Double) {
        val distanceInKm: Double = distance / 1000
        if (distanceInKm > 1) {
            val suffix = getString(R.string.copy_km)
            state.distance.set(
                SpannableStringBuilder()
                    .bold { append("${distanceInKm.toInt()} $suffix") },
            )
        } else {
            val suffix = getString(R.string.copy_mts)
            state.distance.set(
                SpannableStringBuilder()
                    .bold { append("${distance.toInt()} $suffix") },
            )
        }
    }

    private fun bindViews() {
        // Setting the lifecycle owner lets the binding update the layout when ViewState fields
        // change.
        binding.setLifecycleOwner(this)
        binding.setState(state)
    }

    private fun setupClickListeners() {
        binding.dismissButton.setOnClickListener { onDismissClick(it) }
        // Logs the event, passes the point to the shared view model, then closes the dialog.
        binding.buttonNavigate.setSingleClickListener {
            infoOverMapViewModel.trackGoToPaymentPoint(
                debtPointInfo,
                state.distance.get().toString(),
            )
            infoOverMapViewModel.onDebtPointClick(debtPointInfo)
            dismiss()
        }
        binding.payButton.setOnClickListener { onPayClick(it) }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onPayClick(view: View) {
        // Tracking always happens. Only the deep link "go_to_collection_points_module" opens
        // NewPayDebtActivity, and any other value does nothing more.
        infoOverMapViewModel.trackHowToPay(debtPointInfo, state.distance.get().toString())
        when (debtPointInfo.basicPointInfo.deepLink) {
            "go_to_collection_points_module" -> {
                val intent = Intent(context, NewPayDebtActivity::class.java)
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Each field is observable, so a set() made after binding is pushed to the layout.
     */
    inner class ViewState {
        val name = ObservableField("")
        val businessHours = ObservableField("")
        val debtText = ObservableField<Spannable>()
        val minimumPaymentText = ObservableField<Spannable>()
        val address = ObservableField("")
        val distance = ObservableField<Spannable>()
        val open = ObservableBoolean()
        val closed = ObservableBoolean()
    }

    private fun setupReportProblemLink() {
        // The link text is put into the full sentence as a format argument. The spans are later
        // placed at its first occurrence via indexOf.
        val link = getString(R.string.debt_title_report_problem_underscore)
        val text =
            getString(
                R.string.debt_title_report_problem,
                link,
            )
        val spannable =
            applySpans(
                text,
                link,
                TextAppearanceSpan(context, R.style.TextSmall_slate_blue),
                UnderlineSpan(),
            )
        // The link part opens the issue report screen
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, ReportIssueActivity::class.java)
                    // Gives the report screen the point's id; its answer comes back through
                    // reportIssueLauncher to onReportResult.
                    intent.putExtra("debt_point_id", debtPointInfo.basicPointInfo.id)
                    reportIssueLauncher.launch(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Runs after super, which sets the default link styling, so the slate_blue
                    // color wins.
                    ds.color = requireContext().getColor(R.color.slate_blue)
                }
            },
            spannable.indexOf(link),
            spannable.indexOf(link) + link.length,
            0,
        )
        binding.problemReport.text = spannable
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        binding.problemReport.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Logs only when the result is RESULT_OK and carries data. A missing name or comment becomes
     * "" and a missing id becomes 0. Unlike the other tracking calls, the distance here is the raw
     * number as a string.
     */
    private fun onReportResult(intent: ActivityResult) {
        if (intent.resultCode == Activity.RESULT_OK) {
            intent.data?.let {
                val problemName = it.getStringExtra("Problem selected") ?: ""
                val problemId = it.getIntExtra("Prolem_id", 0)
                val description = it.getStringExtra("Comment") ?: ""
                infoOverMapViewModel.trackRegisterProblem(
                    debtPointInfo,
                    distance.toString(),
                    problemId,
                    problemName,
                    description,
                )
            }
        }
    }

    companion object {
        /**
         * Builds the dialog with its color first, since setDebtAmount needs it for its text. The
         * point info is set last and rebuilds the name, hours and minimum payment texts.
         */
        fun create(
            infoDebtPoint: DebtPointInfo,
            debtAmount: Double,
            color: Int,
            distance: Double,
        ): DebtPickupPointDialog {
            val dialog = DebtPickupPointDialog()
            dialog.setColor(color)
            dialog.setDistance(distance)
            dialog.setDebtAmount(debtAmount)
            dialog.setDebtPointInfo(infoDebtPoint)
            return dialog
        }
    }
}
