/*
 * Declares the data-binding base for view_delivery_instructions_item: a delivery notice text, an
 * evidence-registration text and two variables, the item and a Boolean for showing the evidence
 * button. Subclasses implement both setters and store the values in the protected fields that the
 * getters read back. The static factories build the binding through ViewDataBinding with this
 * layout id.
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
 * Binding base for view_delivery_instructions_item.xml: the views and variables that its callers use.
 */
public abstract class ItemDeliveryInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDeliveryNotify;

  @NonNull
  public final TextView textViewRegisterDeliveryEvidence;

  /**
   * Null until setItem stores a value.
   */
  @Bindable
  protected DeliveryInstructionsItem mItem;

  /**
   * A boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mShowEvidenceButton;

  /**
   * Only stores the two text views passed in by the subclass.
   */
  protected ItemDeliveryInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewDeliveryNotify, TextView textViewRegisterDeliveryEvidence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDeliveryNotify = textViewDeliveryNotify;
    this.textViewRegisterDeliveryEvidence = textViewRegisterDeliveryEvidence;
  }

  /**
   * In ItemDeliveryInstructionsBindingImpl this records a dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setItem(@Nullable DeliveryInstructionsItem item);

  @Nullable
  public DeliveryInstructionsItem getItem() {
    return mItem;
  }

  /**
   * Implemented like setItem, with its own dirty bit.
   */
  public abstract void setShowEvidenceButton(@Nullable Boolean showEvidenceButton);

  @Nullable
  public Boolean getShowEvidenceButton() {
    return mShowEvidenceButton;
  }

  @NonNull
  public static ItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDeliveryInstructionsBinding>inflateInternal(inflater, R.layout.view_delivery_instructions_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDeliveryInstructionsBinding>inflateInternal(inflater, R.layout.view_delivery_instructions_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  public static ItemDeliveryInstructionsBinding bind(@NonNull View view) {
    return (ItemDeliveryInstructionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_delivery_instructions_item);
  }
}
