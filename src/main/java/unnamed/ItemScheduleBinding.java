/*
 * Abstract data-binding base for the schedule item. It exposes the item's title and description
 * text views as fields and has no bindable variables. The static inflate and bind methods create
 * or look up the binding for item_schedule through the default binding component. A subclass fills
 * the two fields through the constructor.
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

import android.widget.TextView;

/**
 * Binding base for item_schedule.xml: the views and variables that its callers use.
 */
public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; ItemScheduleBindingImpl
   * passes 0.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return (ItemScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_schedule);
  }
}
