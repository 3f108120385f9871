/*
 * Abstract binding base for the scanned-product confirmation dialog, holding its product
 * container, copy-code text, back icon and retry button. The protected constructor takes the views
 * in container, text, image, button order, which differs from the order the fields are declared
 * in. Inflate and bind go through ViewDataBinding with the default DataBindingComponent.
 */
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
  @NonNull
  public final android.widget.Button buttonRetry;

  @NonNull
  public final android.widget.ImageView imageViewBack;

  @NonNull
  public final android.widget.TextView copyCodeText;

  @NonNull
  public final android.widget.LinearLayout productContainer;

  /**
   * Fields are assigned by name, so the parameter order container, text, image, button matters
   * only to callers; DialogConfirmationScannedProductBindingImpl passes bindings[1] to bindings[4]
   * in exactly that order.
   */
  protected DialogConfirmationScannedProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout productContainer, android.widget.TextView copyCodeText, android.widget.ImageView imageViewBack, android.widget.Button buttonRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.imageViewBack = imageViewBack;
    this.copyCodeText = copyCodeText;
    this.productContainer = productContainer;
  }

  @NonNull
  public static DialogConfirmationScannedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogConfirmationScannedProductBinding>inflateInternal(inflater, R.layout.dialog_confirmation_scanned_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the root element are
   * not applied against any parent.
   */
  @NonNull
  public static DialogConfirmationScannedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogConfirmationScannedProductBinding>inflateInternal(inflater, R.layout.dialog_confirmation_scanned_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmationScannedProductBinding bind(@NonNull View view) {
    return (DialogConfirmationScannedProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirmation_scanned_product);
  }
}
