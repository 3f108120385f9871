/*
 * Holds the views with ids of activity_confirm_weight_product, several of which are bindings of
 * included layouts, plus its ConfirmWeightProductViewModel variable. The concrete subclass builds
 * the included bindings and views, passes them to the constructor and implements setViewModel,
 * which stores the model that getViewModel returns. Views inside an include are reached through
 * the nested binding, so the header image is layoutProductHeader.productImage and the price field
 * is layoutTotalPriceWeight.editTextLabelPrice. An instance comes from inflate or from bind on an
 * already inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_confirm_weight_product.xml: its views with ids and its variables. ConfirmWeightProductBaseBindingImpl binds them.
 */
public abstract class ConfirmWeightProductBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFound;

  @NonNull
  public final LinearLayout buttonFoundContainer;

  /**
   * Binding of an included layout, typed as ConfirmWeightLayoutBinding; that binding's model
   * variable is held apart from viewModel below.
   */
  @NonNull
  public final ConfirmWeightLayoutBinding layoutProductHeader;

  @NonNull
  public final LayoutProductSubstitutionBinding productSubstitution;

  @NonNull
  public final LayoutProductUnitFoundBinding layoutProductUnitFound;

  /**
   * Included price and weight labels, typed as ConfirmWeightBindingBase, which keeps a viewModel
   * variable of its own.
   */
  @NonNull
  public final ConfirmWeightBindingBase layoutTotalPriceWeight;

  @NonNull
  public final ConfirmWeightBinding totalPriceWeight;

  @NonNull
  public final TotalProductWeightBinding layoutTotalProductWeight;

  @NonNull
  public final TextView textViewWeighingInBox;

  @NonNull
  public final TextView view5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected ConfirmWeightProductViewModel viewModel;

  protected ConfirmWeightProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFound,
      LinearLayout buttonFoundContainer,
      ConfirmWeightLayoutBinding layoutProductHeader,
      LayoutProductSubstitutionBinding productSubstitution,
      LayoutProductUnitFoundBinding layoutProductUnitFound,
      ConfirmWeightBindingBase layoutTotalPriceWeight,
      ConfirmWeightBinding totalPriceWeight,
      TotalProductWeightBinding layoutTotalProductWeight,
      TextView textViewWeighingInBox,
      TextView view5,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFound = buttonFound;
    this.buttonFoundContainer = buttonFoundContainer;
    this.layoutProductHeader = layoutProductHeader;
    this.productSubstitution = productSubstitution;
    this.layoutProductUnitFound = layoutProductUnitFound;
    this.layoutTotalPriceWeight = layoutTotalPriceWeight;
    this.totalPriceWeight = totalPriceWeight;
    this.layoutTotalProductWeight = layoutTotalProductWeight;
    this.textViewWeighingInBox = textViewWeighingInBox;
    this.view5 = view5;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfirmWeightProductViewModel viewModel);

  @Nullable
  public ConfirmWeightProductViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates activity_confirm_weight_product. A non-null root supplies the layout parameters, and
   * the view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static ConfirmWeightProductBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ConfirmWeightProductBaseBinding>inflateInternal(inflater, R.layout.activity_confirm_weight_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmWeightProductBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ConfirmWeightProductBaseBinding>inflateInternal(inflater, R.layout.activity_confirm_weight_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of
   * activity_confirm_weight_product.
   */
  public static ConfirmWeightProductBaseBinding bind(@NonNull View view) {
    return (ConfirmWeightProductBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_weight_product);
  }
}
