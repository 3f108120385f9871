/*
 * List item view for notification center entries. The data binding is inflated once at
 * construction, bind stores the model and pushes it into the layout, and init gives the root
 * full-width, wrap-content margin layout params built from dimension resources.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.NotificationCenterModel
import com.valvavan.storekeeper.R

class NotificationCenterItemView(private val context: Context): GenericItemView<NotificationCenterModel> {

    /**
     * Inflated with no parent and not attached, so the root gets no layout params from a parent
     * and init supplies them.
     */
    private val binding: NotificationViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_notification_view, null, false)
    /**
     * lateinit: reading data before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationData: NotificationCenterModel

    override fun bind(item: NotificationCenterModel) {
        this.notificationData = item
        binding.item = item
    }

    override val data: NotificationCenterModel get() = notificationData
    override val view: View get() = binding.root
    override fun setSelected(isSelected: Boolean) {
        view.isSelected = isSelected
    }

    init {
        val res = context.resources
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = res.getDimensionPixelSize(R.dimen.spacing_standard)
        lp.bottomMargin = res.getDimensionPixelSize(R.dimen.spacing_empty)
        lp.leftMargin = res.getDimensionPixelSize(R.dimen.spacing_large)
        lp.rightMargin = res.getDimensionPixelSize(R.dimen.spacing_large)
        view.layoutParams = lp
    }
}
