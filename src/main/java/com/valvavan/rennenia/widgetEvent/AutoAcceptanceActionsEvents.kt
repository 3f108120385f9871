/*
 * Handles auto-acceptance widget actions. execute branches on the event's request code. Codes 1
 * and 4 treat the event data as a tooltip, log an analytics event chosen by tooltip type and show
 * a balloon above the event's view. Code 3 does nothing, and any other code logs an enable event
 * and passes a source name to AutoTakeViewModel. Every analytics event carries a country code that
 * is read from preferences only once.
 */
package com.valvavan.rennenia.widgetEvent

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel
import com.valvavan.storekeeper.R
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.actions.Cases
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import unnamed.DataEvent
import unnamed.EnableAutoAcceptEvent
import unnamed.ModelTooltip
import unnamed.PrefsManager
import unnamed.SelectInfoAutoAcceptOn
import unnamed.SelectInfoAutoAcceptDefault
import unnamed.SelectInfoAutoAcceptOnStreak
import unnamed.TaggedValue
import unnamed.UserPreferenceKeys
import unnamed.WidgetActionEvent

class AutoAcceptanceActionsEvents constructor(
    private val analyticsManager: CourierAnalyticsManager, private val autoTakeViewModel: AutoTakeViewModel,
    private val profileManager: ProfileManager, private val prefsManager: PrefsManager
) : WidgetActionEvent() {

    /**
     * Evaluated on first access and then kept for this instance's lifetime, so later changes to
     * the preference are not seen here.
     */
    private val countryCodeLazy by lazy {
        this.prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
    }

    override fun execute(event: DataEvent) {

        when (event.requestCode) {
            RequestCode.AUTO_ACCEPT_CLICK -> {
                // Nothing to do for this request code
            }

            RequestCode.ENABLE_AUTO_ACCEPT,
            RequestCode.ENABLE_AUTO_ACCEPT_FROM_HOME_BOTTOM_SHEET -> {
                handleTooltipEvent(event)
            }

            else -> {
                analyticsManager.trackEvent(
                    EnableAutoAcceptEvent(countryCode, profileManager.userId)
                )
                autoTakeViewModel.onSourceSelected("WIDGET_AUTO_ACCEPTANCE_BOTTOM_SHEET")
                autoTakeViewModel.getAutoAcceptLiveData()
            }

        }
    }

    private fun handleTooltipEvent(event: DataEvent) {
        // The event data must be a ModelTooltip for codes 1 and 4; any other type throws
        // ClassCastException.
        val tooltip = event.data as ModelTooltip
        when (tooltip.type) {
            Tooltips.AUTO_ACCEPTANCE_ON -> {
                analyticsManager.trackEvent(
                    SelectInfoAutoAcceptOn(
                        countryCode, profileManager.userId
                    )
                )
                showBalloon(event.view, tooltip.message)
            }

            Tooltips.AUTO_ACCEPTANCE_ON_STREAK -> {
                analyticsManager.trackEvent(
                    SelectInfoAutoAcceptOnStreak(
                        countryCode, profileManager.userId
                    )
                )
                showBalloon(event.view, tooltip.message)
            }

            else -> {
                // Covers every tooltip type other than the two named ones. With code 4 the balloon
                // is not shown now but handed to the view model as a collapse callback, so it
                // appears only when that callback runs. Only this branch posts the DEFAULT case
                // event.
                analyticsManager.trackEvent(
                    SelectInfoAutoAcceptDefault(
                        countryCode, profileManager.userId
                    )
                )
                if (event.requestCode != RequestCode.ENABLE_AUTO_ACCEPT_FROM_HOME_BOTTOM_SHEET) {
                    showBalloon(event.view, tooltip.message)
                } else {
                    autoTakeViewModel.setCollapseCallback {
                        showBalloon(event.view, tooltip.message)
                    }
                }
                Actions.postInternalEvent(TaggedValue(Cases.DEFAULT.value))
            }
        }
    }


    /**
     * A null message shows nothing; otherwise the integer is used as a string resource id.
     */
    fun showBalloon(view: View, tooltipMessage: Int?) {
        tooltipMessage?.let {
            buildBalloon(view.context, it).showAlignTop(view)
        }
    }

    private fun buildBalloon(context: Context, @StringRes tooltipMessage: Int): Balloon {
        // The balloon closes when its overlay is clicked or when the lifecycle pauses, so it does
        // not outlive the screen.
        return Balloon.Builder(context)
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setTextGravity(Gravity.START)
            .setText(context.getString(tooltipMessage))
            .setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.content_E
                )
            )
            .setPadding(16)
            .setArrowOrientation(ArrowOrientation.BOTTOM) // Coloca la flecha en la parte inferior
            .setDismissWhenOverlayClicked(true)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR) // Alinea la flecha con el ancla
            .setMarginRight(7)
            .setMarginLeft(7)
            .setDismissWhenLifecycleOnPause(true)
            .build()
    }



    /**
     * BaseRegisterEvent uses this case as the key when it registers the handler.
     */
    override fun getCase(): Cases {
        return Cases.AUTO_ACCEPTANCE
    }

    private val countryCode: String
        get() = countryCodeLazy

    private object Tooltips {
        const val AUTO_ACCEPTANCE_ON = "AUTO_ACCEPTANCE_ON"
        const val AUTO_ACCEPTANCE_ON_STREAK = "AUTO_ACCEPTANCE_ON_STREAK"
    }

    /**
     * Values not listed here, such as 2, reach the else branch of execute and trigger the
     * enable-auto-accept flow.
     */
    private object RequestCode {
        const val ENABLE_AUTO_ACCEPT = 1
        const val ENABLE_AUTO_ACCEPT_FROM_HOME_BOTTOM_SHEET = 4
        const val AUTO_ACCEPT_CLICK = 3
    }
}
