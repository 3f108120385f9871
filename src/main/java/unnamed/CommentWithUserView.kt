/*
 * List item view that shows a CommentWithUser through a data-bound layout. The binding is inflated
 * once and given inset margins. bind stores the item so data can return it, then hands the item to
 * the binding. Reading data before the first bind throws, because the backing field is lateinit.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class CommentWithUserView(context: Context) : GenericItemView<CommentWithUser> {

    private val binding: CommentItemBinding
    private lateinit var commentWithUser: CommentWithUser

    override val data get() = commentWithUser

    override val view get() = binding.root

    init {
        binding = CommentItemBinding.inflate(LayoutInflater.from(context), null, false)
        // Tiny spacing goes above and below the row, and large spacing goes on both sides.
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val large = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(large, margin, large, margin)
        }
    }

    override fun bind(item: CommentWithUser) {
        commentWithUser = item
        binding.commentWithUser = item
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
