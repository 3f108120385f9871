/*
 * Fills a reusable incentive note row from a NoteIncentive. bind stores the item, hands it to the
 * binding, and then applies optional overrides to the title and icon. data and view expose the
 * stored item and the inflated root to the generic list. setSelected only toggles the root's
 * selected state.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView

class IncentiveNoteView(private val context: Context) : GenericItemView<NoteIncentive> {

    /**
     * Assigned only in bind, so reading data before the first bind throws.
     */
    private lateinit var incentiveNote: NoteIncentive
    /**
     * Width fills the parent and height wraps the content, because the layout is inflated without
     * a real parent.
     */
    private val binding: IncentiveNoteBinding = IncentiveNoteBinding
        .inflate(LayoutInflater.from(context), null, true)
        .apply {
            root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

    override fun bind(item: NoteIncentive) {
        incentiveNote = item
        binding.incentiveNote = item
        // textColor is a color resource id. When it is null, the title keeps its current color.
        incentiveNote.textColor?.let {
            binding.titleView.setTextColor(ContextCompat.getColor(context, it))
        }
        // getDimension already returns pixels, so the size is applied as PX to avoid scaling it a
        // second time.
        incentiveNote.textSize?.let {
            binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(it))
        }
        // A non-null URL is loaded into the icon. Only the fallback path sets the default drawable
        // and forces a square spacingLarge size.
        incentiveNote.iconUrl?.let {
            binding.imageViewIcon.loadImage(it, null, null)
        } ?: run {
            binding.imageViewIcon.apply {
                setDrawableRes(Drawables.defaultNoteIcon)
                val size = context.resources.getDimensionPixelSize(Dimens.spacingLarge)
                layoutParams.height = size
                layoutParams.width = size
            }
        }
    }

    override val data: NoteIncentive get() = incentiveNote

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
