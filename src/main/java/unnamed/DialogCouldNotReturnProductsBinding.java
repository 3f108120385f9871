/*
 * Abstract binding base for the could-not-return-products dialog, holding a dismiss ImageView and
 * the secondary and retry Buttons as final fields set by the protected constructor. The static
 * inflate overloads create the layout's views and bind wraps views that already exist, all through
 * ViewDataBinding with the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;

/**
 * Binding base for dialog_could_not_return_products.xml: the views and variables that its callers use.
 */
public abstract class DialogCouldNotReturnProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button retryButton;

  /**
   * secondaryButton and retryButton are both Buttons, so a subclass must pass them in this exact
   * order or each is stored in the other's field.
   */
  protected DialogCouldNotReturnProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dismissButton, Button secondaryButton, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.secondaryButton = secondaryButton;
    this.retryButton = retryButton;
  }

  @NonNull
  public static DialogCouldNotReturnProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCouldNotReturnProductsBinding>inflateInternal(inflater, R.layout.dialog_could_not_return_products, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: the root element's layout_ attributes have no parent to resolve against,
   * and the caller must attach the view itself.
   */
  @NonNull
  public static DialogCouldNotReturnProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCouldNotReturnProductsBinding>inflateInternal(inflater, R.layout.dialog_could_not_return_products, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogCouldNotReturnProductsBinding bind(@NonNull View view) {
    return (DialogCouldNotReturnProductsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_could_not_return_products);
  }
}
