/*
 * Base binding for the activity_pick_up_card layout. It exposes selected views from that layout as
 * final fields and declares a delivery-point variable whose setter a concrete subclass must
 * supply. Callers get an instance through the static inflate methods, which pass the layout id to
 * ViewDataBinding.inflateInternal and cast the result, so the class returned is whichever binding
 * the data binding component registers for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.generic.DeliveryPointLocation;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton;
import com.valvavan.storekeeper.R;

public abstract class ActivityPickUpCardBinding extends ViewDataBinding {
    public final TextView amountText;

    public final ViewToolbarBinding layoutToolbar;

    public final NavigateButton navigateButton;

    public final CheckBox checkBox;

    /**
     * Bound variable for subclasses; nothing in this class assigns it, so it is null unless a
     * subclass sets it.
     */
    protected DeliveryPointLocation deliveryPointLocation;

    public final View view;

    public final TextView textView8;

    public final TextView subtitleText;

    public final OrderSwipeButton orderSwipeButton;

    /**
     * Receives twenty views but keeps only eight of them as fields; the others are accepted and
     * dropped, so exposing one of them means adding a field and an assignment here.
     */
    protected ActivityPickUpCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, NavigateButton navigateButton, CheckBox checkBox, FrameLayout frameLayout, NestedScrollView barScrollView, ConstraintLayout rootLayout, ViewToolbarBinding layoutToolbar, OrderSwipeButton orderSwipeButton, TextView textView, TextView textView2, TextView textView3, TextView subtitleText, TextView titleText, TextView priceText, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view){
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.navigateButton = navigateButton;
        this.checkBox = checkBox;
        this.layoutToolbar = layoutToolbar;
        this.orderSwipeButton = orderSwipeButton;
        this.subtitleText = subtitleText;
        this.textView8 = textView8;
        this.view = view;
    }
    public abstract void setDeliveryPointLocation(DeliveryPointLocation deliveryPointLocation);

    public static ActivityPickUpCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return ActivityPickUpCardBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPickUpCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPickUpCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pick_up_card, root, attachToRoot, component);
    }
}
