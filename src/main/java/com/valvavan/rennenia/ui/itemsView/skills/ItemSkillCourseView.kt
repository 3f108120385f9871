/*
 * Binds one SkillCourseModel into a list row. bind() hands the model to the layout's data binding
 * and wires the course button so that a click passes that same model to the supplied action.
 */
package com.valvavan.rennenia.ui.itemsView.skills

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.models.SkillCourseModel
import com.valvavan.storekeeper.R
import unnamed.BindableItem
import unnamed.SkillCourseBindingBase

class ItemSkillCourseView(private val skillCourse: SkillCourseModel, val action: (SkillCourseModel) -> Unit):
        BindableItem<SkillCourseBindingBase>() {

    override fun getLayout(): Int = R.layout.view_skill_course_item

    override fun bind(viewBinding: SkillCourseBindingBase, position: Int) {
        viewBinding.skillCourse = skillCourse
        viewBinding.buttonCourse.setSingleClickListener({action(skillCourse) })
    }
}
