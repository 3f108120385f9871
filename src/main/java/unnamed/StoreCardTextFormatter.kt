/*
 * Builds the styled text for delivery stop cards and maps stop type strings to icons.
 * buildStoreInfo and buildOrderInfo read show flags from the model's experiment through
 * booleanOrTrue. They blank hidden names and zero hidden distances, then pick a label with
 * stopStatusText and a distance footer with formatDistance. buildDetailText then assembles label,
 * main text and footer into one SpannableStringBuilder with colour, size and bold spans. Several
 * helpers take resources from WidgetSections.getContext() rather than the context passed in.
 */
@file:JvmName("StoreCardTextFormatter")

package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

/**
 * Returns the stop's address, not a name: store stops check showAddressStore, other stops check
 * showAddressUser. A hidden flag or a null address gives "".
 */
private fun resolveStoreName(stopInfo: BundleStopInfo): String =
    if (stopInfo.isStore) {
        if (stopInfo.experiment?.showAddressStore.booleanOrTrue()) stopInfo.address ?: "" else ""
    } else {
        if (stopInfo.experiment?.showAddressUser.booleanOrTrue()) stopInfo.address ?: "" else ""
    }

/**
 * Store distance wins whenever it is above zero, and orZero treats null as 0. Example: store 0.0
 * and user 2.5 gives the km string for 2.5, while both at 0.0 or below give "".
 */
private fun formatDistance(distanceStore: Double?, distanceToUser: Double?, context: Context): String {
    return when {
        (distanceStore.orZero() > 0) -> context.resources.getString(
            R.string.copy_placeholder_km,
            distanceStore
        )
        (distanceToUser.orZero() > 0) -> context.resources.getString(
            R.string.copy_placeholder_km,
            distanceToUser
        )
        else -> ""
    }
}

/**
 * Matching is exact and case-sensitive, so any unlisted or differently cased type falls back to
 * the shopping cart icon.
 */
fun storeTypeIcon(storeType: String): Int {
    return when (storeType) {
        "valvavan_pay" -> R.drawable.ic_valvavan_card_map
        "STOP_TYPE_HOUSE" -> R.drawable.ic_profile
        "restaurant" -> R.drawable.ic_hamburger_white
        "restaurant_cargo" -> R.drawable.ic_hamburger_white
        "restaurant_informal" -> R.drawable.ic_hamburger_white
        "valvavan_pay_credit" -> R.drawable.ic_valvavan_card_map
        "courier" -> R.drawable.ic_moustache_white
        "courier_sampling" -> R.drawable.ic_gift_white
        "courier_express" -> R.drawable.ic_moustache_white
        "queue_order_flow" -> R.drawable.ic_filled_thunder_white
        "cargo_on_route" -> R.drawable.ic_moustache_white
        "ultraservicio" -> R.drawable.ic_billing_white
        "courier_hours" -> R.drawable.ic_moustache_white
        else -> R.drawable.ic_shopping_cart
    }
}

/**
 * Only stores get special text: a favor stop that is not cargo gets the favor copy, a favor cargo
 * stop gets the generic stop copy, and a non-favor, non-cargo store gets its name. Every other
 * case, including a non-favor cargo store, shows userName. Resources come from WidgetSections, not
 * from the ModelNamePoint's context.
 */
private fun stopStatusText(he: ModelNamePoint): String {
    val context = WidgetSections.getContext()
    return when {
        he.isStore && he.isValvavanFavor && !he.isCargo -> context.resources.getString(R.string.copy_stop_rappifavor)
        he.isStore && he.isValvavanFavor && he.isCargo -> context.resources.getString(R.string.copy_stop)
        he.isStore && !he.isValvavanFavor && !he.isCargo -> he.storeName
        else -> he.userName
    }
}

/**
 * Each of the four flags passes through booleanOrTrue before it is stored.
 */
fun toNotifyFlags(notifyExperiment: NotifyExperiment) = NotifyFlags(
    showStore = notifyExperiment.showStore().booleanOrTrue(),
    showValvavanFavor = notifyExperiment.showValvavanFavor().booleanOrTrue(),
    showCargo = notifyExperiment.showCargo().booleanOrTrue(),
    showTurbo = notifyExperiment.showTurbo().booleanOrTrue()
)

/**
 * Produces "label", a line break, the main text, then the separator and footer. Label through main
 * text is bold and subtitle-sized, and the footer is bold, subtitle-sized and lynch-coloured.
 */
private fun buildDetailText(
    label: String,
    mainText: String,
    footer: String
): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()

    // Bold, subtitle-sized title block: label, line break and main text
    val titleBoldSpan = StyleSpan(Typeface.BOLD)
    // Both title starts are taken while the builder is still empty, so the title spans begin at 0
    // and cover the label, line break and main text.
    val titleBoldStart = spannable.length
    val titleSizeSpan = AbsoluteSizeSpan(
        WidgetSections.getContext().resources.getDimensionPixelSize(R.dimen.font_subtitle)
    )
    val titleSizeStart = spannable.length
    if (label.isNotEmpty()) {
        val labelColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(WidgetSections.getContext(), R.color.lynch))
        val labelStart = spannable.length
        spannable.append(label)
        spannable.setSpan(labelColorSpan, labelStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    // The break is skipped when nothing follows the label, so a label-only result has no trailing
    // newline.
    if (mainText.isNotEmpty() || footer.isNotEmpty()) spannable.append('\n')

    val mainTextColorSpan =
        ForegroundColorSpan(ContextCompat.getColor(WidgetSections.getContext(), R.color.black))
    val mainTextStart = spannable.length
    // The main text is cut to its first 60 characters
    if (mainText.length > 60) {
        // Trimming runs after the cut, so a 75-character address becomes its first 60 characters
        // with edge whitespace removed, possibly fewer than 60.
        spannable.append(mainText.substring(0, 60).trim())
    } else {
        spannable.append(mainText.trim())
    }
    // Spans are set only after their text is appended, because each one's end is the builder's
    // length at that moment.
    spannable.setSpan(mainTextColorSpan, mainTextStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(titleSizeSpan, titleSizeStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(titleBoldSpan, titleBoldStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    val separatorColorSpan =
        ForegroundColorSpan(ContextCompat.getColor(WidgetSections.getContext(), R.color.nepal))
    val separatorStart = spannable.length
    if (footer.isNotEmpty()) {
        spannable.append(WidgetSections.getContext().resources.getString(R.string.copy_placeholder_point))
    }
    // When the footer is empty, nothing is appended and this span starts and ends at the same
    // index.
    spannable.setSpan(separatorColorSpan, separatorStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    val footerBoldSpan = StyleSpan(Typeface.BOLD)
    val footerBoldStart = spannable.length
    val footerSizeSpan = AbsoluteSizeSpan(
        WidgetSections.getContext().resources.getDimensionPixelSize(R.dimen.font_subtitle)
    )
    val footerSizeStart = spannable.length
    val footerColorSpan =
        ForegroundColorSpan(ContextCompat.getColor(WidgetSections.getContext(), R.color.lynch))
    val footerColorStart = spannable.length
    // An empty footer adds nothing, so the three footer spans also cover no characters.
    spannable.append(footer)
    spannable.setSpan(footerColorSpan, footerColorStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(footerSizeSpan, footerSizeStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(footerBoldSpan, footerBoldStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * Hidden names become "" and hidden distances 0.0, so formatDistance skips them. Example: a
 * non-favor, non-cargo store with showNameStore false gets an empty label, and buildDetailText
 * then appends no label text.
 */
fun buildStoreInfo(
    context: Context,
    model: BundleStopInfo
): SpannableStringBuilder {
    val isStore = model.isStore
    val isValvavanFavor = model.isValvavanFavor
    val isCargo = model.isCargo
    val storeName: String = if (model.experiment?.showNameStore.booleanOrTrue()) model.storeName ?: "" else ""
    val userName: String = if (model.experiment?.showNameUser.booleanOrTrue()) model.userName ?: "" else ""
    val clientName: String = stopStatusText(ModelNamePoint(context, isStore, isValvavanFavor, isCargo, storeName, userName))
    val distanceStore: Double? = if (model.experiment?.showDistanceToStore.booleanOrTrue()) model.distanceStore else 0.0
    val distanceToUser: Double? = if (model.experiment?.showDistanceToUser.booleanOrTrue()) model.distanceToUser else 0.0
    val distance = formatDistance(distanceStore, distanceToUser, context)
    // The main text is the address as gated by resolveStoreName's address flags.
    return buildDetailText(clientName, resolveStoreName(model), distance)
}

/**
 * Matches buildStoreInfo except that the main text is the raw address, with no address show flags
 * applied.
 */
fun buildOrderInfo(
    context: Context,
    model: BatchingStopInfo
): SpannableStringBuilder {
    val isStore = model.isStore
    val isValvavanFavor = model.isValvavanFavor
    val isCargo = model.isCargo
    val storeName: String = if (model.experiment?.showNameStore.booleanOrTrue()) model.storeName ?: "" else ""
    val userName: String = if (model.experiment?.showNameUser.booleanOrTrue()) model.userName ?: "" else ""
    val clientName: String = stopStatusText(ModelNamePoint(context, isStore, isValvavanFavor, isCargo, storeName, userName))
    val distanceStore: Double? = if (model.experiment?.showDistanceToStore.booleanOrTrue()) model.distanceStore else 0.0
    val distanceToUser: Double? = if (model.experiment?.showDistanceToUser.booleanOrTrue()) model.distanceToUser else 0.0
    val distance = formatDistance(distanceStore, distanceToUser, context)
    return buildDetailText(clientName, model.address ?: "", distance)
}
