/*
 * Exposes the four views with ids of layout_confirm_weight_product and its
 * ConfirmWeightProductViewModel variable, here named model, as a data binding. A subclass finds
 * the views, hands them to the constructor and implements setModel; the static inflate and bind
 * methods create or attach the binding for this one layout. The same view model type is the
 * variable of ConfirmWeightBindingBase and ConfirmWeightProductBaseBinding, but under the name
 * viewModel there, so this variable has its own BR id and its own setter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_confirm_weight_product.xml: its views with ids and its variables. ConfirmWeightProductBinding binds them.
 */
public abstract class ConfirmWeightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textViewApproximateQuantity;

  @NonNull
  public final TextView textViewProductPresentation;

  /**
   * Stays null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected ConfirmWeightProductViewModel model;

  protected ConfirmWeightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage,
      ConstraintLayout container,
      TextView textViewApproximateQuantity,
      TextView textViewProductPresentation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.container = container;
    this.textViewApproximateQuantity = textViewApproximateQuantity;
    this.textViewProductPresentation = textViewProductPresentation;
  }

  public abstract void setModel(@Nullable ConfirmWeightProductViewModel model);

  @Nullable
  public ConfirmWeightProductViewModel getModel() {
    return model;
  }

  @NonNull
  public static ConfirmWeightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ConfirmWeightLayoutBinding>inflateInternal(inflater, R.layout.layout_confirm_weight_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root to a
   * container.
   */
  @NonNull
  public static ConfirmWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ConfirmWeightLayoutBinding>inflateInternal(inflater, R.layout.layout_confirm_weight_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, because the library's result is cast to this type.
   */
  public static ConfirmWeightLayoutBinding bind(@NonNull View view) {
    return (ConfirmWeightLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_confirm_weight_product);
  }
}
