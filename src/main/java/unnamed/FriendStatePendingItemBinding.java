/*
 * Base binding for the pending-friend row: six public view fields set once by the constructor,
 * which the generated Impl fills from its mapped views. The inflate overloads and bind all go
 * through the data binding library with the default component and the friend_state_pending_item
 * layout, so callers get the Impl back typed as this base.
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
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding base for friend_state_pending_item.xml: the views and variables that its callers use.
 */
public abstract class FriendStatePendingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageViewWhatsapp;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected FriendStatePendingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, ProgressBar progressBar, TextView amount, TextView progressText, TextView dateText, ImageView imageViewWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.progressBar = progressBar;
    this.amount = amount;
    this.progressText = progressText;
    this.dateText = dateText;
    this.imageViewWhatsapp = imageViewWhatsapp;
  }

  @NonNull
  public static FriendStatePendingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FriendStatePendingItemBinding>inflateInternal(inflater, R.layout.friend_state_pending_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendStatePendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<FriendStatePendingItemBinding>inflateInternal(inflater, R.layout.friend_state_pending_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FriendStatePendingItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from friend_state_pending_item, using the default binding
    // component.
    return (FriendStatePendingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.friend_state_pending_item);
  }
}
