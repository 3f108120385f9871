/*
 * Abstract data binding holder for a card summary layout. A subclass passes the inflated views to
 * the constructor, which keeps the button, the container and two text views as fields. The
 * subclass also implements setFragment to store the bindable TaxStatusFragment.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ConstraintLayout containerLayout;
    public final TextView titleText;
    public final TextView amountText;

    protected CardSummaryBinding(Object bindingComponent, View root,
                                 int localFieldCount, Button submitButton, ConstraintLayout containerLayout, ImageView iconImage, TextView titleText, TextView subtitleText, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    @androidx.databinding.Bindable
    protected TaxStatusFragment mFragment;

    public abstract void setFragment(TaxStatusFragment fragment);

    public TaxStatusFragment getFragment() {
        return mFragment;
    }
}
