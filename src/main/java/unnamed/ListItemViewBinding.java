/*
 * Abstract binding for the list item layout that holds a single ListItemModel variable and no view
 * fields, so callers work through setItem rather than individual views. Instances come only from
 * the static inflate and bind methods of the data binding runtime with its default component.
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
 * Binding base for list_item_view.xml: the views and variables that its callers use.
 */
public abstract class ListItemViewBinding extends ViewDataBinding {
  /**
   * Only the subclass's setItem writes this; getItem reads it back.
   */
  @Bindable
  protected ListItemModel mItem;

  /**
   * No views with ids are declared, so only the runtime arguments are passed up.
   */
  protected ListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ListItemModel item);

  /**
   * Null until a subclass has stored an item.
   */
  @Nullable
  public ListItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is also added to root.
    return ViewDataBinding.<ListItemViewBinding>inflateInternal(inflater, R.layout.list_item_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemViewBinding>inflateInternal(inflater, R.layout.list_item_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ListItemViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (ListItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_view);
  }
}
