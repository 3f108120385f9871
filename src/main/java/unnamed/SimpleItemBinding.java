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
 * Binding base for simple_item.xml: the views and variables that its callers use.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
  @Bindable
  protected SimpleItem mItem;

  protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SimpleItem item);

  @Nullable
  public SimpleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SimpleItemBinding>inflateInternal(inflater, R.layout.simple_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SimpleItemBinding>inflateInternal(inflater, R.layout.simple_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SimpleItemBinding bind(@NonNull View view) {
    return (SimpleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_item);
  }
}
