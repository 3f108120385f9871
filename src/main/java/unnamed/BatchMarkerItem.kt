/*
 * Builds the map-marker bitmap for an order or batch stop, and passes title, anchor, visibility
 * and position through to MarkerItem. The icon getter picks one rendering path per read, in a
 * fixed priority: a supplied bitmap, an inflated static layout, a batch layout with id and order
 * counter, a layout showing only the batch id, and finally a drawable that is grayed when the
 * batch-preference flag or dark mode is set. The layout paths inflate `vector` as a layout
 * resource, while the last two paths resolve it as a drawable. Nothing is cached, so each read
 * inflates and captures again.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.valvavan.rennenia.ui.extensions.ViewExtensions
import com.valvavan.storekeeper.R

class BatchMarkerItem(
    title: String = "",
    private val context: Context,
    private val vector: Int = 0,
    anchor: Pair<Float, Float> = Pair(0.5f, 0.5f),
    visible: Boolean = false,
    latitude: Double = 0.0,
    longitude: Double = 0.0,
    private val isBatchInPreferences: Boolean = false,
    showIcon: Boolean = false,
    private val isBatching: Boolean = false,
    private val isSimpleCount: Boolean = false,
    private val ordersCounter: Int = 0,
    private val batchId: Int? = null,
    isOrderInMyBatch: Boolean = false,
    icon: Bitmap? = null,
    private val isDarkMode: Boolean = false,
    private val isFavor: Boolean = false,
    private val changeModalityIcon: Boolean = false,
    private val isStatic: Boolean = false
) : MarkerItem(title, anchor = anchor, visible = visible, latitude = latitude, longitude = longitude) {

    /** A ready bitmap (the courier's own position) is drawn as given. */
    private val fixedIcon: Bitmap? = icon

    /** With changeModalityIcon, a favor order gets the favor pin instead of its stop type's. */
    private val iconRes: Int
        get() = if (changeModalityIcon && isFavor) R.drawable.ic_marker_pin_valvavan_favor else vector

    /**
     * The first matching branch wins. For example, with both isStatic and isBatching set, the
     * static layout is rendered unless a fixed bitmap was supplied.
     */
    override val icon: Bitmap?
        get() = when {
            fixedIcon != null -> fixedIcon
            isStatic -> ViewExtensions.captureBitmap(LayoutInflater.from(context).inflate(vector, null))
            // A null batchId is shown as 0. The third argument switches the batch marker to the
            // muted tint for preference batches or dark mode.
            isBatching -> createBatchMarkerBitmap(batchId.orZero(), ordersCounter,isBatchInPreferences || isDarkMode)
            isSimpleCount -> createBatchIdBitmap(batchId.orZero(),isBatchInPreferences)
            isBatchInPreferences || isDarkMode -> OptimizationMarkers.getBitmap(context, iconRes)?.toGrayscale()
            else ->  OptimizationMarkers.getBitmap(context, iconRes)
        }


    /**
     * Only fills the batch id text, so the inflated layout must contain textView_batch_marker_id.
     */
    private fun createBatchIdBitmap(id: Int, isNonBatchOrder: Boolean): Bitmap {
        val view = LayoutInflater.from(context).inflate(vector, null)
        val textViewBatchId = view.findViewById<TextView>(R.id.textView_batch_marker_id)
        textViewBatchId.text = id.toString()
        return ViewExtensions.captureBitmap(view)
    }

    private fun createBatchMarkerBitmap(id: Int, ordersCount: Int, isNonBatchOrder: Boolean): Bitmap {
        val view = LayoutInflater.from(context).inflate(vector, null)

        val textViewBatchId = view.findViewById<TextView>(R.id.textView_batch_marker_id)
        val textViewOrdersCounter = view.findViewById<TextView>(R.id.textView_counter_orders)
        val imageView = view.findViewById<ImageView>(R.id.imageView_marker_icon)

        // The icon and the counter background are set on every inflation, so the optional tint
        // below always starts from fresh drawables.
        imageView.setImageDrawable(context.getDrawableOrNull(R.drawable.ic_batching_marker))
        textViewOrdersCounter.background = context.getDrawableOrNull(R.drawable.circle_red)

        if (isNonBatchOrder) {
            imageView.drawable.tintDrawableWithRes(context, R.color.medium)
            textViewOrdersCounter.background.tintDrawableWithRes(context, R.color.medium)
        }

        textViewBatchId.text = id.toString()
        // The counter is hidden for 0 or 1 orders, but its text is still set. For 3 orders it is
        // shown with format_plus applied to 3.
        textViewOrdersCounter.isVisible = ordersCount > 1
        textViewOrdersCounter.text = context.getString(R.string.format_plus, ordersCount)

        return ViewExtensions.captureBitmap(view)
    }

}
