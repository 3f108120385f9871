/*
 * Abstract data binding base for the bundle notification layout. It holds final references to the
 * layout's views, to a nested ButtonDataBinding and to a ViewStubProxy, plus a protected
 * NewBundleViewModel slot. The static inflate methods inflate
 * R.layout.fragment_bundle_notification through ViewDataBinding.inflateInternal and cast the
 * result to this type. A concrete subclass supplies setViewModel, and getViewModel just reads the
 * protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.HeaderNotifyOrders;
import com.valvavan.rennenia.ui.views.chips.ChipNotifierTimerReject;
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton;
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel;
import com.valvavan.storekeeper.R;

public abstract class FragmentBundleNotificationBinding extends ViewDataBinding {
    public final ChipNotifierTimerReject chipNotifierTimerReject;
    public final ConstraintLayout constraintLayoutOrderComplex;
    public final FrameLayout frameLayout;
    /**
     * Wraps a ViewStub, so the stubbed view exists only after the stub is inflated.
     */
    public final ViewStubProxy innerBinding;
    public final ImageView imageView;
    /**
     * Nested binding for an included layout; its views are reached through it, not through fields
     * here.
     */
    public final ButtonDataBinding bundleInfoBinding;
    public final HeaderNotifyOrders headerNotifyOrders;
    /**
     * The constructor leaves this null; it holds whatever a subclass's setViewModel stores, and
     * getViewModel returns it unchanged.
     */
    protected NewBundleViewModel viewModel;
    public final OrderSwipeButton orderSwipeButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout secondaryLayout;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * Arguments are matched to fields by position, not by type. The three TextViews go to
     * titleText, subtitleText and actionText in that order, and the first two ConstraintLayouts go
     * to constraintLayoutOrderComplex and secondaryLayout. Reordering same-typed arguments at a call site still
     * compiles but swaps the views.
     */
    protected FragmentBundleNotificationBinding(Object bindingComponent, View view, int localFieldCount, ChipNotifierTimerReject chipNotifierTimerReject, ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, FragmentContainerView fragmentContainerView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, HeaderNotifyOrders headerNotifyOrders, OrderSwipeButton orderSwipeButton, RecyclerView recyclerView, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, ButtonDataBinding buttonDataBinding, ViewStubProxy viewStubProxy) {
        // localFieldCount is passed unchanged to ViewDataBinding, which sizes its per-field change
        // observers by it.
        super(bindingComponent, view, localFieldCount);
        this.chipNotifierTimerReject = chipNotifierTimerReject;
        this.constraintLayoutOrderComplex = constraintLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.secondaryLayout = constraintLayout2;
        this.headerNotifyOrders = headerNotifyOrders;
        this.orderSwipeButton = orderSwipeButton;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionText = textView3;
        this.bundleInfoBinding = buttonDataBinding;
        this.innerBinding = viewStubProxy;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToParent true adds the inflated
     * root to viewGroup, false only uses viewGroup for layout parameters.
     */
    public static FragmentBundleNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBundleNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast succeeds only when the binding inflateInternal creates for this layout is a
        // subclass of this class; otherwise it throws ClassCastException.
        return (FragmentBundleNotificationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bundle_notification, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Each concrete binding decides how the model is stored and when views are rebound.
     */
    public abstract void setViewModel(NewBundleViewModel newBundleViewModel);

    public NewBundleViewModel getViewModel() {
        return this.viewModel;
    }
}
