/*
 * A horizontal list row built in code: a square icon on the left and text filling the rest. bind
 * keeps the item as data, loads its icon with a placeholder and sets its text. view returns the
 * row itself to the list.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.WarningItems
import com.valvavan.storekeeper.R

/**
 * One warning of the debt payment point: its icon, loaded from the icon URL, and its text.
 */
class WarningItemView(context: Context) : LinearLayout(context), GenericItemView<WarningItems> {

    override var data: WarningItems? = null

    override val view: View get() = this

    private val icon = ImageView(context)

    private val text = TextView(context)

    init {
        orientation = HORIZONTAL
        // RecyclerView layout parameters make the row span the list's width and wrap its height.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        setPadding(0, spacing, 0, spacing)
        val iconSize = resources.getDimensionPixelSize(R.dimen.icon_xlarge)
        addView(icon, LayoutParams(iconSize, iconSize))
        // Width 0 with weight 1 gives the text all the width left after the icon, offset by the
        // same spacing used for the padding.
        addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = spacing })
    }

    override fun bind(data: WarningItems) {
        // Kept so that readers of data see the last bound item.
        this.data = data
        ImageBindings.loadImageWithPlaceholder(icon, data.icon)
        text.text = data.text
    }
}
