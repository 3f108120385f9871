/*
 * Shows a skill level as an expandable header row. The owning ExpandableGroup arrives through
 * setListener. bind() then sets the model and, if a group is present, makes the whole row toggle
 * that group and turn its arrow to match the new state.
 */
package com.valvavan.rennenia.ui.itemsView.skills

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.models.SkillLevelModel
import com.valvavan.storekeeper.R
import unnamed.BindableItem
import unnamed.ExpandableGroup
import unnamed.ListenerSetter
import unnamed.SkillLevelBinding

class ItemSkillLevelView(private val skillLevel: SkillLevelModel): BindableItem<SkillLevelBinding>(), ListenerSetter {

    /**
     * Stays null until setListener runs. If bind() happens first, handleExpandable skips the row
     * and it gets no click handling.
     */
    private var toggleListener: ExpandableGroup? = null

    private val collapsedRotation = 180
    private val expandedRotation = 360

    override fun getLayout(): Int = R.layout.view_skill_level_item

    /**
     * The group is captured when bind() runs, so a later setListener call only takes effect on the
     * next bind.
     */
    private fun handleExpandable(binding: SkillLevelBinding) {
        toggleListener?.apply {
            binding.root.setSingleClickListener({
                onToggleExpanded()
                applyRotation(binding, this)
            })
        }
    }

    private fun bindModel(binding: SkillLevelBinding) {
        binding.skillLevel = skillLevel
        handleExpandable(binding)
    }

    private fun applyRotation(binding: SkillLevelBinding, toggleListener: ExpandableGroup) {
        // This runs after onToggleExpanded(), so it reflects the new state: expanded shows 180 degrees,
        // collapsed shows 360.
        binding.arrowView.rotation = if (toggleListener.isExpanded) collapsedRotation.toFloat() else expandedRotation.toFloat()
    }

    override fun setListener(onToggleListener: ExpandableGroup) {
        toggleListener = onToggleListener
    }

    override fun bind(viewBinding: SkillLevelBinding, position: Int) {
        bindModel(viewBinding)
    }
}
