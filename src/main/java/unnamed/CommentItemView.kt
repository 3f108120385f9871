/*
 * List item view that inflates a comment layout with no parent and hands each CommentWithUser to
 * the layout's data binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class CommentItemView(context: Context) : GenericItemView<CommentWithUser> {
    private val binding =
        ViewNoLiveSupportCommentItemBodyBinding.inflate(LayoutInflater.from(context), null, false)

    private lateinit var commentWithUser: CommentWithUser

    /**
     * Margins go on fresh MarginLayoutParams because inflating with a null parent leaves the root
     * without layout params. spacing_large is used left and right, spacing_tiny top and bottom.
     */
    init {
        val marginVertical = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val marginHorizontal = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            marginHorizontal,
            marginVertical,
            marginHorizontal,
            marginVertical
        )
        binding.root.layoutParams = layoutParams
    }

    override val view: View get() = binding.root

    /**
     * Reading data before bind throws, because the lateinit field stays unset until then.
     */
    override val data: CommentWithUser get() = commentWithUser

    /**
     * Keeps the item so data can return it, and sets it as the binding's viewModel.
     */
    override fun bind(commentWithUser: CommentWithUser) {
        this.commentWithUser = commentWithUser
        binding.viewModel = commentWithUser
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

}
