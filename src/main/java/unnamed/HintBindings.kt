package unnamed

import android.view.View
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AddWhimModel

/** Hint line of the photo confirmation: what is being photographed. */
object HintBindings {

    @JvmStatic
    fun bindAddWhim(textView: TextView, addWhim: AddWhimModel?) {
        // A whim being added names itself; without one the hint keeps its text.
        addWhim?.name?.takeIf { it.isNotBlank() }?.let { textView.text = it }
    }

    @JvmStatic
    fun bindProduct(textView: TextView, product: ProductModel?, infoVisible: Boolean) {
        textView.visibility = if (infoVisible && product != null) View.VISIBLE else View.GONE
        product?.let { textView.text = it.name }
    }
}
