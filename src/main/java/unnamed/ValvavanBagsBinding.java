/*
 * Base binding for the bags screen. It exposes the toolbar include, the navigate and action
 * buttons, the root layout and several text views, and it declares a ValvavanBagsViewModel
 * variable whose setter a concrete subclass supplies. It has no inflate helpers, so instances come
 * from a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsViewModel;

public abstract class ValvavanBagsBinding extends ViewDataBinding {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    protected ValvavanBagsViewModel viewModel;

    public final NavigateButton navigateButton;

    public final ConstraintLayout rootLayout;

    public final ViewToolbarBinding layoutToolbar;

    public final TextView titleText;

    public final TextView totalText;

    public final Button actionButton;

    public final TextView line3Text;

    public final TextView footerText;

    public final TextView line2Text;

    public final TextView textView9;

    public final TextView line1Text;

    public final TextView priceText;

    /**
     * Takes twenty-one views but keeps twelve. textView, textView2, the frame layout, the three
     * linear layouts, detailText, detailNameText and the second constraint layout are not
     * reachable through this binding, so exposing one means adding a field here.
     */
    protected ValvavanBagsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView textView, TextView textView2, TextView priceText, NavigateButton navigateButton, Button actionButton, TextView titleText, FrameLayout frameLayout, TextView detailText, TextView detailNameText, LinearLayout linearLayout, ViewToolbarBinding layoutToolbar, TextView line1Text, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView line2Text, TextView line3Text, TextView footerText, TextView totalText, TextView textView9, ConstraintLayout constraintLayout){
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.navigateButton = navigateButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.layoutToolbar = layoutToolbar;
        this.line2Text = line2Text;
        this.line3Text = line3Text;
        this.footerText = footerText;
        this.totalText = totalText;
        this.textView9 = textView9;
        this.line1Text = line1Text;
        this.priceText = priceText;
    }
    public abstract void setViewModel(ValvavanBagsViewModel viewModel);

}
