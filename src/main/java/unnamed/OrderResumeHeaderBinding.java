/*
 * Holds typed references to two image views and four text views of the item_order_resume_header
 * layout, so callers reach them without view lookups. inflate supplies the default binding
 * component and delegates to inflateWithComponent, which inflates through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class OrderResumeHeaderBinding extends ViewDataBinding {
  public final ImageView leadingIcon;

  public final ImageView trailingIcon;

  public final TextView titleText;

  public final TextView textViewClientFidelityLabel;

  public final TextView valueText;

  public final TextView detailText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view fields are final and are set only
   * here.
   */
  protected OrderResumeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, ImageView trailingIcon, TextView titleText, TextView textViewClientFidelityLabel,
      TextView valueText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.textViewClientFidelityLabel = textViewClientFidelityLabel;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater rules.
   */
  public static OrderResumeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderResumeHeaderBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast assumes data binding maps this layout to this binding type; any other mapping fails
    // with ClassCastException.
    return (OrderResumeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_resume_header, root, attachToRoot, bindingComponent);
  }

}
