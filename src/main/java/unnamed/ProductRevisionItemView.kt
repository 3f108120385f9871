/*
 * Shows one product as a horizontal row, both parts centred vertically: a square, centre-cropped
 * image at the start and a text that fills the rest. The owner calls setProduct to fill the row,
 * and the row keeps no product of its own. The properties are declared above init, so the views
 * already exist when init adds them.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

/**
 * One product still to check in the revision: its picture, then its quantity and name.
 */
class ProductRevisionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageSize = resources.getDimensionPixelSize(R.dimen.spacing_huge)
    private val spacing = resources.getDimensionPixelSize(R.dimen.spacing_standard)
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val nameText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, spacing, 0, spacing)
        addView(imageView, LayoutParams(imageSize, imageSize))
        // A width of 0 with weight 1 gives the text whatever width is left after the image and its
        // start margin.
        addView(nameText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = spacing })
    }

    fun setProduct(product: ProductModel) {
        imageView.loadImageUrl(product.image)
        // The quantity is turned into a string and combined with the display name by the
        // format_two_words resource.
        nameText.text = context.getString(R.string.format_two_words, product.quantityValue.toString(), product.displayName)
    }
}
