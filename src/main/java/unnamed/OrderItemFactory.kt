/*
 * Builds the row models for an order detail list, each wrapped in GenericItemAbstract with a fixed
 * integer that varies by model kind; styled text rows use 20. Text rows are built in a
 * SpannableStringBuilder with bold or absolute-size spans. They are then wrapped in
 * SimpleVectorCompatTextItem, with margin, padding and colors given as resource ids. Methods that
 * return lists give an empty list when their condition fails. Product rows pair each product with
 * its checked state from wasProductChecked.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

object OrderItemFactory {

    fun createAmountItems(
        context: Context,
        noRemovedProducts: Boolean,
        amountToValvavan: Double,
    ): List<GenericItem<*>> {
        val items = mutableListOf<GenericItem<*>>()
        // Gives an empty list unless some products were removed and a positive amount is due. For
        // example, noRemovedProducts=false with an amount of 12.5 gives one row, while an amount
        // of 0 gives none.
        if (!noRemovedProducts && amountToValvavan > 0) {
            val spanPaymentDetails = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            var start = spanPaymentDetails.length
            val subtitleSpan = AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(
                    R.dimen.font_subtitle,
                ),
            )
            // The builder is still empty, so the spans below cover the whole amount text from
            // index 0.
            start = spanPaymentDetails.length
            spanPaymentDetails.append(context.getString(R.string.amount_to_pay, formatPrice(amountToValvavan)))
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start would take the style,
            // but text appended at its end would not.
            spanPaymentDetails.setSpan(
                subtitleSpan,
                start,
                spanPaymentDetails.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // The bold span covers the same range as the subtitle size.
            spanPaymentDetails.setSpan(
                boldSpan,
                start,
                spanPaymentDetails.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            val valvavanPaymentDetails = SimpleVectorCompatTextItem(spanPaymentDetails)
            valvavanPaymentDetails.apply {
                // This matches createTextItem's default styling except for the second margin
                // value, which is empty here rather than large.
                this.margin = SpacingDecoration(R.dimen.spacing_large, R.dimen.spacing_empty, R.dimen.spacing_large, R.dimen.spacing_standard)
                this.padding = SpacingDecoration(R.dimen.spacing_empty)
                this.backgroundColor = R.color.transparent
                this.textColor = R.color.black
            }
            items.add(GenericItemAbstract(valvavanPaymentDetails, 20))
        }

        return items
    }

    /**
     * The row's model is a SpacingDecoration alone, with no text.
     */
    fun createSpacerItem(): GenericItemAbstract =
        GenericItemAbstract(
            SpacingDecoration(R.dimen.spacing_large, R.dimen.spacing_large, R.dimen.spacing_empty, R.dimen.spacing_empty),
            30,
        )

    fun createDeliverToItem(context: Context): GenericItemAbstract {
        val deliverToSpanString = SpannableStringBuilder()
        val deliverToSpan = StyleSpan(Typeface.BOLD)
        var deliverToStart = deliverToSpanString.length
        deliverToSpanString.append(
            context.getString(
                R.string.restaurant_deliver_to_rennenia,
            ),
        )
        // The whole text is bold. The row below sets padding and colors but leaves its margin
        // unset.
        deliverToSpanString.setSpan(
            deliverToSpan,
            deliverToStart,
            deliverToSpanString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        val simpleVectorCompatTextItem = SimpleVectorCompatTextItem(deliverToSpanString)
        simpleVectorCompatTextItem.apply {
            this.backgroundColor = R.color.yellow_light
            this.textColor = R.color.brown
            this.padding = SpacingDecoration(R.dimen.spacing_medium)
        }
        return GenericItemAbstract(simpleVectorCompatTextItem, 20)
    }

    /**
     * With the defaults, the summary shows the order vector, counts zero products and has an empty
     * country code. index is the order's 0-based position in its group.
     */
    fun createOrderSummaryItem(
        order: Order,
        automaticOrder: Boolean = false,
        isCashLess: Boolean = false,
        showOrderVector: Boolean = true,
        productCount: Int = 0,
        isMarket: Boolean = false,
        isBarBilleting: Boolean = false,
        isHodTendero: Boolean = false,
        countryCode: String = "",
        index: Int = 0,
    ): GenericItemAbstract =
        GenericItemAbstract(
            OrderSummaryModel(
                order,
                automaticOrder,
                isCashLess,
                showOrderVector,
                productCount,
                isMarket,
                isBarBilleting,
                isHodTendero,
                countryCode,
                index,
            ),
            32,
        )

    /**
     * All products go into one row that holds the whole list. Cashless state, check visibility and
     * the user's short name are copied from the order into each ProductModel.
     */
    fun createProductItems(order: Order): GenericItemAbstract {
        val list = mutableListOf<ProductModel>()
        for (orderProduct in order.products) {

            // The checked state comes from wasProductChecked, using the order id, the product id
            // and sizeToppingsForCheckProducts.
            val checkProduct = wasProductChecked(
                order.id,
                orderProduct.id,
                orderProduct.sizeToppingsForCheckProducts(),
            )

            list.add(
                ProductModel(
                    product = orderProduct,
                    checked = checkProduct,
                    cashless = order.isCashLess,
                    orderId = order.id,
                    showCheck = order.isCheckProductRequired(),
                    userFirstName = order.user.shortName,
                ),
            )
        }
        return GenericItemAbstract(list, 33)
    }

    /**
     * Builds the same models as createProductItems, iterating with forEach, but wraps them with 65
     * instead of 33.
     */
    fun createProductItemsAlt(order: Order): GenericItemAbstract {
        val list = mutableListOf<ProductModel>()
        order.products.forEach {

            val checkProduct = wasProductChecked(
                order.id,
                it.id,
                it.sizeToppingsForCheckProducts(),
            )

            list.add(
                ProductModel(
                    product = it,
                    checked = checkProduct,
                    cashless = order.isCashLess,
                    orderId = order.id,
                    showCheck = order.isCheckProductRequired(),
                    userFirstName = order.user.shortName,
                ),
            )
        }
        return GenericItemAbstract(list, 65)
    }

    fun createShopperItems(order: Order, profileType: String?): List<GenericItem<*>> {
        val items = mutableListOf<GenericItem<*>>()

        // Gives an empty list unless this is a market order whose storekeeper type differs from
        // profileType, per InStoreStatus. In that case it gives one CourierOrderInfo row with the
        // storekeeper and the pickup instructions.
        if (order.isMarket) {
            val isShopperDifferent = InStoreStatus.isStorekeeperTypeDifferent(order, profileType)
            if (isShopperDifferent) {
                items.add(
                    GenericItemAbstract(
                        CourierOrderInfo(
                            order.id,
                            order.storekeeper,
                            order.storePickupInstructions,
                        ),
                        31,
                    ),
                )
            }
        }

        return items
    }

    /**
     * A null reference point name is passed on as an empty string.
     */
    fun createStorePickupItem(order: Order): GenericItemAbstract =
        GenericItemAbstract(
            PickupReferenceModel(
                orderId = order.id,
                referencePointName = order.referencePointName.orEmpty(),
                pickupInstruction = order.storePickupInstructions,
                note = order.storeLogo,
                isActive = order.isMarket,
                pickupEnabled = order.allowUpdateStoreInstructions,
            ),
            42,
        )

    /**
     * The margin parameters hold dimension resource ids, not pixel values, as their defaults show.
     * They go to SpacingDecoration as start, top, end and bottom.
     */
    fun createTextItem(
        context: Context,
        stringId: Int,
        startPixel: Int = R.dimen.spacing_large,
        topPixel: Int = R.dimen.spacing_large,
        endPixel: Int = R.dimen.spacing_large,
        bottomPixel: Int = R.dimen.spacing_standard,
    ): GenericItemAbstract {
        val spannableCopyProductDetails = SpannableStringBuilder()
        val bodySpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(
                R.dimen.font_body,
            ),
        )
        val startIndex = spannableCopyProductDetails.length
        spannableCopyProductDetails.append(context.getString(stringId))
        // Only the body font size is applied here; unlike the amount row, the text is not bold.
        spannableCopyProductDetails.setSpan(
            bodySpan,
            startIndex,
            spannableCopyProductDetails.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        val copyProductDetails = SimpleVectorCompatTextItem(spannableCopyProductDetails)
        copyProductDetails.apply {
            this.margin = SpacingDecoration(startPixel, topPixel, endPixel, bottomPixel)
            this.padding = SpacingDecoration(R.dimen.spacing_empty)
            this.backgroundColor = R.color.transparent
            this.textColor = R.color.black
        }
        return GenericItemAbstract(copyProductDetails, 20)
    }

    fun createRemovedProductsItems(context: Context, order: Order, listener: View.OnClickListener?): List<GenericItem<*>> {
        val items = mutableListOf<GenericItem<*>>()
        // Gives an empty list when removals is null or empty. Otherwise it gives one row, titled
        // with the removed-products string, listing each removal wrapped in
        // ProductItemClickHandler. The listener may be null and is passed along as is.
        if (!order.orderHistory.removals.isNullOrEmpty()) {
            val removedProductsModel = OrderProductsItemModel(
                order.id,
                context.getString(R.string.order_list_removed_products),
                order.isCashLess,
                order.orderHistory.removals?.map { ProductItemClickHandler(it) } ?: emptyList(),
                listener,
            )
            items.add(GenericItemAbstract(removedProductsModel, 14))
        }

        return items
    }

    fun createWhimItems(context: Context, order: Order): List<GenericItem<*>> {
        val items = mutableListOf<GenericItem<*>>()

        // Gives an empty list when the order has no whims. Otherwise it gives a title row followed
        // by one OrderDetailModel row per whim, so two whims give three items.
        if (order.whims.isNotEmpty()) {
            // Stores of type whim get the copy-product-details title, and all others get the whims
            // title.
            val titleResId =
                if (order.storeType == "whim") R.string.copy_product_details else R.string.order_list_whims
            items.add(createTextItem(context, titleResId))

            items.addAll(
                order.whims.map {
                    GenericItemAbstract(OrderDetailModel(order.id, it, true), 40)
                },
            )
        }

        return items
    }
}
