/*
 * Exposes the views of activity_earnings_debt_order_information (an accept button, a container, an
 * icon and six text fields) with no bound variables, so all content is set from code through these
 * fields. Instances come from the inflate overloads or from bind on an already inflated root, each
 * using the default binding component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_earnings_debt_order_information.xml: the views and variables that its callers use.
 */
public abstract class ActivityEarningsDebtOrderInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  /**
   * A LinearLayout, so children placed in it are laid out in a single row or column.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewEffort;

  @NonNull
  public final TextView textViewOrders;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTip;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Arguments are positional, and the six TextView parameters share one type; swapping any two
   * compiles but routes text to the wrong label.
   */
  protected ActivityEarningsDebtOrderInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      LinearLayout container,
      ImageView imageViewIcon,
      TextView textViewEffort,
      TextView textViewOrders,
      TextView textViewSubtitle,
      TextView textViewTip,
      TextView textViewTitle,
      TextView textViewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.container = container;
    this.imageViewIcon = imageViewIcon;
    this.textViewEffort = textViewEffort;
    this.textViewOrders = textViewOrders;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTip = textViewTip;
    this.textViewTitle = textViewTitle;
    this.textViewTotal = textViewTotal;
  }

  @NonNull
  public static ActivityEarningsDebtOrderInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and may be null.
    return ViewDataBinding.<ActivityEarningsDebtOrderInformationBinding>inflateInternal(inflater, R.layout.activity_earnings_debt_order_information, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityEarningsDebtOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEarningsDebtOrderInformationBinding>inflateInternal(inflater, R.layout.activity_earnings_debt_order_information, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root of this layout and casts the base result to this type.
   */
  public static ActivityEarningsDebtOrderInformationBinding bind(@NonNull View view) {
    return (ActivityEarningsDebtOrderInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_earnings_debt_order_information);
  }
}
