package unnamed

import android.util.Pair
import android.view.View

class OrderActionClickListener(private val handler: DetailOrderListener?) : View.OnClickListener {

    override fun onClick(view: View) {
        // The tag's toString must give the action name, and the tag must also be the payload type
        // that action casts to.
        val action = view.tag.toString()
        // With no handler, or an unknown action, the click does nothing.
        handler?.run {
            when (action) {
                "show_info" -> showInfo((view.tag as ActionPayload<String>).payload)
                "pay_with_cash" -> payWithCash()
                "show_whim_detail" -> showWhimDetail((view.tag as ActionPayload<WhimItem>).payload)
                "pay_with_credit_card" -> payWithCreditCard()
                "delete_product" -> deleteProduct((view.tag as ActionPayload<String>).payload)
                "change_product" -> changeProduct((view.tag as ActionPayload<String>).payload)
                "release_order" -> releaseOrder()
                "no_stock_product" -> noStockProduct((view.tag as ActionPayload<String>).payload)
                "check_product" -> checkProduct((view.tag as ActionPayload<Pair<String, Int>>).payload)
                "request_automatic_call" -> requestAutomaticCall()
                "open_product_detail" -> openProductDetail((view.tag as ActionOrderProductDetailsModel).productId)
                "show_order_products" -> showOrderProducts((view.tag as ActionPayload<String>).payload)
                "back_product_detail" -> backProductDetail()
                "show_product_image" -> showProductImage((view.tag as ActionOrderProductDetailsModel).productId)
                else -> { }
            }
        }
    }
}
