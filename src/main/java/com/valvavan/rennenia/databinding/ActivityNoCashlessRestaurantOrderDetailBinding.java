/*
 * Gives the order detail screen typed references to its two action buttons, the chat bubble,
 * several containers, the toolbar include, the detail list and the status texts. It also declares
 * two bindable variables: a loading flag and the order view model. The subclass receives every
 * view in constructor order and implements both setters, while the getters here only return the
 * fields. Callers inflate or bind it, then supply isLoading and viewModel through the setters.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.chatbubble.ChatBubble;
import com.valvavan.rennenia.viewModels.order.NoCashlessOrderDetailViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_no_cashless_restaurant_order_detail.xml: its views with ids and its variables. ActivityNoCashlessRestaurantOrderDetailBindingImpl binds them.
 */
public abstract class ActivityNoCashlessRestaurantOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final ChatBubble buttonChat;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerCashlessActions;

  @NonNull
  public final ConstraintLayout containerNoCashless;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout buttonCashlessConfirm;

  @NonNull
  public final LinearLayout linearLayoutDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VectorCompatTextView textViewOrderId;

  @NonNull
  public final AppCompatTextView textViewOrderStatus;

  @NonNull
  public final TextView textViewOrderTitle;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final View view6;

  /**
   * Boxed, so it is null until a value is stored; a caller unboxing getIsLoading to boolean before
   * that throws NullPointerException.
   */
  @Bindable
  protected Boolean isLoading;

  @Bindable
  protected NoCashlessOrderDetailViewModel viewModel;

  /**
   * Views arrive in a fixed order that must match the order in which the subclass passes them.
   * Swapping two parameters of the same type, such as the two Buttons or the three
   * ConstraintLayouts, would still compile but point the fields at the wrong views.
   */
  protected ActivityNoCashlessRestaurantOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1,
      ChatBubble buttonChat,
      Button button2,
      ConstraintLayout container,
      FrameLayout containerCashlessActions,
      ConstraintLayout containerNoCashless,
      ViewToolbarBinding layoutToolbar,
      ConstraintLayout buttonCashlessConfirm,
      LinearLayout linearLayoutDetails,
      RecyclerView recyclerView,
      VectorCompatTextView textViewOrderId,
      AppCompatTextView textViewOrderStatus,
      TextView textViewOrderTitle,
      TextView textViewStatus,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.buttonChat = buttonChat;
    this.button2 = button2;
    this.container = container;
    this.containerCashlessActions = containerCashlessActions;
    this.containerNoCashless = containerNoCashless;
    this.layoutToolbar = layoutToolbar;
    this.buttonCashlessConfirm = buttonCashlessConfirm;
    this.linearLayoutDetails = linearLayoutDetails;
    this.recyclerView = recyclerView;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewOrderTitle = textViewOrderTitle;
    this.textViewStatus = textViewStatus;
    this.view6 = view6;
  }

  /**
   * Abstract: the subclass decides how the flag reaches the layout, and getIsLoading only reads
   * the protected field.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    // Returns the field as stored, which is null before any value is set.
    return isLoading;
  }

  public abstract void setViewModel(@Nullable NoCashlessOrderDetailViewModel viewModel);

  @Nullable
  public NoCashlessOrderDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityNoCashlessRestaurantOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with a parent lets the root element's layout_ attributes be resolved against that
    // parent even when attachToRoot is false.
    return ViewDataBinding.<ActivityNoCashlessRestaurantOrderDetailBinding>inflateInternal(inflater, R.layout.activity_no_cashless_restaurant_order_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoCashlessRestaurantOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNoCashlessRestaurantOrderDetailBinding>inflateInternal(inflater, R.layout.activity_no_cashless_restaurant_order_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoCashlessRestaurantOrderDetailBinding bind(@NonNull View view) {
    // Returns the binding for a view tree already inflated from this layout; the cast relies on
    // the library producing this type for that layout id.
    return (ActivityNoCashlessRestaurantOrderDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_no_cashless_restaurant_order_detail);
  }
}
