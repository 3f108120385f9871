/*
 * Maps list view-type ids to the item views used on slot schedule screens, passing the optional
 * callbacks and lifecycle owner into the views that take them. Unknown ids fall through to the
 * base WidgetFactory. Default section headers are built as bold, start-aligned category text with
 * top and bottom padding taken from dimension resources.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.rennenia.slots.models.SlotScheduleModel
import com.rennenia.slots.ui.itemsView.SlotScheduleItemView

/**
 * All three arguments may be null; views created while onSlotSelected or onStringSelected is null
 * receive null callbacks, and only the SLOT_SCHEDULE_TYPE view receives lifecycleOwner.
 */
class SlotScheduleWidgetFactory(
    private val onSlotSelected: ((SlotScheduleModel) -> Unit)? = null,
    private val onStringSelected: ((String) -> Unit)? = null,
    private val lifecycleOwner: LifecycleOwner? = null
): WidgetFactory() {
    /**
     * These are the viewType values onCreateViewHolder switches on; any id listed here is matched
     * before the base factory ever sees it.
     */
    companion object {
        const val SLOT_SCHEDULE_TYPE = 1002
        const val DEFAULT_SECTION_TYPE = 1004
        const val SLOT_SCHEDULE_SIMPLE_BOTTOM_SHEET_TYPE = 1005
        const val SLOT_SCHEDULE_FORCEFUL_BANNER_VIEW = 1006
        const val SLOT_SCHEDULE_SIMPLIFIED_FORCEFUL_BANNER_VIEW = 1007
        const val SLOT_SCHEDULE_GAMIFICATION_REFERRAL_AMOUNT = 1008
        const val SLOT_SCHEDULE_RANKING_DASHBOARD_BANNER_VIEW = 1100
        const val SLOT_SCHEDULE_LETS_COPE_ITEM_VIEW = 1101
        const val SLOT_SCHEDULE_GAMIFICATION_REFERRAL_AMOUNT_NO_TINT = 1102
        const val SLOT_SCHEDULE_REDEEMABLE_ICON_ITEM_VIEW = 1103
        const val SLOT_SCHEDULE_REDEEMABLE_SCHEDULE_ITEM_VIEW = 1104
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return when (viewType) {
            DEFAULT_SECTION_TYPE -> createDefaultCategory(parent.context)
            SLOT_SCHEDULE_LETS_COPE_ITEM_VIEW -> LetsCopeItemView(parent)
            SLOT_SCHEDULE_FORCEFUL_BANNER_VIEW -> ForcefulBannerView(parent.context, false)
            // Same view as the referral amount type, but not highlighted.
            SLOT_SCHEDULE_GAMIFICATION_REFERRAL_AMOUNT_NO_TINT -> StreakBannerView(parent = parent, deepLinkCallback = onStringSelected, highlighted = false)
            SLOT_SCHEDULE_SIMPLIFIED_FORCEFUL_BANNER_VIEW -> ForcefulBannerView(parent.context, true)
            SLOT_SCHEDULE_SIMPLE_BOTTOM_SHEET_TYPE -> SimpleBottomSheetItemView(parent)
            SLOT_SCHEDULE_RANKING_DASHBOARD_BANNER_VIEW -> RankingDashboardBannerView(parent.context)
            SLOT_SCHEDULE_REDEEMABLE_ICON_ITEM_VIEW -> RedeemableIconItemView(parent)
            // Same item view class as SLOT_SCHEDULE_TYPE, but with the boolean flag set to true
            // and no lifecycleOwner.
            SLOT_SCHEDULE_REDEEMABLE_SCHEDULE_ITEM_VIEW -> SlotScheduleItemView(parent.context, onSlotSelected, true)
            SLOT_SCHEDULE_TYPE -> SlotScheduleItemView(parent.context, onSlotSelected, false, lifecycleOwner = lifecycleOwner)
            SLOT_SCHEDULE_GAMIFICATION_REFERRAL_AMOUNT -> StreakBannerView(parent = parent, deepLinkCallback = onStringSelected, highlighted = true)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    private fun createDefaultCategory(context: Context): DefaultCategory {
        val dt = DefaultCategory(context)
        dt.gravity = Gravity.START
        dt.isAllCaps = false
        // Applied before setTypeface, so the bold style below builds on the appearance's typeface
        // and is not replaced by it.
        dt.setTextAppearance(context, ThemeRes.categoryTextAppearance)
        dt.setTypeface(dt.typeface, Typeface.BOLD)
        val topPadding: Int = dt.resources.getDimensionPixelSize(Dimens.categoryTopPadding)
        val bottomPadding: Int = dt.resources.getDimensionPixelSize(Dimens.categoryBottomPadding)
        dt.setPadding(0, topPadding, 0, bottomPadding)
        return dt
    }
}
