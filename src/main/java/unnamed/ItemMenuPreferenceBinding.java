/*
 * Abstract data-binding base for item_menu_preference. It exposes no views and declares no
 * variables; it provides only static factories that inflate the layout or wrap an existing view of
 * it. Each factory goes through the default binding component and returns the concrete subclass.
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
 * Binding base for item_menu_preference.xml: the views and variables that its callers use.
 */
public abstract class ItemMenuPreferenceBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, since nothing is observed.
   */
  protected ItemMenuPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root lends its layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemMenuPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMenuPreferenceBinding>inflateInternal(inflater, R.layout.item_menu_preference, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller adds the returned root itself.
   */
  @NonNull
  public static ItemMenuPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMenuPreferenceBinding>inflateInternal(inflater, R.layout.item_menu_preference, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from this layout, under the default
   * component.
   */
  public static ItemMenuPreferenceBinding bind(@NonNull View view) {
    return (ItemMenuPreferenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_menu_preference);
  }
}
