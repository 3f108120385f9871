/*
 * Exposes the single title view of item_category_menu_view, with no variables, and static
 * factories that inflate the layout or bind an existing view. The subclass finds the view and
 * passes it to the constructor.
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
 * Binding base for item_category_menu_view.xml: the views and variables that its callers use.
 */
public abstract class ItemCategoryMenuViewBinding extends ViewDataBinding {
  /**
   * No variable of this binding writes to this view.
   */
  @NonNull
  public final TextView textViewTitle;

  protected ItemCategoryMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  /**
   * With attachToRoot true the view is added to root.
   */
  @NonNull
  public static ItemCategoryMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCategoryMenuViewBinding>inflateInternal(inflater, R.layout.item_category_menu_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, unattached.
   */
  @NonNull
  public static ItemCategoryMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCategoryMenuViewBinding>inflateInternal(inflater, R.layout.item_category_menu_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for views from item_category_menu_view.
   */
  public static ItemCategoryMenuViewBinding bind(@NonNull View view) {
    return (ItemCategoryMenuViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_menu_view);
  }
}
