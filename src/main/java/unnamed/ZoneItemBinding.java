/*
 * Abstract binding for a zone row: it keeps the checkbox and the bound ZoneModel, while a subclass
 * fills in setZone. Callers get an instance by inflating item_zone_selection or by binding a view
 * already inflated from it.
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

import android.widget.CheckBox;
import com.rennenia.slots.models.ZoneModel;

/**
 * Binding base for item_zone_selection.xml: the views and variables that its callers use.
 */
public abstract class ZoneItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected ZoneModel mZone;

  /**
   * _localFieldCount is the number of observable fields watched; the checkbox comes from the
   * subclass's mapped views.
   */
  protected ZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setZone(@Nullable ZoneModel zone);

  @Nullable
  public ZoneModel getZone() {
    return mZone;
  }

  @NonNull
  public static ZoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_zone_selection with DataBindingUtil's default component; attachToRoot has
    // LayoutInflater's meaning.
    return ViewDataBinding.<ZoneItemBinding>inflateInternal(inflater, R.layout.item_zone_selection, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ZoneItemBinding>inflateInternal(inflater, R.layout.item_zone_selection, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from item_zone_selection instead of inflating a new
   * one.
   */
  public static ZoneItemBinding bind(@NonNull View view) {
    return (ZoneItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_zone_selection);
  }
}
