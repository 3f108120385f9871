/*
 * Declares the bindable_item layout's single variable, a ListItem, and no views with ids. A
 * subclass implements setItem, and the static methods create the binding by inflating the layout
 * or attaching to an existing root, through the default binding component.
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
 * Binding base for bindable_item.xml: the views and variables that its callers use.
 */
public abstract class BindableItemBinding extends ViewDataBinding {
  /**
   * Assigned only by a subclass; getItem returns it as is, and it is null until set.
   */
  @Bindable
  protected ListItem mItem;

  protected BindableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ListItem item);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the new view is added to root; the binding is returned in both
   * cases.
   */
  @NonNull
  public static BindableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BindableItemBinding>inflateInternal(inflater, R.layout.bindable_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BindableItemBinding>inflateInternal(inflater, R.layout.bindable_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a bindable_item inflation.
   */
  public static BindableItemBinding bind(@NonNull View view) {
    return (BindableItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bindable_item);
  }
}
