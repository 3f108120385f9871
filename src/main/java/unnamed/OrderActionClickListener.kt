package unnamed

import android.util.Pair
import android.view.View

class OrderActionClickListener(private val handler: DetailOrderListener?) : View.OnClickListener {

    override fun onClick(view: View) {
        // The tag's toString must give the action name, and the tag must also be the payload type
        // that action casts to: the order id for info/payment/products, the order product id for
        // product rows (opened in the product detail, 0 toppings), the whim for its picture.
        val action = view.tag.toString()
        // With no handler, or an unknown action, the click does nothing.
        handler?.run {
            when (action) {
                "show_info" -> showDetails((view.tag as ActionPayload<String>).payload)
                "pay_with_cash" -> onCashPayment((view.tag as ActionPayload<String>).payload, true)
                "show_whim_detail" -> (view.tag as ActionPayload<WhimItem>).payload.subtitle?.let(::onShopperProfilePictureClick)
                "pay_with_credit_card" -> onCashPayment((view.tag as ActionPayload<String>).payload, false)
                "delete_product" -> (view.tag as ActionPayload<String>).payload.toLongOrNull()?.let(::onDeleteProduct)
                "change_product" -> onProductClick(Pair((view.tag as ActionPayload<String>).payload, 0))
                "release_order" -> onReleaseOrder()
                "no_stock_product" -> onProductClick(Pair((view.tag as ActionPayload<String>).payload, 0))
                "check_product" -> onProductClick((view.tag as ActionPayload<Pair<String, Int>>).payload)
                "request_automatic_call" -> onCourierClick()
                "open_product_detail" -> onProductClick(Pair((view.tag as ActionPayload<String>).payload, 0))
                "show_order_products" -> onSeeProducts((view.tag as ActionPayload<String>).payload)
                "back_product_detail" -> onDetailClick()
                "show_product_image" -> onProductClick(Pair((view.tag as ActionPayload<String>).payload, 0))
                else -> { }
            }
        }
    }
}
