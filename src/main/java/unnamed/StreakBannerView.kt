/*
 * Shows a StreakBanner as a list item through a data-bound layout, inflated against the parent
 * without attaching to it. bind stores the item so data and clicks can use it. When highlighted is
 * set, bind also recolors the background, icon, title and button with the accent color. A click on
 * the action button passes the banner's deep link to the callback, but only when a callback exists
 * and the link is not null or empty.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.slots.network.model.StreakBanner

class StreakBannerView(
    private val parent: ViewGroup,
    private val deepLinkCallback: ((String) -> Unit)?,
    private val highlighted: Boolean
) : GenericItemView<StreakBanner>, View.OnClickListener {

    /**
     * Set only by bind. Reading data or clicking before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var banner: StreakBanner
    private val binding: StreakBannerBinding =
        StreakBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    init {
        binding.actionButton.setOnClickListener(this)

    }

    /**
     * Resolved from the theme again on every call, using the parent's context.
     */
    private fun getAccentColor() = parent.context.resolveColor(ColorAttr.highlightColor)

    private fun applyStyle() {
        binding.root.setBackgroundResource(DrawableAttr.highlightBackground)
        binding.icon.setImageResource(DrawableAttr.highlightIcon)
        binding.titleText.setTextColor(getAccentColor())
        binding.actionButton.setTextColor(getAccentColor())
        // Also tints the button's compound drawables with the accent color, so they match its
        // text.
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(binding.actionButton, ColorStateList.valueOf(getAccentColor()))
    }

    override fun bind(item: StreakBanner) {
        banner = item
        binding.banner = item
        if (highlighted) {
            applyStyle()
        }
    }

    override val data: StreakBanner get() = banner

    override val view: View get() = binding.root

    override fun onClick(v: View?) {
        if (!banner.deepLink.isNullOrEmpty())
            deepLinkCallback?.invoke(banner.deepLink.orEmpty())
    }

    override fun setSelected(isSelected: Boolean) {
        if (binding.root.isSelected) {
        }
    }


}
