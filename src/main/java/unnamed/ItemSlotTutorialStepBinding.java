/*
 * Base binding for a numbered tutorial step: it holds the number and text views and two bindable
 * values, a number and a text. Subclasses implement the two setters, and the getters read back
 * mNumber and mItemText. The static helpers inflate item_slot_tutorial_step or bind an existing
 * view with the default binding component.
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
 * Binding base for item_slot_tutorial_step.xml: the views and variables that its callers use.
 */
public abstract class ItemSlotTutorialStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewItemText;

  /**
   * Boxed so it can be null; read by getNumber.
   */
  @Bindable
  protected Integer mNumber;

  /**
   * Read by getItemText; null until a text is set.
   */
  @Bindable
  protected String mItemText;

  /**
   * The two views come from the subclass in the order number, then text.
   */
  protected ItemSlotTutorialStepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewNumber, TextView textViewItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNumber = textViewNumber;
    this.textViewItemText = textViewItemText;
  }

  /**
   * In ItemSlotTutorialStepBindingImpl this stores the value, flags it and requests a rebind.
   */
  public abstract void setNumber(@Nullable Integer number);

  @Nullable
  public Integer getNumber() {
    return mNumber;
  }

  /**
   * Null is accepted; the implementation here then shows an empty text.
   */
  public abstract void setItemText(@Nullable String itemText);

  @Nullable
  public String getItemText() {
    return mItemText;
  }

  @NonNull
  public static ItemSlotTutorialStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflater adds the step to root.
    return ViewDataBinding.<ItemSlotTutorialStepBinding>inflateInternal(inflater, R.layout.item_slot_tutorial_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSlotTutorialStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout without a parent; the caller attaches the root.
    return ViewDataBinding.<ItemSlotTutorialStepBinding>inflateInternal(inflater, R.layout.item_slot_tutorial_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSlotTutorialStepBinding bind(@NonNull View view) {
    // The binding is looked up by this layout id, so view should be that layout's root.
    return (ItemSlotTutorialStepBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_slot_tutorial_step);
  }
}
