/*
 * A ConstraintLayout that inflates ProgressTextBinding2 into itself and fills a title, a
 * description and an optional progress bar from a SlotStreakStatusModelWidget. The binding is
 * created during construction, so its views exist before bind stores the model and calls
 * setProperties. Padding comes from fixed Dimens values rather than from the model.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.SlotStreakStatusModelWidget
import unnamed.Dimens
import unnamed.ProgressTextBinding2
import unnamed.bindProgressBarModel
import unnamed.bindTextWidget

class SlotStreakStatusWidget(context: Context): ConstraintLayout(context), GenericItemView<SlotStreakStatusModelWidget> {

    private lateinit var item: SlotStreakStatusModelWidget
    /**
     * Inflated with this as the parent. The root's layout params are then set to full width and
     * wrapped height.
     */
    private val binding: ProgressTextBinding2
            = ProgressTextBinding2.inflate(LayoutInflater.from(context), this).apply {
        root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    private fun setProperties() {
        // Horizontal padding goes on the left and right, and vertical padding goes on the top and
        // bottom. It is identical for every bound model.
        setPadding(
            resources.getDimensionPixelSize(Dimens.paddingHorizontal), 
            resources.getDimensionPixelSize(Dimens.paddingVertical), 
            resources.getDimensionPixelSize(Dimens.paddingHorizontal),
            resources.getDimensionPixelSize(Dimens.paddingVertical)
        )
        setBackgroundResource(item.backgroundRes)
        binding.textViewTitle.bindTextWidget(item.title)
        binding.textViewDescription.bindTextWidget(item.description)
        // A null progress leaves the bar untouched, so binding again keeps whatever the previous
        // model set.
        item.progress?.let { binding.progressBar.bindProgressBarModel(it) }


    }

    override val view: View get() = this

    override fun bind(item: SlotStreakStatusModelWidget) {
        this.item = item
        setProperties()
    }

    /**
     * This is lateinit, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    override val data: SlotStreakStatusModelWidget get() = item

}
