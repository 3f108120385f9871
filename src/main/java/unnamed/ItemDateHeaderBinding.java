/*
 * Declares the data-binding base for item_date_header, holding its one view with an id, the date
 * text. No variable is declared. inflate and bind hand the layout id and the default component to
 * ViewDataBinding, which constructs the concrete binding.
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
 * Binding base for item_date_header.xml: its views with ids. ItemDateHeaderBindingImpl binds them.
 */
public abstract class ItemDateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDate;

  /**
   * Stores the text view the subclass passes in; no lookup happens here.
   */
  protected ItemDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDate = textViewDate;
  }

  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDateHeaderBinding>inflateInternal(inflater, R.layout.item_date_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDateHeaderBinding>inflateInternal(inflater, R.layout.item_date_header, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_date_header view rather than inflating one.
   */
  public static ItemDateHeaderBinding bind(@NonNull View view) {
    return (ItemDateHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_date_header);
  }
}
