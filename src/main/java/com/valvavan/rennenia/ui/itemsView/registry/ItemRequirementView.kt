/*
 * Renders one registration requirement as a card row, taking the background, arrow icon, comment
 * visibility and leading icon from the requirement's status. The layout is inflated lazily with no
 * parent, but the init block touches binding at once, so inflation actually happens during
 * construction. bind records the item, sets the title from its label and dispatches on status to
 * one of three state setters, each ending in setIcon. The list gets the inflated root through
 * view.
 */
package com.valvavan.rennenia.ui.itemsView.registry

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.RequirementModelView
import unnamed.TransportTypeResolver
import unnamed.ValueItemBinding
import unnamed.setDrawableRes

class ItemRequirementView(private val context: Context) : GenericItemView<RequirementModelView> {

    /**
     * The view is inflated with a null parent, so it gets no layout params from a container. The
     * init block supplies them in code: full width, wrapped height and a small top margin.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<ValueItemBinding>(
            LayoutInflater.from(context), R.layout.item_requirement, null, false
        )
    }
    private val binding: ValueItemBinding by bindingLazy
    private lateinit var requirementItem: RequirementModelView

    init {
        val normalSpacing = context.resources.getDimensionPixelOffset(R.dimen.spacing_small)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, normalSpacing, 0, 0)
        binding.rootRequirement.layoutParams = layoutParams
    }

    private fun setDefaultState(item: RequirementModelView) {
        binding.rootRequirement.setBackgroundResource(R.drawable.box_white_rounded_8dp_radius)
        binding.imageViewArrow.setImageResource(R.drawable.ic_arrow_gray_dark)
        binding.textViewComment.visibility = View.GONE
        setIcon(item)
    }

    private fun setIcon(item: RequirementModelView) {
        val transportType =
            TransportTypeResolver.resolveTransportMediaType(item.transportMediaType ?: "")
        // The branches are checked in order: the rejected warning icon comes before the
        // identification icon, which comes before the transport icon. If none match, the image
        // keeps whatever drawable it already had, which may come from an earlier bind.
        when {
            item.isRejected -> binding.imageTransport.setDrawableRes(
                R.drawable.ic_warning_circle_outline
            )

            arrayOf("IDENTIFICATION", "DRIVER_LICENSE").contains(item.key) ->
                binding.imageTransport.setDrawableRes(R.drawable.ic_identification_request)

            transportType != 0 -> {
                binding.imageTransport.setDrawableRes(transportType)
            }
        }
    }

    private fun setTitle(title: String) = with(binding) {
        textTitle.text = title
    }

    private fun setCheckedState(item: RequirementModelView) {
        binding.rootRequirement.setBackgroundResource(R.drawable.box_white_rounded_8dp_radius)
        binding.imageViewArrow.setDrawableRes(R.drawable.ic_check_register)
        binding.textViewComment.visibility = View.GONE
        setIcon(item)
    }

    private fun setRejectedState(item: RequirementModelView) {
        binding.rootRequirement.setBackgroundResource(R.drawable.box_borders_red_white_rounded_8dp_radius)
        binding.imageViewArrow.setImageResource(R.drawable.ic_arrow_gray_dark)
        binding.textViewComment.visibility = View.VISIBLE
        // Only the rejected state shows the comment line. The other two setters hide it, so a
        // comment from an earlier rejected bind does not linger.
        binding.textViewComment.text = item.getComment()
        setIcon(item)
    }

    private fun updateState(item: RequirementModelView) {
        // CREATED and APPROVED share the checked look. Every other status, including unknown or
        // empty ones, falls through to the default look.
        when (item.status) {
            "CREATED" -> setCheckedState(item)
            "REJECTED" -> setRejectedState(item)
            "APPROVED" -> setCheckedState(item)
            else -> setDefaultState(item)
        }
    }

    override fun bind(item: RequirementModelView) {
        this.requirementItem = item
        setTitle(item.label)
        updateState(item)
    }

    override val data get() = requirementItem

    override val view: View get() = binding.root
    /**
     * Selection only toggles the root's selected state. Any visual change comes from the
     * drawables' state handling.
     */
    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
