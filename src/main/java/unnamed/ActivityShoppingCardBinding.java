/*
 * Exposes the included toolbar binding of activity_shopping_card and the static entry points that
 * inflate that layout or bind an existing view, all through the default binding component; the
 * layout declares no variables.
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
 * Binding base for activity_shopping_card.xml: the views and variables that its callers use.
 */
public abstract class ActivityShoppingCardBinding extends ViewDataBinding {
  /**
   * Binding of the included view_toolbar layout, so callers reach the toolbar's views through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  protected ActivityShoppingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates a new tree; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityShoppingCardBinding>inflateInternal(inflater, R.layout.activity_shopping_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityShoppingCardBinding>inflateInternal(inflater, R.layout.activity_shopping_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from activity_shopping_card instead of creating one.
   */
  public static ActivityShoppingCardBinding bind(@NonNull View view) {
    return (ActivityShoppingCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_card);
  }
}
