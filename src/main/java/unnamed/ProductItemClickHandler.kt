/*
 * Turns clicks on a product row into listener callbacks. Each handler tags the clicked view with
 * an ActionPayload that names the action and carries the product's orderProductId, then calls the
 * matching ProductClickListener method. The secondary constructors build the ProductModel from an
 * order product, a whim, or a removed product. The listener must be set through
 * setOrderProductClickListener first. Until then changeProduct, checkProduct, showProductImage and
 * deleteProduct do nothing. openProductDetail and handleNoStock still tag the view, and
 * handleNoStock still unchecks the product.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

class ProductItemClickHandler(val product: ProductModel) {

    private var listener: ProductClickListener? = null

    constructor(
        product: OrderProduct,
        checked: Boolean,
        editable: Boolean,
        displayNoStock: Boolean = true,
        lastProductActive: Boolean = true
    ) : this(ProductModel(product, lastProductActive, checked, editable, displayNoStock))

    constructor(whimModel: WhimModel, isParent: Boolean) : this(ProductModel(whimModel, isParent))

    /**
     * Marks the model as deleted, and a deleted product is never opened by openProductDetail.
     */
    constructor(productRemoved: OrderProduct) : this(ProductModel(productRemoved, isDeleted = true))

    fun changeProduct(view: View) {
        // The field is copied to a local so the null check still holds at the call below, even
        // though the field is a mutable var.
        val listener = listener
        if (listener != null) {
            view.tag = ActionPayload("change_product", product.orderProductId)
            listener.onChangeProduct(view)
        }
    }

    fun checkProduct(view: View) {
        val listener = listener
        if (listener != null) {
            // The payload pairs the product id with its sizeToppingsForCheckProduct.
            view.tag = ActionPayload("check_product", Pair(product.orderProductId, product.sizeToppingsForCheckProduct))
            listener.onCheckProduct(view)
        }
    }

    fun openProductDetail(view: View) {
        if (!product.image.isBlank() && !product.isDeleted && !product.isWhim) {
            view.tag = ActionPayload("open_product_detail", product.orderProductId)
            if (listener != null) {
                listener!!.onOpenDetail(view)
            }
        }
    }

    fun showProductImage(view: View) {
        val listener = listener
        if (listener != null) {
            view.tag = ActionPayload("show_product_image", product.orderProductId)
            listener.onShowImage(view)
        }
    }

    fun deleteProduct(view: View) {
        val listener = listener
        if (listener != null) {
            view.tag = ActionPayload("delete_product", product.orderProductId)
            listener.onDeleteProduct(view)
        }
    }

    fun handleNoStock(view: View) {
        // Acts only while the product is checked and is not a whim. It unchecks the product first,
        // so a second call does nothing until the product is checked again.
        if (product.checkedObservable.get() == true && !product.isWhim) {
            product.checkedObservable.set(false)
            view.tag = ActionPayload("no_stock_product", product.orderProductId)
            if (listener != null) {
                listener!!.onNoStock(view)
            }
        }
    }

    fun setOrderProductClickListener(onOrderProductClick: ProductClickListener) {
        listener = onOrderProductClick
    }

    interface ProductClickListener {
        fun onChangeProduct(view: View)
        fun onOpenDetail(view: View)
        fun onShowImage(view: View)
        fun onCheckProduct(view: View)
        fun onNoStock(view: View)
        fun onDeleteProduct(view: View)
    }
}
