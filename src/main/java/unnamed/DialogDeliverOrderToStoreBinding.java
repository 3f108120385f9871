/*
 * Data-binding base for the deliver-order-to-store dialog, exposing its close button and its
 * message text. Instances come from the static inflate and bind methods, which route through
 * ViewDataBinding with this layout id and DataBindingUtil's default component. A subclass passes
 * the two views to the protected constructor in the order close button, then message text.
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

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for dialog_deliver_order_to_store.xml: the views and variables that its callers use.
 */
public abstract class DialogDeliverOrderToStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView messageText;

  protected DialogDeliverOrderToStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogDeliverOrderToStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with a non-null root the inflated view is added
    // to that root.
    return ViewDataBinding.<DialogDeliverOrderToStoreBinding>inflateInternal(inflater, R.layout.dialog_deliver_order_to_store, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliverOrderToStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDeliverOrderToStoreBinding>inflateInternal(inflater, R.layout.dialog_deliver_order_to_store, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeliverOrderToStoreBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the layout id to pick the
    // implementation.
    return (DialogDeliverOrderToStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_deliver_order_to_store);
  }
}
