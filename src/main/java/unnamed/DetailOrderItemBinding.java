/*
 * Data binding base for detail_order_item.xml: a label TextView and an action Button, plus a
 * bindable label string. DetailOrderItemBindingImpl implements setLabel, and that is the only way
 * the label text reaches the view. The action button is handled by the caller through its field.
 * The static inflate and bind methods go through the default binding component and cast to this
 * type.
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

import android.widget.Button;
import android.widget.TextView;

/**
 * Binding base for detail_order_item.xml: the views and variables that its callers use.
 */
public abstract class DetailOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView textViewLabel;

  /**
   * Null until setLabel is called; getLabel returns the last value set.
   */
  @Bindable
  protected String mLabel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields; the
   * subclass passes 0.
   */
  protected DetailOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.textViewLabel = textViewLabel;
  }

  /**
   * Abstract, so that each new label marks the binding dirty and is shown on the next rebind.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static DetailOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root, so root must not be null then.
    return ViewDataBinding.<DetailOrderItemBinding>inflateInternal(inflater, R.layout.detail_order_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DetailOrderItemBinding>inflateInternal(inflater, R.layout.detail_order_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from detail_order_item.
   */
  public static DetailOrderItemBinding bind(@NonNull View view) {
    return (DetailOrderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_order_item);
  }
}
