package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_confirmation_scanned_product.xml: the views and variables that its callers use.
 */
public abstract class DialogConfirmationScannedProductBinding extends ViewDataBinding {
  protected DialogConfirmationScannedProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogConfirmationScannedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogConfirmationScannedProductBinding>inflateInternal(inflater, R.layout.dialog_confirmation_scanned_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmationScannedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogConfirmationScannedProductBinding>inflateInternal(inflater, R.layout.dialog_confirmation_scanned_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmationScannedProductBinding bind(@NonNull View view) {
    return (DialogConfirmationScannedProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirmation_scanned_product);
  }
}
