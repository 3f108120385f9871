package unnamed

import com.valvavan.rennenia.ui.genericModel.PendingCourse
import com.valvavan.storekeeper.R

/**
 * One pending course of an incident: its index, name and a completed/not-completed mark.
 */
class PendingCourseItem(private val course: PendingCourse) : BindableItem<BasePendingCourseItemBinding>() {

    override fun getLayout(): Int = R.layout.item_course_description

    override fun bind(viewBinding: BasePendingCourseItemBinding, position: Int) {
        viewBinding.setCourse(course)
    }
}
