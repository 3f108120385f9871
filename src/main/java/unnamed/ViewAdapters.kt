/*
 * Static helpers that map a boolean to VISIBLE or GONE, so hidden views take no space. @JvmStatic
 * lets Java and binding code call them without the object instance.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/** Additional-instructions block of a product. */
object ViewAdapters {

    @JvmStatic
    fun setImageVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setLabelVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindProductInfo(textView: TextView, product: ProductModel?, visible: Boolean) {
        textView.visibility = if (visible && product != null) View.VISIBLE else View.GONE
        // A null product hides the view and keeps its old text. A product with visible set to
        // false still has its name written.
        product?.let { textView.text = it.name }
    }
}
