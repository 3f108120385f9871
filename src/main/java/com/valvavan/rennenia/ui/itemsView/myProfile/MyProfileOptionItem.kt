/*
 * Renders one profile option row from a MyProfileOptionsModelView: a title, a leading icon, a
 * trailing check or arrow, and an optional status tag. bind stores the item, wires the row click
 * to report the item's key through the listener given by setListener, and then fills the views.
 * Calling bind again for another item overwrites all of this. The margins are set once, at
 * construction.
 */
package com.valvavan.rennenia.ui.itemsView.myProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.mapResourceId
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.rennenia.ui.modelViews.profile.MyProfileOptionsModelView
import com.valvavan.storekeeper.R
import unnamed.MyProfileOptionBinding
import unnamed.resizeIcon

class MyProfileOptionItem(private val context: Context): GenericItemView<MyProfileOptionsModelView> {
    private val binding = MyProfileOptionBinding.inflate(LayoutInflater.from(context), null, true)
    /**
     * This is a no-op until setListener runs, so clicks made before then are dropped.
     */
    private var listener: (action: String) -> Unit = {}

    private var currentItem: MyProfileOptionsModelView? = null

    /**
     * This runs after binding is created, so view already returns the inflated root. The sides and
     * bottom use spacing_empty and the top uses spacing_xmicro.
     */
    init {
        val layoutParams = view.setMatchWidthLayoutParams()
        val resources = context.resources
        val space = resources.getDimensionPixelSize(R.dimen.spacing_empty)
        val spaceSM = resources.getDimensionPixelSize(R.dimen.spacing_xmicro)
        layoutParams.setMargins(space, spaceSM, space, space)
    }

    private fun bindClick(option: MyProfileOptionsModelView){
        // This replaces any earlier click handler, so after a rebind a click reports the newest
        // option's key.
        view.setOnClickListener { listener(option.key) }
    }

    private fun updateCheckState(isCheckApproved: Boolean) {
        if (isCheckApproved) {
            binding.trailingIcon.setImageResource(R.drawable.ic_check)
        } else {
            binding.trailingIcon.setImageResource(R.drawable.ic_arrow_black_right)
        }
    }

    private fun setIconResource(iconName: String) {
        // When mapResourceId returns null, the icon view keeps whatever image it had.
        mapResourceId(context, iconName)?.let { binding.iconView.setImageResource(it) }
    }

    private fun bindTag(option: MyProfileOptionsModelView) = with(binding.tagView) {
        // Visibility follows hasStatusText alone. The text, color, background and icon are updated
        // only when getStateTag returns a tag.
        isVisible = option.hasStatusText()

        option.getStateTag()?.let { stateTag ->
            text = option.getDisplayText().orEmpty()
            setTextColor(getColor(context, stateTag.colorRes))
            background = getDrawable(context, stateTag.backgroundRes)
            getDrawable(context, stateTag.iconRes)?.run {
                // Inside run the receiver is the tag's drawable, so resizeIcon works on it with
                // icon_micro. A null result leaves the compound drawables as they were.
                val icon = resizeIcon(context, R.dimen.icon_micro)

                if (icon != null) {
                    setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                }
            }
        }
    }

    private fun bindContent(option: MyProfileOptionsModelView) {
        binding.titleView.text = option.optionText

        setIconResource(option.icon)
        updateCheckState(option.isApproved())
        bindTag(option)
    }

    override val data: MyProfileOptionsModelView?
        get() = currentItem

    override val view: View
        get() = binding.root

    override fun bind(item: MyProfileOptionsModelView) {
        currentItem = item
        bindClick(item)
        bindContent(item)
    }

    fun setListener(action: (action: String) -> Unit) {
        listener = action
    }

    override fun setSelected(isSelected: Boolean) {
        view.isSelected = isSelected
    }
}
