/*
 * Abstract data-binding base for the footer item layout. It exposes the counter, icon, selection
 * indicator and title views, which the generated subclass assigns from its mapped array in that
 * order. It declares no bindable variables. Its static inflate and bind methods create or attach
 * the binding for view_footer_item through the default binding component.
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
 * Binding base for view_footer_item.xml: the views and variables that its callers use.
 */
public abstract class ViewFooterItemBinding extends ViewDataBinding {
  /**
   * Typed as IconNotification, so the layout's counterView element must be that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final com.valvavan.rennenia.ui.views.notifications.IconNotification counterView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Held as a plain View, so callers can only use the members of View on it without a cast.
   */
  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order is the order the subclass's constructor passes its mapped slots 1 to 4.
   */
  protected ViewFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.valvavan.rennenia.ui.views.notifications.IconNotification counterView,
      ImageView iconImageView,
      View selectedIndicator,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterView = counterView;
    this.iconImageView = iconImageView;
    this.selectedIndicator = selectedIndicator;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates view_footer_item under root with the default component; it is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewFooterItemBinding>inflateInternal(inflater, R.layout.view_footer_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ViewFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewFooterItemBinding>inflateInternal(inflater, R.layout.view_footer_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_footer_item layout; the result of bind is cast to this
   * type.
   */
  public static ViewFooterItemBinding bind(@NonNull View view) {
    return (ViewFooterItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_footer_item);
  }
}
