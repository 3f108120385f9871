package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

/**
 * The order's PLU code to scan at the checkout, as the image the store sent. A tap asks the
 * listener to show the PLU code of the order.
 */
class CourierInfoItemView(private val context: Context) : GenericItemView<ScanCodeModel> {

    private val imageView = ImageView(context).apply { adjustViewBounds = true }
    private var listener: DetailOrderListener? = null
    private var model: ScanCodeModel? = null

    override val view: View get() = imageView

    init {
        imageView.setMatchWidthLayoutParams().apply {
            val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val spacingLarge = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            setMargins(spacingLarge, spacing, spacingLarge, spacing)
        }
        // Taps before bind are ignored because there is no order yet.
        imageView.setSingleClickListener { model?.let { listener?.onWatchPluCode(it.orderId) } }
    }

    override fun bind(item: ScanCodeModel) {
        model = item
        PriceTextFormatter.loadImageOrHide(imageView, item.imagePlu)
    }

    override val data: ScanCodeModel? get() = model

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
