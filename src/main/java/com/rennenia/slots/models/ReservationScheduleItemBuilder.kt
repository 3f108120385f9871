/*
 * Turns slot schedule models and banners into one flat list of GenericItem rows for a list
 * adapter, and tags each row with a numeric view type. buildSlots and buildSlotsBeginners walk the
 * slots in order. For each slot they may add an expandable button whose children use view type
 * 1104, then add those children again as separate rows, then add the slot itself, unless
 * bothSlotsAreSoldOut hides it. buildSlots then puts an optional title header and the banners at
 * the front. buildConflict builds a separate conflict list that ends in a bottom summary row.
 */
package com.rennenia.slots.models

import android.content.Context
import android.graphics.Typeface
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.list.items.ExpandInfo
import com.valvavan.components.list.items.GenericCategoryExpandableItemAbstract
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.expandActions.StableIdsRotateAndTextChangeAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import unnamed.ColorAttr
import unnamed.DimenAttr
import unnamed.ResourceIds
import unnamed.StringAttr

object ReservationScheduleItemBuilder {

    fun buildSlots(
        context: Context,
        slots: List<SlotScheduleModel>?,
        banners: List<SlotScheduleBanner?>?,
        hasCoreReservation: Boolean,
        canReserve: Boolean,
        isRegular: Boolean = true,
        hasTitle: Boolean
    ): List<GenericItem<*>> {
        val slotsItems = ArrayList<GenericItem<*>>()
        slots?.forEach {
            // Regular lists use an empty category, so all their slots share one category.
            // Otherwise the category is the hour rounded down to ":00"; for example "09:30-10:30"
            // becomes "09:00".
            val nameHour = if (isRegular) "" else getNameHour(it.getSlotTimeRange("HH:mm"))
            // Hour part of the time range, used as the item index
            val interest = it.getSlotTimeRange("HH:mm").replace(Regex(":.+"), "").toInt()
            // The button is built only when shouldShowExpandToReserve holds, and it is still
            // skipped when the slot counts as sold out.
            if (shouldShowExpandToReserve(it, hasCoreReservation, canReserve)) {
                if (!bothSlotsAreSoldOut(it, hasCoreReservation, canReserve)) {
                    slotsItems.add(buildExpandButton(it, nameHour, interest, true))
                    // Each child is also added as its own 1104 row right after the button, besides
                    // the copy held inside the button item.
                    it.children.forEach { slot ->
                        slotsItems.add(buildSlot(slot, nameHour, interest, 1104))
                    }
                }
            }
            // The parent slot row is added whether or not a button was added. Its view type comes
            // from getItemType.
            if (!bothSlotsAreSoldOut(it, hasCoreReservation, canReserve)) {
                slotsItems.add(buildSlot(it, nameHour, interest))
            }
        }
        // The header goes to index 0 only when at least one slot row was produced, so an empty
        // schedule gets no lone title.
        if (hasTitle) {
            if (slotsItems.isNotEmpty()) {
                slotsItems.add(0, getTitleHeader(getTitleText(context, isRegular), isRegular))
            }
        }
        // Each banner is inserted at index 0, so banners end up above the title in reverse of
        // their input order. Null entries are skipped.
        banners?.forEach {
            it?.let {
                val banner = getBanner(it)
                banner?.let {
                    slotsItems.add(0, it)
                }
            }
        }
        return slotsItems
    }

    /**
     * Uses the same per-slot expansion as buildSlots, over either the priority list or the normal
     * list. It always uses the rounded hour as the category and adds no title or banners.
     */
    fun buildSlotsBeginners(
        slots: SlotScheduleItems?,
        hasCoreReservation: Boolean,
        canReserve: Boolean,
        isPriority: Boolean = false
    ): List<GenericItem<*>> {
        val slotsItems = ArrayList<GenericItem<*>>()
        slots?.apply {
            val mListSlots = if (isPriority) {
                this.slotsPriority
            } else {
                this.slots
            }
            mListSlots?.forEach {
                val nameHour = getNameHour(it.getSlotTimeRange("HH:mm"))
                val interest = it.getSlotTimeRange("HH:mm").replace(Regex(":.+"), "").toInt()
                if (shouldShowExpandToReserve(it, hasCoreReservation, canReserve)) {
                    if (!bothSlotsAreSoldOut(it, hasCoreReservation, canReserve)) {
                        slotsItems.add(buildExpandButton(it, nameHour, interest, true))
                        it.children.forEach { slot ->
                            slotsItems.add(buildSlot(slot, nameHour, interest, 1104))
                        }
                    }
                }
                if (!bothSlotsAreSoldOut(it, hasCoreReservation, canReserve)) {
                    slotsItems.add(buildSlot(it, nameHour, interest))
                }
            }
        }
        return slotsItems
    }

    /**
     * Because && binds tighter than ||, this is true when the user can reserve and holds a core
     * reservation, and the slot is either disabled or is sold out with its first child also sold
     * out. A slot with no children is hidden only through isNotEnabled.
     */
    private fun bothSlotsAreSoldOut(
        it: SlotScheduleModel,
        hasCoreReservation: Boolean,
        canReserve: Boolean
    ) = canReserve && hasCoreReservation && (it.isSoldOut() && it.children.firstOrNull()?.isSoldOut() == true || it.isNotEnabled())

    fun buildSlotBottomConflict(slot: SlotBottomModel, category: String = "", index: Int = 0, itemType: Int): GenericCategoryItemAbstract {
        return GenericCategoryItemAbstract(slot, category, itemType, index)
    }

    fun buildSlotConflict(slot: SlotScheduleModel, category: String = "", index: Int = 0, itemType: Int): GenericCategoryItemAbstract {
        return GenericCategoryItemAbstract(slot, category, itemType, index)
    }

    /**
     * Three models give view types 1006, 1007, 1007, followed by one 1005 bottom row. That row
     * carries the last model's type, isRegular and the list size. An empty input gives an empty
     * list.
     */
    fun buildConflict(slotsItems: List<SlotScheduleModel>, isRegular: Boolean): List<GenericItem<*>> {
        val items = ArrayList<GenericItem<*>>()
        slotsItems.forEachIndexed { index, slotScheduleModel ->
            val viewType = if (index == 0) {
                1006
            } else {
                1007
            }
            items.add(buildSlotConflict(slotScheduleModel, itemType = viewType))
            if (index == slotsItems.size -1) {
                items.add(buildSlotBottomConflict(SlotBottomModel(slotScheduleModel.type, isRegular, slotsItems.size), itemType = 1005))
            }
        }
        return items
    }

    /**
     * By default the view type follows whether the slot requires a level name.
     */
    fun buildSlot(slot: SlotScheduleModel, category: String, index: Int, itemType: Int = getItemType(slot.additionalData.levelNameRequired)): GenericCategoryItemAbstract {
        return GenericCategoryItemAbstract(slot, category, itemType, index)
    }

    /**
     * Children get view type 1104 and the button's category and index. The button has a Unit
     * payload and type 1103, and starts expanded when isHorizontal is true.
     */
    fun buildExpandButton(slot: SlotScheduleModel, category: String, interest: Int, isHorizontal: Boolean = false): GenericCategoryExpandableItemAbstract {
        val childs = slot.children.map {
            buildSlot(it, category, interest, 1104)
        }
        val action = StableIdsRotateAndTextChangeAction(
            ResourceIds.expandArrow,
            ResourceIds.expandText,
            StringAttr.expandButtonExpandedText,
            getCollapsedText(slot.hasCoreReservation())
        )
        return GenericCategoryExpandableItemAbstract(
            Unit,
            1103,
            category,
            interest,
            childs,
            onExpandAction = action,
            expandInfo = ExpandInfo(isExpanded = isHorizontal)
        )
    }

    fun getCollapsedText(hasCoreReservation: Boolean) =
        if (hasCoreReservation) {
            StringAttr.expandButtonCoreCollapsedText
        } else {
            StringAttr.expandButtonCollapsedText
        }

    /**
     * Gives 1100 when a required level name is present and 1002 otherwise, so those slots use a
     * different row layout.
     */
    fun getItemType(text: String?) =
        if (text != null) {
            1100
        } else {
            1002
        }

    private fun getTitleHeader(text: String, isRegular: Boolean): GenericItem<*> {
        return TextModelWidget(text).apply {
            this.gravity = WidgetGravity.LEFT
            this.textColor = ColorAttr.titleHeaderText
            this.textStyle = Typeface.BOLD
            this.backgroundColor = ColorAttr.titleHeaderBackground
            this.padding.spacingBottom = DimenAttr.titleHeaderSpacing
            this.padding.spacingLeft = DimenAttr.titleHeaderSpacing
            this.padding.spacingRight = DimenAttr.titleHeaderSpacing
            // Non-regular lists use a separate top spacing; the other three sides always use
            // titleHeaderSpacing.
            this.padding.spacingTop = if (isRegular) {
                DimenAttr.titleHeaderSpacing
            } else {
                DimenAttr.titleHeaderSpacingTop
            }
            this.margin = SpacingSimpleTextView(DimenAttr.titleHeaderSpacing)
        }.toGenericItem()
    }

    private fun getTitleText(context: Context, isRegular: Boolean): String =
        if (!isRegular) {
            context.getString(StringAttr.slotsMore)
        } else {
            context.getString(StringAttr.slotsRegularTitle)
        }

    /**
     * Streak rows carry no data. StreakRequirement and UnavailableRequirement rows carry the
     * banner's data, with types 1102 and 1008.
     */
    fun getBanner(banner: SlotScheduleBanner): GenericItem<*>? {
        return when (banner) {
            is SlotScheduleBanner.Streak -> {
                GenericItemAbstract(Unit, 1101)
            }
            is SlotScheduleBanner.StreakRequirement -> {
                GenericItemAbstract(banner.data, 1102)
            }
            is SlotScheduleBanner.UnavailableRequirement -> {
                GenericItemAbstract(banner.data, 1008)
            }
        }
    }

    /**
     * Replaces everything from the first colon with ":00", so "14:45" becomes "14:00". A string
     * with no colon is returned unchanged.
     */
    fun getNameHour(hour: String): String {
        return hour.replace(Regex(":.+"), ":00")
    }

    /**
     * A slot flagged with its own core reservation always gets a button, even with no children.
     * Otherwise the slot needs children, and the user must both be able to reserve and hold a core
     * reservation.
     */
    fun shouldShowExpandToReserve(slot: SlotScheduleModel, hasCoreReservation: Boolean, canReserve: Boolean) = (slot.children.isNotEmpty() && canReserve && hasCoreReservation) || slot.hasCoreReservation()
}
