/*
 * Abstract data binding base for the finance summary header, exposing a title TextView and a value
 * TextView and declaring no variables. Callers inflate or bind through the static methods. These
 * resolve the concrete binding for the layout id via ViewDataBinding and the default binding
 * component.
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
 * Binding base for item_finance_summary_header.xml: its views with ids and its variables. ItemFinanceSummaryHeaderBindingImpl binds them.
 */
public abstract class ItemFinanceSummaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Views are stored in parameter order, so a subclass must pass the title before the value.
   */
  protected ItemFinanceSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * With attachToRoot true the inflated view is added to root during inflation.
   */
  @NonNull
  public static ItemFinanceSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFinanceSummaryHeaderBinding>inflateInternal(inflater, R.layout.item_finance_summary_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemFinanceSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFinanceSummaryHeaderBinding>inflateInternal(inflater, R.layout.item_finance_summary_header, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the binding found for it is
   * of this type.
   */
  public static ItemFinanceSummaryHeaderBinding bind(@NonNull View view) {
    return (ItemFinanceSummaryHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_finance_summary_header);
  }
}
