/*
 * Creates list item views for a generic adapter by mapping numeric view types to troubleshooting
 * views, each built with the parent's context. The parent is used only for its context, and the
 * view is not attached to it here. Because the class is open, a subclass can override
 * onCreateViewHolder to handle more types.
 */
package unnamed

import android.view.ViewGroup
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.view.TextViewWidget
import com.valvavan.troubleshooting.views.AutoAcceptanceView
import com.valvavan.troubleshooting.views.BalanceViewItem
import com.valvavan.troubleshooting.views.EarningsStatusView
import com.valvavan.troubleshooting.views.IncentivesActiveResumeView
import com.valvavan.troubleshooting.views.NotificationView
import com.valvavan.troubleshooting.views.TabsView

open class TroubleshootingViewFactory : GenericAdapterFactory {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GenericItemView<*> {
        // Each code from 100001 to 100006 picks one view, so viewType 100003 gives an
        // EarningsStatusView. Any other value, such as 0 or 100007, falls through to a plain
        // TextViewWidget and does not throw.
        return when (viewType) {

            100001 ->
                NotificationView(parent.context)

            100002 ->
                TabsView(parent.context)

            100003 ->
                EarningsStatusView(parent.context)
              
            100004 ->
                AutoAcceptanceView(parent.context)

            100005 ->
                BalanceViewItem(parent.context)

            100006 ->
                IncentivesActiveResumeView(parent.context)

            else -> TextViewWidget(parent.context)
        }
    }
}
