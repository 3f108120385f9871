/*
 * Holds the view and included-layout references of the products revision screen for a concrete
 * subclass to fill in. It declares no variables and no inflate helpers.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProductsRevisionBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final BasePriceDifferenceProductsBinding includeReportWeightPriceDifference;
    public final LeadingInclude trailingInclude;
    public final HeaderInclude includeHowManyBagsStep;
    public final TextView textViewProductRevisionPendingAlert;
    public final Toolbar toolbar;
    /**
     * This field is typed as a plain View, unlike the other include fields, so callers get no
     * typed access to its children.
     */
    public final View includeBagsAlert;

    /**
     * The parameter order differs from the field order (includeBagsAlert comes second), so a
     * subclass must pass arguments in this list's order, not in field order.
     */
    protected ActivityProductsRevisionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , View includeBagsAlert
        , LeadingInclude trailingInclude
        , HeaderInclude includeHowManyBagsStep
        , BasePriceDifferenceProductsBinding includeReportWeightPriceDifference
        , TextView textViewProductRevisionPendingAlert
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.includeBagsAlert = includeBagsAlert;
        this.trailingInclude = trailingInclude;
        this.includeHowManyBagsStep = includeHowManyBagsStep;
        this.includeReportWeightPriceDifference = includeReportWeightPriceDifference;
        this.textViewProductRevisionPendingAlert = textViewProductRevisionPendingAlert;
        this.toolbar = toolbar;
    }
}
