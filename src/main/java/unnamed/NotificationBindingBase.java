/*
 * Base data binding for the item_alvotia_block layout, holding its icon, subtitle and title views
 * as final fields. The static inflate and bind methods go through the data binding library with
 * the default DataBindingComponent and return the binding as this type.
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
 * Binding base for item_alvotia_block.xml: its views with ids and its variables. NotificationBindingBaseImpl binds them.
 */
public abstract class NotificationBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected NotificationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static NotificationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the overload below passes null
    // and false.
    return ViewDataBinding.<NotificationBindingBase>inflateInternal(inflater, R.layout.item_alvotia_block, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationBindingBase>inflateInternal(inflater, R.layout.item_alvotia_block, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static NotificationBindingBase bind(@NonNull View view) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // item_alvotia_block.
    return (NotificationBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_alvotia_block);
  }
}
