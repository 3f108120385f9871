/*
 * Declares the binding type for layout_item_view: a bindable item variable held in mItem, plus
 * static factories that inflate or bind the layout and return the generated subclass. Callers get
 * an instance from inflate or bind, set the item through setItem and read it back with getItem.
 * The subclass decides how a set item reaches the views.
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
 * Binding base for layout_item_view.xml: the views and variables that its callers use.
 */
public abstract class LayoutItemViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; getItem returns it as stored, and it is null until an item
   * is set.
   */
  @Bindable
  protected ListItemModel mItem;

  protected LayoutItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ListItemModel item);

  @Nullable
  public ListItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutItemViewBinding>inflateInternal(inflater, R.layout.layout_item_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<LayoutItemViewBinding>inflateInternal(inflater, R.layout.layout_item_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemViewBinding bind(@NonNull View view) {
    // Returns the binding of a view already inflated from layout_item_view; the cast holds because
    // the layout id selects this layout's binding class.
    return (LayoutItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_view);
  }
}
