/*
 * Base binding for the checkout payment container layout, keeping its container, price frame,
 * price text and divider in public final fields set by the generated subclass constructor. The two
 * inflate methods create it from R.layout.item_checkout_payment_container; the shorter one fills
 * in the default binding component and delegates to the longer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class ItemCheckoutPaymentContainerBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final FrameLayout priceFrame;

  public final TextView priceText;

  public final View divider;

  protected ItemCheckoutPaymentContainerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout containerLayout,
      ImageView imageView, FrameLayout priceFrame, TextView priceText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.priceFrame = priceFrame;
    this.priceText = priceText;
    this.divider = divider;
  }

  public static ItemCheckoutPaymentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutPaymentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a ViewDataBinding, so the cast relies on this layout being bound by
    // this type; attachToRoot true adds the inflated view to root.
    return (ItemCheckoutPaymentContainerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_checkout_payment_container, root, attachToRoot, component);
  }
}
