/*
 * Builds a vertical, full-width, padded banner in code and refills it from a StreakBanner on each
 * bind, keeping the last banner for the data property.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.rennenia.slots.network.model.StreakBanner
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * A slot schedule banner: bold title over its message. The simplified form shows the title only.
 */
open class ForcefulBannerView(context: Context, private val simplified: Boolean) :
    LinearLayout(context), GenericItemView<StreakBanner> {

    /**
     * Passes the view's current typeface together with the BOLD style, so only the weight changes.
     */
    private val titleText = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val messageText = TextView(context)
    private var banner: StreakBanner? = null

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        setPadding(padding, padding, padding, padding)
        addView(titleText)
        addView(messageText)
    }

    override fun bind(data: StreakBanner) {
        banner = data
        titleText.text = data.title
        messageText.text = data.message
        // The message hides when the view is simplified or the message is null or empty. For
        // example, a non-simplified bind with message "" shows the title alone.
        messageText.visibility = if (simplified || data.message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override val data: StreakBanner? get() = banner

    override val view: View get() = this
}
