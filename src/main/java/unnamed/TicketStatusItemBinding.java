/*
 * Abstract data binding for a ticket status row that shows a title, a status text and a divider,
 * with a RequestSupport value that the subclass binds. inflate creates the row from
 * view_ticket_status_item through the data binding library and returns it as this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.RequestSupport;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public abstract class TicketStatusItemBinding
        extends ViewDataBinding {

    public final TextView titleText;
    public final VectorCompatTextView statusText;
    public final View divider;
    protected RequestSupport requestSupport;

    protected TicketStatusItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView subtitleText,
                                      TextView helpText,
                                      TextView disclaimerText,
                                      TextView titleText,
                                      VectorCompatTextView statusText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.statusText = statusText;
        this.divider = divider;
    }

    /**
     * Uses the app-wide default DataBindingComponent, so any default component set through
     * DataBindingUtil applies.
     */
    public static TicketStatusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketStatusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding generated for view_ticket_status_item extends this
        // class; attachToRoot has the same meaning as in LayoutInflater.
        return (TicketStatusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ticket_status_item, root, attachToRoot, component);
    }

    public abstract void setRequestSupport(RequestSupport requestSupport);
}
