/*
 * Exposes the views of activity_confirm_weightable_price (report button, field container, price
 * input, an image button, a LinearLayout named view6, included toolbar, title and a price
 * difference text) plus a view model variable. A concrete subclass implements setViewModel and
 * stores the model in the protected field that getViewModel returns, null until set. Instances
 * come from either inflate overload or from bind on an existing root.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightablePriceViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_confirm_weightable_price.xml: its views with ids and its variables. ConfirmWeightablePriceBinding binds them.
 */
public abstract class ActivityConfirmWeightablePriceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonReport;

  @NonNull
  public final LinearLayout containerFields;

  /**
   * The editor's text is an Editable; turning it into a price is left to the code that reads it.
   */
  @NonNull
  public final EditText editTextPrice;

  /**
   * Declared as ImageView, so click handling is attached by the caller, not by a Button type.
   */
  @NonNull
  public final ImageView imageButton;

  /**
   * The id from the layout is used as-is for the field name.
   */
  @NonNull
  public final LinearLayout view6;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewPriceDifference;

  /**
   * Bindable, so a new model can refresh only the expressions that read viewModel.
   */
  @Bindable
  protected ConfirmWeightablePriceViewModel viewModel;

  /**
   * Arguments are matched by position; two LinearLayouts and two trailing TextViews share types,
   * so reordering them compiles but swaps the views.
   */
  protected ActivityConfirmWeightablePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonReport,
      LinearLayout containerFields,
      EditText editTextPrice,
      ImageView imageButton,
      LinearLayout view6,
      ViewToolbarBinding layoutToolbar,
      TextView textViewTitle,
      TextView textViewPriceDifference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReport = buttonReport;
    this.containerFields = containerFields;
    this.editTextPrice = editTextPrice;
    this.imageButton = imageButton;
    this.view6 = view6;
    this.layoutToolbar = layoutToolbar;
    this.textViewTitle = textViewTitle;
    this.textViewPriceDifference = textViewPriceDifference;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules re-evaluation of
   * dependent expressions.
   */
  public abstract void setViewModel(@Nullable ConfirmWeightablePriceViewModel viewModel);

  @Nullable
  public ConfirmWeightablePriceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityConfirmWeightablePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since there is nothing to attach to.
    return ViewDataBinding.<ActivityConfirmWeightablePriceBinding>inflateInternal(inflater, R.layout.activity_confirm_weightable_price, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmWeightablePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityConfirmWeightablePriceBinding>inflateInternal(inflater, R.layout.activity_confirm_weightable_price, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated root of this layout and casts the base result to this type.
   */
  public static ActivityConfirmWeightablePriceBinding bind(@NonNull View view) {
    return (ActivityConfirmWeightablePriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_weightable_price);
  }
}
