/*
 * A full-width text row showing the finances help string, with medium padding on every side; a tap
 * calls the listener given at construction. bind only stores the Int it receives, so the text and
 * look do not change with the data.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * The finances help link row; its data is the selected tab position. A tap goes to onHelpClick.
 */
class FinanceHeaderItemView(
    context: Context,
    onHelpClick: View.OnClickListener
) : AppCompatTextView(context), GenericItemView<Int> {

    override var data: Int? = null
        /**
         * Only bind writes data, so it stays null until the first bind.
         */
        private set

    override val view: View
        get() = this

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(padding, padding, padding, padding)
        setText(R.string.finances_help)
        setOnClickListener(onHelpClick)
    }

    override fun bind(data: Int) {
        this.data = data
    }
}
