/*
 * Abstract data binding for item_payment_description. It exposes three views: the description
 * text, an image, and the LinearLayout named linearLayoutDot. It declares no variables. The static
 * helpers inflate or bind through ViewDataBinding with the default component, which supplies the
 * concrete class.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding base for item_payment_description.xml: the views and variables that its callers use.
 */
public abstract class ItemPaymentDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutDot;

  /**
   * The subclass passes the views it found in this order: description, imageView, linearLayoutDot.
   */
  protected ItemPaymentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView imageView, LinearLayout linearLayoutDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView = imageView;
    this.linearLayoutDot = linearLayoutDot;
  }

  @NonNull
  public static ItemPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPaymentDescriptionBinding>inflateInternal(inflater, R.layout.item_payment_description, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemPaymentDescriptionBinding>inflateInternal(inflater, R.layout.item_payment_description, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaymentDescriptionBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated, with the default component from DataBindingUtil.
    return (ItemPaymentDescriptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment_description);
  }
}
