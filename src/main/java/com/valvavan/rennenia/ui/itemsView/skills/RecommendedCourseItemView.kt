/*
 * Builds a fixed-width card for one recommended SkillCourse. init sizes the inflated root and
 * wires the go-to-courses text, and bind() stores the course and pushes it to the layout. The
 * click reads the stored course, so bind() must run before the text is tapped.
 */
package com.valvavan.rennenia.ui.itemsView.skills

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.skills.SkillCourse
import com.valvavan.storekeeper.R
import unnamed.ItemCourseRecommendedBinding

class RecommendedCourseItemView(
    context: Context,
    action: (SkillCourse) -> Unit
) : GenericItemView<SkillCourse> {
    private var binding: ItemCourseRecommendedBinding =
        ItemCourseRecommendedBinding.inflate(LayoutInflater.from(context))
    /**
     * lateinit: reading data, or tapping the text, before the first bind() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var course: SkillCourse

    init {
        with(binding.root) {
            // The width comes from a dimension resource and the height wraps content, with equal
            // start and end margins taken from the standard spacing.
            layoutParams = LinearLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.register_options_height), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginStart = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
                marginEnd = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
            }
        }
        with(binding.textViewGoCourses) {
            setSingleClickListener({
                action(course)
            })
        }
    }

    override val data: SkillCourse
        get() = course

    override fun bind(item: SkillCourse) {
        course = item
        binding.skillCourse = item
    }

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
