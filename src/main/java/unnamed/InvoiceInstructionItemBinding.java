/*
 * Abstract binding for the invoice instruction item layout: it holds that layout's title and
 * description TextViews and inflates R.layout.view_invoice_instruction_item through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class InvoiceInstructionItemBinding extends ViewDataBinding {

    // views
    public final TextView titleView;

    public final TextView descriptionView;

    protected InvoiceInstructionItemBinding(Object component, View root, int count, TextView titleView,
                                            TextView descriptionView) {
        super(component, root, count);
        this.titleView = titleView;
        this.descriptionView = descriptionView;

    }

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    public static InvoiceInstructionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceInstructionItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // to a container itself.
        return (InvoiceInstructionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_invoice_instruction_item, null, false, component);
    }

}
