/*
 * Adapter for the notification center list. Its factory turns view type 1004 into a styled
 * category header, 1002 into a clickable notification row wired to the action callback, and any
 * other type into a SimpleVectorCompatTextView. Categories come from createCategoryItem, which
 * gives them a fixed comparison result.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.CategoryItem
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.rennenia.ui.genericModel.NotificationCenterModel
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.storekeeper.R

class NotificationCenterAdapter(
    private val action: (NotificationCenterModel) -> Unit
) : GenericAdapter(NotificationItemFactory(action), true) {

    override fun createCategoryItem(categoryName: CharSequence, type: Int): CategoryItem {
        return object : CategoryItem(categoryName, type) {
            /**
             * Returns this category's type whatever item it is compared with, so the result never
             * depends on the argument.
             */
            override fun compareTo(categoryItem: GenericCategoryItem<*>): Int {
                return type
            }
        }
    }

    class NotificationItemFactory(private val action: (NotificationCenterModel) -> Unit) :
        GenericAdapterFactory {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
            return when (viewType) {
                1004 -> createCategoryView(parent.context)
                1002 -> createClickableView(parent, action)
                else -> {
                    SimpleVectorCompatTextView(
                        parent.context,
                    )
                }
            }
        }

        private fun createClickableView(
            parent: ViewGroup,
            onClick: (NotificationCenterModel) -> Unit
        ): NotificationCenterItemView {
            return NotificationCenterItemView(parent.context)
                .apply {
                    // Every clickable row shares the one action lambda given to the adapter.
                    setOnClickListener(onClick)
                }
        }

        private fun createCategoryView(context: Context): DefaultCategory {
            return DefaultCategory(context).apply {
                // Passing the current typeface keeps its family and only adds bold.
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.START
                isAllCaps = false
                setTextColor(ContextCompat.getColor(context, R.color.black))
                // getDimensionPixelSize already yields pixels, so the size is set in PX to avoid
                // scaling it a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.font_caption2).toFloat()
                )
            }
        }
    }

}
