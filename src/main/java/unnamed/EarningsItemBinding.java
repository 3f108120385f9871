/*
 * Abstract data-binding base for the item_earning_by_order layout. It holds the layout's
 * VectorCompatTextView and the bound EarningsModel, and leaves setModel to the generated subclass.
 * Both inflate methods go through ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.EarningsModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public abstract class EarningsItemBinding extends ViewDataBinding {
    public final VectorCompatTextView textView;
    protected EarningsModel model;
    protected EarningsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, VectorCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * Implementations store the model and schedule a rebind; getModel returns whatever was last
     * stored.
     */
    public abstract void setModel(EarningsModel model);
    public EarningsModel getModel() {
        return model;
    }
    public static EarningsItemBinding inflate(LayoutInflater inflater) {
        // The one-argument form passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EarningsItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false returns a root that is not attached, so the
        // caller must add it to a view hierarchy.
        return (EarningsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_earning_by_order, null, false, component);
    }
}
