/*
 * Abstract data binding for item_order_row. It exposes only the bindable model, an OrderRowItem,
 * and no view fields. The inflate and bind helpers delegate to ViewDataBinding with the default
 * component, and the subclass implements setModel.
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

/**
 * Binding base for item_order_row.xml: the views and variables that its callers use.
 */
public abstract class ItemOrderRowBinding extends ViewDataBinding {
  @Bindable
  protected OrderRowItem mModel;

  /**
   * Only the component, the root and the local field count reach super, so this binding keeps no
   * view references.
   */
  protected ItemOrderRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemOrderRowBindingImpl stores the model, sets a dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable OrderRowItem model);

  @Nullable
  public OrderRowItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemOrderRowBinding>inflateInternal(inflater, R.layout.item_order_row, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOrderRowBinding>inflateInternal(inflater, R.layout.item_order_row, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderRowBinding bind(@NonNull View view) {
    return (ItemOrderRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_row);
  }
}
