/*
 * Gives callers one TextView of a store-list queue item layout to fill directly, with no bindable
 * variables declared here. The inflate and bind methods pass stores_list_geo_queue_item and the
 * default component to ViewDataBinding. ViewDataBinding returns the subclass that supplies the
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for stores_list_geo_queue_item.xml: its views with ids and its variables. NameItemBinding binds them.
 */
public abstract class NameItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView textViewName;

  protected NameItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the item is returned
   * unattached.
   */
  @NonNull
  public static NameItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NameItemBindingBase>inflateInternal(inflater, R.layout.stores_list_geo_queue_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NameItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NameItemBindingBase>inflateInternal(inflater, R.layout.stores_list_geo_queue_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from stores_list_geo_queue_item; the cast is to this base
   * type.
   */
  public static NameItemBindingBase bind(@NonNull View view) {
    return (NameItemBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stores_list_geo_queue_item);
  }
}
