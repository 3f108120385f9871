/*
 * Shows one pending incident row whose description is capped at 75 characters and whose arrow and
 * report time follow an ExpandableGroup. setListener must run before bind for the row to get
 * expand behaviour. Without a group, this class adds no click handling and leaves the arrow and
 * time untouched.
 */
package com.valvavan.rennenia.ui.itemsView.user.incidents

import android.view.View
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.ArrowDirection
import com.valvavan.rennenia.ui.genericModel.PendingIncidentModel
import com.valvavan.storekeeper.R
import unnamed.BindableItem
import unnamed.ExpandableGroup
import unnamed.ListenerSetter
import unnamed.PendingIncidentBindingBase
import unnamed.TextTruncation

class ItemIncidentView(
    private val pendingIncidentModel: PendingIncidentModel
) : BindableItem<PendingIncidentBindingBase>(), ListenerSetter {

    override fun getLayout(): Int =
        R.layout.view_incident_item

    private var toggleListener: ExpandableGroup? = null

    override fun bind(viewBinding: PendingIncidentBindingBase, position: Int) {
        bindIncident(viewBinding)
    }

    override fun setListener(onToggleListener: ExpandableGroup) {
        toggleListener = onToggleListener
    }

    private fun bindIncident(viewBinding: PendingIncidentBindingBase) {
        viewBinding.item = pendingIncidentModel
        // Only text longer than 75 characters goes to TextTruncation. An 80-character copy is
        // truncated with a limit of 75, while one of exactly 75 is set as is.
        if (pendingIncidentModel.punishmentCopy.length > 75) {
            TextTruncation.truncate(viewBinding.textViewIncidentDescription, pendingIncidentModel.punishmentCopy, 75)
        } else {
            viewBinding.textViewIncidentDescription.text = pendingIncidentModel.punishmentCopy
        }
        bindExpandable(viewBinding)
    }

    private fun bindExpandable(viewBinding: PendingIncidentBindingBase) {
        toggleListener?.let { group ->
            applyExpandState(viewBinding, group)
            viewBinding.root.setSingleClickListener {
                group.onToggleExpanded()
                // The group is toggled first so the arrow and time reflect the new state. Bind
                // also applies the current state, so recycled views do not keep an old one.
                applyExpandState(viewBinding, group)
            }
        }
    }

    private fun applyExpandState(viewBinding: PendingIncidentBindingBase, group: ExpandableGroup) {
        // The enum's degree value becomes the float rotation: UP when expanded, DOWN when
        // collapsed.
        viewBinding.imageViewArrow.rotation = (if (group.isExpanded) {
            ArrowDirection.UP.degrees
        } else {
            ArrowDirection.DOWN.degrees
        }).toFloat()

        // The time shows only when the group is expanded and reportTime is non-empty. A collapsed
        // group, or a null or empty time, hides it with GONE so it takes no space.
        viewBinding.textViewTime.visibility = if (group.isExpanded && pendingIncidentModel.reportTime.isNullOrEmpty().not()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
