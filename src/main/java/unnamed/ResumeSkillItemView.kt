/*
 * Wraps a data-bound layout as a list item view for one Skill. bind stores the item and passes it
 * to the binding, data and view expose the stored item and the root view, and setSelected marks
 * the root as selected.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.skills.Skill
import com.valvavan.storekeeper.R

class ResumeSkillItemView(context: Context) : GenericItemView<Skill> {
    private val binding: SkillBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.item_resume_skill, null, false)
    /**
     * Stays unset until bind runs, so reading data before bind throws.
     */
    private lateinit var skill: Skill

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun bind(item: Skill) {
        this.skill = item
        binding.skill = item
    }

    override val data: Skill get() = skill
    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

}
