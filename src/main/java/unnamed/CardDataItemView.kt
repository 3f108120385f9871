package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * One row of the card data confirmation: a label and its value, in the builder's color and
 * gravity.
 */
class CardDataItemView(context: Context) : AppCompatTextView(context), GenericItemView<TextItemBuilder> {

    override var data: TextItemBuilder? = null

    override val view: View get() = this

    init {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    override fun bind(data: TextItemBuilder) {
        this.data = data
        text = data.text
        gravity = data.gravity
        // 0 keeps the theme's text color.
        if (data.textColor != 0) setTextColor(ContextCompat.getColor(context, data.textColor))
    }
}
