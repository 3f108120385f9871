/*
 * A list item that inflates the skill header layout and binds the given skill into it, ignoring
 * position.
 */
package unnamed

import com.valvavan.rennenia.models.DetailSkillModel
import com.valvavan.storekeeper.R

class SkillHeaderItem(private val skill: DetailSkillModel) : BindableItem<BaseSkillItemBinding>() {
    override fun bind(viewBinding: BaseSkillItemBinding, position: Int) {
        viewBinding.setModel(skill)
    }

    override fun getLayout(): Int {
        return R.layout.view_skill_header
    }
}
