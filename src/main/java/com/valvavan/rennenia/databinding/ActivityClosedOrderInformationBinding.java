/*
 * Exposes the views of activity_closed_order_information (accept button, close icon, bottom frame,
 * pull-to-refresh wrapper, list, checkout title and a no-information text) plus a closed order
 * view model variable. A concrete subclass implements setViewModel and fills the protected field,
 * and getViewModel returns that field, which is null before any model is set. Instances come from
 * the inflate overloads or from bind, each using the default binding component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.order.ClosedOrderInformationViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_closed_order_information.xml: its views with ids and its variables. ClosedOrderInformationBinding binds them.
 */
public abstract class ActivityClosedOrderInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * Pull-to-refresh wrapper around content; its spinner stays shown until code calls
   * setRefreshing(false).
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared with the app's own TextView type, so code that needs that type's extra methods
   * depends on this field keeping it.
   */
  @NonNull
  public final VectorCompatTextView textViewCheckoutTitle;

  @NonNull
  public final TextView textViewNoInformation;

  /**
   * Bindable so that setting a new model can trigger a rebind of the expressions that read it.
   */
  @Bindable
  protected ClosedOrderInformationViewModel viewModel;

  /**
   * Arguments are positional; VectorCompatTextView and TextView may both accept a text view, so a
   * swapped order could wire the wrong label.
   */
  protected ActivityClosedOrderInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      ImageView imageViewClose,
      FrameLayout layoutBottom,
      SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView recyclerView,
      VectorCompatTextView textViewCheckoutTitle,
      TextView textViewNoInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.imageViewClose = imageViewClose;
    this.layoutBottom = layoutBottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.textViewCheckoutTitle = textViewCheckoutTitle;
    this.textViewNoInformation = textViewNoInformation;
  }

  /**
   * Concrete subclasses store the model and request a rebind; this class only declares the
   * contract.
   */
  public abstract void setViewModel(@Nullable ClosedOrderInformationViewModel viewModel);

  @Nullable
  public ClosedOrderInformationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityClosedOrderInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root immediately; false leaves attaching
    // to the caller.
    return ViewDataBinding.<ActivityClosedOrderInformationBinding>inflateInternal(inflater, R.layout.activity_closed_order_information, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClosedOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityClosedOrderInformationBinding>inflateInternal(inflater, R.layout.activity_closed_order_information, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component, matching both inflate overloads.
   */
  public static ActivityClosedOrderInformationBinding bind(@NonNull View view) {
    return (ActivityClosedOrderInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_closed_order_information);
  }
}
