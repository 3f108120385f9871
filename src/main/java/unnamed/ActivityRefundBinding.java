/*
 * Holds view references of the refund layout for a concrete subclass, including a list and an
 * included toolbar binding, and declares an abstract setter for the refund view model.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.BaseRefundViewModel;

public abstract class ActivityRefundBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ViewToolbarBinding layoutToolbar;
    public final RecyclerView itemsList;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final View dividerView;
    protected BaseRefundViewModel viewModel;

    public abstract void setViewModel(BaseRefundViewModel viewModel);

    /**
     * The subclass must pass its views in this parameter order. Several parameters share a type,
     * so swapping two of them would compile but wire the wrong views.
     */
    protected ActivityRefundBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, RelativeLayout header, ImageView leftIcon, ImageView rightIcon, LinearLayout actions, ViewToolbarBinding layoutToolbar, RecyclerView itemsList, TextView titleView, TextView subtitleView, TextView amountView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.layoutToolbar = layoutToolbar;
        this.itemsList = itemsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dividerView = dividerView;
    }
}
