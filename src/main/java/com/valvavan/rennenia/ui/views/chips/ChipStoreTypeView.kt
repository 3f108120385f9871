/*
 * Shows a chip naming the store category of an order bundle. setModel reads the bundle's first
 * store type, maps it to a color, icon and text triple, and applies that triple to the chip
 * together with a white icon tint and a fixed font. A null bundle or an unlisted type falls
 * through to the default branch, where the turbo check picks between two styles.
 */
package com.valvavan.rennenia.ui.views.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R
import unnamed.OrderBundleViewModel
import unnamed.LayoutChipStoreBinding
import unnamed.StoreTypeStyle

class ChipStoreTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: LayoutChipStoreBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_chip_store, this, true
    )

    fun setModel(orderBundle: OrderBundleViewModel?) {
        // Several codes share a style, so "courier_express" renders like "courier"; in the default
        // branch isTurbo is asked once for each of color, icon and text, and with a null bundle
        // the safe call gives null, which is not true, so the non-turbo style is used.
        val storeType = when (orderBundle?.getFirstStoreType() ?: "") {
            "valvavan_pay_credit", "valvavan_pay" -> StoreTypeStyle(
                colorRes = R.color.pickled_bluewood,
                iconRes = R.drawable.ic_valvavan_card_map,
                textRes = R.string.copy_store_type_valvavan_pay
            )
            "ultraservicio" -> StoreTypeStyle(
                colorRes = R.color.blue_lagoon,
                iconRes = R.drawable.ic_billing_white,
                textRes = R.string.copy_store_type_valvavan_cash
            )
            "courier", "courier_express", "courier_hours" -> StoreTypeStyle(
                colorRes = R.color.royal_blue,
                iconRes = R.drawable.ic_moustache_white,
                textRes = R.string.copy_store_type_valvavan_favor
            )
            "restaurant", "restaurant_cargo" -> StoreTypeStyle(
                colorRes = R.color.forest_green,
                iconRes = R.drawable.ic_hamburger_white,
                textRes = R.string.copy_store_type_restaurant
            )
            "courier_sampling" -> StoreTypeStyle(
                colorRes = R.color.hollywood_cerise,
                iconRes = R.drawable.ic_gift_white,
                textRes = R.string.copy_store_type_sampling
            )
            else -> StoreTypeStyle(
                if (orderBundle?.isTurbo() == true) R.color.california else R.color.blaze_orange,
                if (orderBundle?.isTurbo() == true) R.drawable.ic_filled_thunder_white else R.drawable.ic_shopping_cart,
                if (orderBundle?.isTurbo() == true) R.string.copy_store_type_turbo else R.string.copy_store_type_default,
            )
        }

        // The chip is restyled fully on each call, so a reused view shows only the latest bundle's
        // type.
        mBinding.chip.run {
            chipBackgroundColor = ContextCompat.getColorStateList(WidgetSections.context, storeType.colorRes)
            chipIcon = ContextCompat.getDrawable(context, storeType.iconRes)
            // The icon tint is always white whatever the branch, so only the background color
            // changes with the style.
            chipIconTint = ContextCompat.getColorStateList(context, R.color.white)
            text = resources.getString(storeType.textRes)
            typeface = ResourcesCompat.getFont(context, R.font.poppins_semibold)
        }
    }
}
