/*
 * Exposes the three id'd views of the item layout and an OrderDetailModel variable to callers, and
 * gives the static entry points that create a binding. The inflate overloads create a view from
 * R.layout.item, and bind wraps an existing view. Every factory uses the default binding
 * component. The concrete subclass fills the view fields and implements setItem.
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
import android.widget.TextView;

/**
 * Binding base for item.xml: the views and variables that its callers use.
 */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final Button buttonAction;

  /**
   * Backing value of the item variable; only subclasses write it, and getItem returns it
   * unchanged, null until set.
   */
  @Bindable
  protected OrderDetailModel mItem;

  /**
   * Takes views already found in the layout; _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewTitle, TextView textViewDescription, Button buttonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.buttonAction = buttonAction;
  }

  public abstract void setItem(@Nullable OrderDetailModel item);

  @Nullable
  public OrderDetailModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the view is created with no parent and is not
   * attached.
   */
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.item.
   */
  public static ItemBinding bind(@NonNull View view) {
    return (ItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item);
  }
}
