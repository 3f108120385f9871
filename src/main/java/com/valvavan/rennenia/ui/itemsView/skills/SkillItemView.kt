/*
 * Renders one SkillModel as a full-width list row that reports the skill's name, not the model, to
 * the action on click. bind() must run before data is read or the row is tapped, because both use
 * the lateinit skill.
 */
package com.valvavan.rennenia.ui.itemsView.skills

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.models.SkillModel
import unnamed.SkillItemBinding

class SkillItemView(
    context: Context,
    action: (String) -> Unit
) : GenericItemView<SkillModel> {

    private var binding: SkillItemBinding = SkillItemBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var skill: SkillModel

    init {
        with(binding.root) {
            // Inflating with a null parent leaves the root without layout params, so they are set
            // here.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        with(binding.root) {
            setSingleClickListener({
                action(skill.name)
            })
        }
    }

    override val data: SkillModel
        get() = skill

    override fun bind(item: SkillModel) {
        skill = item
        binding.setSkill(item)
    }

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
