package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * One search suggestion row: shows the suggested text and keeps it as data, so a click can start
 * the search with it.
 */
class SearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs), GenericItemView<String> {

    override var data: String? = null
        private set

    override val view: View
        get() = this

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        setPadding(padding, padding, padding, padding)
    }

    override fun bind(data: String) {
        this.data = data
        text = data
    }
}
