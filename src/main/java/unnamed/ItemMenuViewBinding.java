/*
 * Abstract data-binding base for item_menu_view. It exposes three ImageViews and three TextViews
 * as public final fields and declares no variables. Static factories inflate the layout or wrap an
 * existing view of it through the default component. The subclass resolves the six views by id and
 * passes them to the constructor in slot order, so callers set icons and text directly on these
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_menu_view.xml: the views and variables that its callers use.
 */
public abstract class ItemMenuViewBinding extends ViewDataBinding {
  /**
   * Non-null; filled from slot 1.
   */
  @NonNull
  public final ImageView handleMenuIcon;

  @NonNull
  public final ImageView handleSubMenuIcon;

  /**
   * Non-null; filled from slot 3.
   */
  @NonNull
  public final ImageView imageViewIndicator;

  @NonNull
  public final TextView textViewMenuIndicator;

  /**
   * Non-null; filled from slot 5.
   */
  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameter order matches slots 1 to 6 in the subclass; reordering these parameters also means
   * reordering the casts there.
   */
  protected ItemMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView handleMenuIcon,
      ImageView handleSubMenuIcon,
      ImageView imageViewIndicator,
      TextView textViewMenuIndicator,
      TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handleMenuIcon = handleMenuIcon;
    this.handleSubMenuIcon = handleSubMenuIcon;
    this.imageViewIndicator = imageViewIndicator;
    this.textViewMenuIndicator = textViewMenuIndicator;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * root supplies layout params; the view is attached only if attachToRoot is true.
   */
  @NonNull
  public static ItemMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMenuViewBinding>inflateInternal(inflater, R.layout.item_menu_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller adds the returned root.
   */
  @NonNull
  public static ItemMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMenuViewBinding>inflateInternal(inflater, R.layout.item_menu_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view already inflated from item_menu_view.
   */
  public static ItemMenuViewBinding bind(@NonNull View view) {
    return (ItemMenuViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_menu_view);
  }
}
