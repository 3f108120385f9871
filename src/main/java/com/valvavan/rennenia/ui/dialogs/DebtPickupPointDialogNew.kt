/*
 * Shows a bottom dialog card for one debt pickup point, with its name, address, hours, open or
 * closed tag, icon and distance. It also lets the user pick the point, move the focus to it, or
 * report a problem with it. The point data and distance are put in through the Factory before the
 * fragment is created, or restored from the saved Bundle. They are held in the observable
 * `DialogState`, and `onCreate` then copies that state onto the binding once. User actions go to
 * the activity-scoped `DebtPaymentViewModel`, which is shared with whatever hosts the dialog, and
 * then the dialog dismisses itself.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.reportissue.ReportIssueActivity
import com.valvavan.rennenia.viewModels.DebtPaymentViewModel
import com.valvavan.storekeeper.R
import unnamed.OrderActionsBindingBase
import unnamed.ResourceCompat
import unnamed.TextSpanUtils
import unnamed.loadImage

class DebtPickupPointDialogNew : BaseBindingDialogFragment<OrderActionsBindingBase>() {

    private lateinit var debtPaymentViewModel: DebtPaymentViewModel

    /**
     * Raw distance; `showDistance` treats it as metres, dividing by 1000 for the km form.
     */
    private var distance: Double = 0.0

    private var pointInfo: DebtPointInfo = DebtPointInfo()

    /**
     * Only updates `state`; views show it only when `bindViews` runs in `onCreate`, so calls after
     * that do not reach the screen.
     */
    private fun setPointInfo(info: DebtPointInfo) {
        pointInfo = info
        bindPointInfo(pointInfo)
    }

    val state = DialogState()

    fun setDistance(distance: Double) {
        this.distance = distance
        showDistance(distance)
    }

    override fun configureWindow(dialog: Dialog?) {
        super.configureWindow(dialog)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }


    override fun getLayoutId() = R.layout.debt_pickup_point_dialog_new

    /**
     * Order matters: restore state first, then get the view model, and only then track and bind,
     * so that both see the restored point and distance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on recreation; it overwrites whatever the Factory set, because the fragment is
        // rebuilt without those calls.
        savedInstanceState?.run {
            setDistance(this.getDouble(KEY_DISTANCE))
            setPointInfo(Gson().fromJson(this.getString(DEBT_INFO_DISTANCE), DebtPointInfo::class.java))
        }

        // Scoped to the activity rather than the dialog, so the selected or focused point set here
        // outlives `dismiss()` and reaches the host.
        debtPaymentViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.appComponent.viewModelFactory).get(DebtPaymentViewModel::class.java)

        setupBinding()
        setupListeners()

        // Sent on every `onCreate`, recreations included; the distance goes as the plain text of
        // the formatted span.
        debtPaymentViewModel.trackViewPointCard(pointInfo, state.distanceText.get().toString())

        bindViews()

        setupReportProblemLink()
    }

    /**
     * The point is stored as Gson JSON because `DebtPointInfo` is put in as an object, not as
     * Bundle-friendly fields.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putDouble(KEY_DISTANCE, distance)
        outState.putString(DEBT_INFO_DISTANCE, Gson().toJson(pointInfo))
        super.onSaveInstanceState(outState)
    }

    /**
     * Builds a two-line text where the link string is styled and underlined by `highlightRegex`,
     * then made clickable.
     */
    private fun setupReportProblemLink() {

        val reportLink = getString(R.string.debt_title_report_problem_underscore)
        val textTest = TextSpanUtils.highlightRegex(getString(R.string.debt_report_problem_two_lines,reportLink),
            reportLink,
            TextAppearanceSpan(context, R.style.TextSmall_slate_blue),
            UnderlineSpan())

        // Makes the second line (the report link) clickable
        textTest.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, ReportIssueActivity::class.java)
                    intent.putExtra("debt_point_id",pointInfo.basicPointInfo.id)
                    activityLauncher.launch(intent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setColor(requireContext().getColor(R.color.slate_blue))
                }
            },textTest.indexOf("\n"),textTest.indexOf("\n")+reportLink.length+1,0)

        binding.priceText.text = textTest
        // Without `LinkMovementMethod`, the `ClickableSpan` would draw but never receive taps.
        binding.priceText.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onReportResult(it) }

    /**
     * Truncates rather than rounds. Example: 2500 becomes 2.5 and shows as "2" plus the `copy_km`
     * text; 800 becomes 0.8 and shows as "800" plus `copy_mts`. Exactly 1000 is not greater than
     * 1, so it shows as "1000" plus `copy_mts`.
     */
    private fun showDistance(distance: Double) {
        val distance1km = distance/1000
        if(distance1km>1){
            val result = getString(R.string.copy_km)

            val distanceSb = SpannableStringBuilder()
            val startInit = distanceSb.length
            distanceSb.append(distance1km.toInt().toString() + " " + result)

            // Bolds the whole text, number and unit, since `startInit` is 0 on the empty builder.
            distanceSb.setSpan(
                StyleSpan(Typeface.BOLD),
                startInit,
                distanceSb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            state.distanceText.set(distanceSb)

        }else{
            val result = getString(R.string.copy_mts)

            val distanceSb = SpannableStringBuilder()
            val startInit = distanceSb.length
            distanceSb.append(distance.toInt().toString() + " " + result)

            distanceSb.setSpan(
                StyleSpan(Typeface.BOLD),
                startInit,
                distanceSb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            state.distanceText.set(distanceSb)
        }

    }

    /**
     * Reads each observable with a single `get()`, so later changes to `state` are not reflected.
     * `distanceText` is null if `setDistance` was never called.
     */
    private fun bindViews() {
        binding.statusText.text = state.name.get()
        binding.subtitleText.text = state.address.get()
        binding.dateText.text = String.format(getString(R.string.debt_payment_display_distance), state.distanceText.get())
        binding.titleText.text = state.hours.get()
        // A closed point cannot be selected; the tag below mirrors the same flag.
        binding.takeButton.isEnabled = state.isOpen.get()

        binding.addressText.apply {
            if(state.isOpen.get()){
                text = getString(R.string.debt_tag_opened)
                background = ResourceCompat.getDrawable(context, R.drawable.debt_opened_tag)
                setTextColor(ResourceCompat.getColorStateList(context, R.color.primary_positive))
            }else{
                text = getString(R.string.title_closed)
                background = ResourceCompat.getDrawable(context, R.drawable.debt_tag)
                setTextColor(ResourceCompat.getColorStateList(context, R.color.primary_negative))
            }
        }

        binding.imageViewHeadDebt.loadImage(state.icon.get(), R.drawable.ic_in_debt, null)
        binding.takeButton.text = getString(R.string.debt_payment_instructions_text)
    }

    private fun setupBinding() {
        binding.lifecycleOwner = this
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener { this.onCancelClick(it) }
        // Single-click guard keeps a double tap from tracking and focusing twice before the
        // dismiss.
        binding.buttonNavigate.setSingleClickListener {
            debtPaymentViewModel.trackGoToPayment(pointInfo, state.distanceText.get().toString())
            debtPaymentViewModel.setFocusedPoint(pointInfo)
            dismiss()
        }
        binding.takeButton.setOnClickListener { this.onSelectClick(it) }
    }


    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * Hands the point to the shared view model for selection; any follow-up happens in its
     * observers.
     */
    private fun onSelectClick(v: View) {
        debtPaymentViewModel.setSelectedPoint(pointInfo)
        dismiss()
    }

    /**
     * Tracks only a successful report that returned data. Missing extras fall back to 0 or an
     * empty string, so the tracking call always gets non-null values.
     */
    private fun onReportResult(activityResult: ActivityResult){
        if(activityResult.resultCode == Activity.RESULT_OK){
            val data: Intent? = activityResult?.data
            if (data != null) {

                debtPaymentViewModel.trackRegisterProblem(
                     pointInfo,
                     distance.toString(),
                     data.getIntExtra("Prolem_id",0),
                    data.getStringExtra("Problem selected") ?: "",
                    data.getStringExtra("Comment") ?: ""
                )
            }
        }
    }
    /**
     * Inner class so it is tied to this dialog instance; string fields start empty, while
     * `distanceText` and `isOpen` start null and false.
     */
    inner class DialogState {
        val name = ObservableField<String>("")
        val hours = ObservableField<String>("")
        val address = ObservableField<String>("")
        val icon = ObservableField<String>("")
        val distanceText = ObservableField<Spannable>()
        val isOpen = ObservableBoolean()
    }

    private fun bindPointInfo(info: DebtPointInfo) {
        state.name.set(info.basicPointInfo.name)
        state.address.set(info.basicPointInfo.address)
        state.icon.set(info.basicPointInfo.icon)
        state.hours.set(info.businessHours.formatedViewTime)
        state.isOpen.set(info.businessHours.isOpen)
    }

    companion object Factory {
        private const val KEY_DISTANCE = "distance"
        private const val DEBT_INFO_DISTANCE = "debtinfo"
        /**
         * Sets distance before point info; the two setters are independent, so the order only
         * affects which state is filled first.
         */
        fun newInstance(infoDebtPoint: DebtPointInfo,distance: Double): DebtPickupPointDialogNew {
            return DebtPickupPointDialogNew().also {
                it.setDistance(distance)
                it.setPointInfo(infoDebtPoint)
            }
        }
    }

}
