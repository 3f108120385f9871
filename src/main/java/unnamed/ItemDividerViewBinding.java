/*
 * Declares the data-binding base for item_divider_view, whose only view with an id is the divider.
 * There are no variables. inflate and bind pass the layout id and the default component to
 * ViewDataBinding, which builds the concrete subclass.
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
 * Binding base for item_divider_view.xml: its views with ids. ItemDividerViewBindingImpl binds them.
 */
public abstract class ItemDividerViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Only stores the divider view passed in by the subclass.
   */
  protected ItemDividerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemDividerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDividerViewBinding>inflateInternal(inflater, R.layout.item_divider_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDividerViewBinding>inflateInternal(inflater, R.layout.item_divider_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_divider_view view rather than inflating one.
   */
  public static ItemDividerViewBinding bind(@NonNull View view) {
    return (ItemDividerViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_divider_view);
  }
}
