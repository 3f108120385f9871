/*
 * Base binding type for a cash billing report layout. It keeps a button and three text views as
 * public fields, and its inflate factories create the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class ViewReportBillingCashBinding extends ViewDataBinding {

    public final Button button;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    protected ViewReportBillingCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Barrier barrier, Barrier barrier2, Button button, ImageView dot1, ImageView dot2,
                                           ImageView dot3, TextView primaryText, TextView primaryValue, TextView primaryValueDetails, TextView secondaryText,
                                           TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public static ViewReportBillingCashBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Pass one explicitly through the
        // deprecated overload if needed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller choose the DataBindingComponent explicitly. The three-argument overload passes
     * the default one.
     */
    @Deprecated
    public static ViewReportBillingCashBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object component) {
        // root and attachToRoot are passed straight through, so a non-null root with attachToRoot
        // true adds the inflated layout to root. The cast requires view_report_billing_cash to map
        // to a subclass of this type.
        return (ViewReportBillingCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_report_billing_cash, root, attachToRoot, component);
    }
}
