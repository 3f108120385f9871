/*
 * Gives the product confirmation screen typed access to its name label and confirm button, and
 * holds its view model. Factories inflate the layout or bind a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_confirm_product.xml: the views and variables that its callers use.
 */
public abstract class ActivityConfirmProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewNameProduct;

  @NonNull
  public final Button buttonConfirmProduct;

  /**
   * Written by the subclass's setViewModel, which also schedules the pass that installs the
   * confirm button's click listener.
   */
  @Bindable
  protected ConfirmProductViewModel mViewModel;

  /**
   * Both views come from the subclass's mapped array, at indices 1 and 2 in this parameter order.
   */
  protected ActivityConfirmProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewNameProduct, Button buttonConfirmProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNameProduct = textViewNameProduct;
    this.buttonConfirmProduct = buttonConfirmProduct;
  }

  public abstract void setViewModel(@Nullable ConfirmProductViewModel viewModel);

  @Nullable
  public ConfirmProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityConfirmProductBinding>inflateInternal(inflater, R.layout.activity_confirm_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment: the caller adds the returned root to a window or a view group.
   */
  @NonNull
  public static ActivityConfirmProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityConfirmProductBinding>inflateInternal(inflater, R.layout.activity_confirm_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view inflated from activity_confirm_product; the result is cast to this type.
   */
  public static ActivityConfirmProductBinding bind(@NonNull View view) {
    return (ActivityConfirmProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_product);
  }
}
