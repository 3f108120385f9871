/*
 * Shows a pick-up screen for the delivery point passed in the intent, lets the courier open
 * navigation to it, and finishes with RESULT_OK once they confirm. onCreate copies the
 * DebtDeliveryPointModel and open-hours extras into lateinit fields before initView reads them.
 * The swipe button starts disabled and is enabled or disabled only through onCheckedChanged. Both
 * navigating and finishing dispatch analytics events that carry the location and the open-hours
 * string.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.CompoundButton

import androidx.core.text.bold

import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.generic.DeliveryPointLocation
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.genericModel.DebtDeliveryPointModel
import com.valvavan.storekeeper.R

import javax.inject.Inject

import unnamed.ActivityPickUpCardBinding
import unnamed.PickUpCardAnalyticsEvent.SelectFinalizeContinueEvent
import unnamed.PickUpCardAnalyticsEvent.SelectHowToGetToCardEvent
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.createAddFragmentModel
import unnamed.createStartAction
import unnamed.getMapAppName

class PickUpCardActivity : BaseActivity(),
    CompoundButton.OnCheckedChangeListener {

    @Inject
    lateinit var courierAnalyticsManager: CourierAnalyticsManager

    private lateinit var deliveryPointLocation: DeliveryPointLocation
    /**
     * Sent to analytics as cardName when navigating and as the second argument of the finalize
     * event.
     */
    private lateinit var openHours: String

    private lateinit var binding: ActivityPickUpCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickUpCardBinding.inflate(layoutInflater, null, false)
        // Injection runs before any click handler can reach courierAnalyticsManager.
        buildAppComponent().inject(this)
        setContentView(binding.root)
        setupToolbar(binding.layoutToolbar.toolbar)

        // If this extra is absent, deliveryPointLocation is never assigned and the read in
        // initView throws UninitializedPropertyAccessException.
        intent.getParcelableExtra<DebtDeliveryPointModel>(BUNDLE_INFO_POINT_LOCATION)?.let {
            deliveryPointLocation = DeliveryPointLocation(
                it.latitude, it.longitude, it.name, it.address
            )
        }
        intent.getStringExtra(BUNDLE_OPEN_HOURS)?.let { openHours = it }
        initView()

        // Registered after initView, so the swipe button's initial disabled state is set before
        // any checkbox change arrives.
        binding.checkBox.setOnCheckedChangeListener(this)
    }

    private fun initView() {
        binding.setDeliveryPointLocation(deliveryPointLocation)

        binding.navigateButton.setOnClickListener { openPickUpAction() }

        binding.orderSwipeButton.setText(R.string.card_pick_up_slice_button)
        // Stays disabled until the confirm checkbox reports checked.
        binding.orderSwipeButton.setEnable(false)
        binding.orderSwipeButton.setOnClickListener { finishWithPickUp() }

        binding.subtitleText.setText(
            SpannableStringBuilder()
                .append(resources.getString(R.string.card_pick_up_instruction_2))
                .bold {
                    // The storekeeper id from preferences is appended in bold right after the
                    // instruction text.
                    append(
                        PrefsManager.getInstance().getString(UserPreferenceKeys.storekeeperIdKey)
                    )
                }
        )
    }

    private fun openPickUpAction() {
        // Falls back to the in-app screen when no start action can be created
        createStartAction(deliveryPointLocation)?.let {
            launchAction(it)
            // The navigation event is sent only when the start action names a package, whose app
            // name is looked up from that package.
            it.packageName?.let { packageName ->
                courierAnalyticsManager.dispatchEvent(
                    SelectHowToGetToCardEvent(
                        deliveryPoint = deliveryPointLocation,
                        appName = getMapAppName(packageName),
                        cardName = openHours
                    )
                )
            }
            // Returning Unit keeps the let result non-null, so the elvis fallback runs only when
            // createStartAction returns null, not when packageName is null.
            Unit
        } ?: addFragmentFromModel(createAddFragmentModel(deliveryPointLocation))
    }

    private fun finishWithPickUp() {
        courierAnalyticsManager.dispatchEvent(
            SelectFinalizeContinueEvent(
                deliveryPointLocation,
                openHours
            )
        )
        // The result marks success by mapping the location key to true.
        val arguments = mapOf(BUNDLE_INFO_POINT_LOCATION to true)
        close(FinishActivityModel(Activity.RESULT_OK, arguments))
    }

    override fun onCheckedChanged(button: CompoundButton?, check: Boolean) {
        // A null button gives a null id, which matches no branch and leaves the swipe button
        // unchanged.
        when (button?.id) {
            R.id.checkBox_confirm -> binding.orderSwipeButton.setEnable(check)
        }
    }

    companion object {
        private const val BUNDLE_INFO_POINT_LOCATION = "BUNDLE_INFO_POINT_LOCATION"
        private const val BUNDLE_OPEN_HOURS = "BUNDLE_OPEN_HOURS"
    }
}
