package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a toolbar layout with leading, trailing and footer includes. Subclasses
 * supply every view through the constructor.
 */
public abstract class ActivityProductsRevisionBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final BasePriceDifferenceProductsBinding footerInclude;
    public final LeadingInclude leadingInclude;
    public final HeaderInclude trailingInclude;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final View contentView;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order
     * above.
     */
    protected ActivityProductsRevisionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , View contentView
        , LeadingInclude leadingInclude
        , HeaderInclude trailingInclude
        , BasePriceDifferenceProductsBinding footerInclude
        , TextView titleView
        , Toolbar toolbar
    ) {
        // _localFieldCount is the number of observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentView = contentView;
        this.leadingInclude = leadingInclude;
        this.trailingInclude = trailingInclude;
        this.footerInclude = footerInclude;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
