/*
 * Abstract data-binding base for the friend row layout, exposing its name, earning, orders,
 * message, progress bar and tag views as final fields that a subclass fills through the protected
 * constructor. Both inflate overloads go through ViewDataBinding.inflateInternal with the default
 * component from DataBindingUtil. bind wraps a view that is already inflated. Each returns the
 * binding the library builds for R.layout.friend_item.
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

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding base for friend_item.xml: the views and variables that its callers use.
 */
public abstract class FriendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewEarning;

  @NonNull
  public final TextView textViewOrders;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewTag;

  /**
   * _localFieldCount is the number of observables the subclass watches, passed unchanged to
   * ViewDataBinding.
   */
  protected FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewName, TextView textViewEarning, TextView textViewOrders, TextView textViewMessage, ProgressBar progressBar, TextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
    this.textViewEarning = textViewEarning;
    this.textViewOrders = textViewOrders;
    this.textViewMessage = textViewMessage;
    this.progressBar = progressBar;
    this.textViewTag = textViewTag;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root, which must then be non-null.
    return ViewDataBinding.<FriendItemBinding>inflateInternal(inflater, R.layout.friend_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller supplies layout params.
    return ViewDataBinding.<FriendItemBinding>inflateInternal(inflater, R.layout.friend_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FriendItemBinding bind(@NonNull View view) {
    // The view must be the root of a friend_item layout, because the layout id tells the library
    // which binding to build.
    return (FriendItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.friend_item);
  }
}
