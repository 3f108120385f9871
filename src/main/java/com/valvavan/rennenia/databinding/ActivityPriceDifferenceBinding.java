/*
 * Holds typed references to the price difference screen's views and its PriceDifferenceViewModel
 * variable, so callers use fields instead of looking views up by id. A caller gets an instance
 * from one of the inflate methods or from bind, then hands a view model to setViewModel, which a
 * concrete subclass implements. getViewModel only reads the protected field, so it returns null
 * until a subclass stores a value there. Every view field is final and assigned exactly once, in
 * the constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.product.PriceDifferenceViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_price_difference.xml: its views with ids and its variables. PriceDifferenceBindingImpl binds them.
 */
public abstract class ActivityPriceDifferenceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRequestDifference;

  @NonNull
  public final ConstraintLayout containerDescription;

  @NonNull
  public final ConstraintLayout containerFields;

  /**
   * Typed as plain View, so only View methods are available on the header without a cast.
   */
  @NonNull
  public final View containerHeader;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText editTextPrice;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ScrollView scrollViewPriceDifference;

  @NonNull
  public final TextView disposables;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final VectorCompatTextView reportPriceDifferences;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PriceDifferenceViewModel viewModel;

  /**
   * The three leading arguments go to ViewDataBinding unchanged; the view arguments are
   * positional, so a subclass must pass them in this exact order, because several share a type
   * (two ConstraintLayouts, two ImageViews, two TextViews) and a swap would still compile.
   */
  protected ActivityPriceDifferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRequestDifference,
      ConstraintLayout containerDescription,
      ConstraintLayout containerFields,
      View containerHeader,
      RelativeLayout rootLayout,
      EditText editTextPrice,
      ImageView imageButton,
      ImageView productImageView,
      ScrollView scrollViewPriceDifference,
      TextView disposables,
      TextView textViewTitle,
      VectorCompatTextView reportPriceDifferences,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRequestDifference = buttonRequestDifference;
    this.containerDescription = containerDescription;
    this.containerFields = containerFields;
    this.containerHeader = containerHeader;
    this.rootLayout = rootLayout;
    this.editTextPrice = editTextPrice;
    this.imageButton = imageButton;
    this.productImageView = productImageView;
    this.scrollViewPriceDifference = scrollViewPriceDifference;
    this.disposables = disposables;
    this.textViewTitle = textViewTitle;
    this.reportPriceDifferences = reportPriceDifferences;
    this.toolbar = toolbar;
  }

  /**
   * Takes null per its annotation; how the value reaches the views is up to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable PriceDifferenceViewModel viewModel);

  @Nullable
  public PriceDifferenceViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root supplies layout parameters for the inflated view; when attachToRoot is true the view is
   * also added to root.
   */
  @NonNull
  public static ActivityPriceDifferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPriceDifferenceBinding>inflateInternal(inflater, R.layout.activity_price_difference, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null root and false, so the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityPriceDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPriceDifferenceBinding>inflateInternal(inflater, R.layout.activity_price_difference, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an already inflated activity_price_difference layout, since the
   * result is cast to this type.
   */
  public static ActivityPriceDifferenceBinding bind(@NonNull View view) {
    return (ActivityPriceDifferenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_price_difference);
  }
}
