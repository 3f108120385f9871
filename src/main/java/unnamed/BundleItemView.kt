/*
 * Builds its earnings line and two buttons in code. bind keeps the bundle and wraps it in a new
 * OrderBundleViewModel, and the click listeners set in init read those two properties only when
 * clicked.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.viewModels.home.BaseHomeViewModel
import com.valvavan.storekeeper.R

/**
 * Home list row for an offered (non-FIFO) bundle: its earnings, and buttons to accept it, which
 * opens the take-bundle confirmation, or to discard it. Each click uses the most recent bind.
 */
class BundleItemView(context: Context, private val viewModel: BaseHomeViewModel) :
    LinearLayout(context), GenericItemView<OrderBundle> {

    /**
     * bind must set both lateinit properties before any click or any read of data; earlier access
     * throws.
     */
    private lateinit var orderBundle: OrderBundle
    private lateinit var model: OrderBundleViewModel
    private val earningsText = TextView(context)
    private val acceptButton = Button(context).apply { setText(R.string.copy_accept) }
    private val discardButton = Button(context).apply { setText(R.string.copy_cancel) }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(earningsText)
        addView(acceptButton)
        addView(discardButton)
        acceptButton.setOnClickListener { viewModel.showBundleConfirmation(model) }
        // Passes the id of the bundle from the latest bind.
        discardButton.setOnClickListener { viewModel.postDiscardBundle(orderBundle.id, false) }
    }

    override fun bind(item: OrderBundle) {
        orderBundle = item
        model = OrderBundleViewModel(item)
        // Reads the earnings text once per bind, and the line shows that value until the next
        // bind.
        earningsText.text = model.getTotalEarningsText().get()
    }

    override val data: OrderBundle get() = orderBundle

    override val view: View get() = this
}
