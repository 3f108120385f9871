/*
 * Shows a tutorial step's number and text in two views found by id. setVariable routes the number
 * and itemText ids to the typed setters. Each setter stores its value, sets its dirty bit,
 * notifies listeners and requests a rebind. executeBindings then clears the flags and writes both
 * values to the views. Bits 0x1, 0x2 and 0x4 stand for the number, the text and a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.TextView;

/**
 * Binds item_slot_tutorial_step.xml to ItemSlotTutorialStepBinding. executeBindings shows the variables in the views.
 */
public class ItemSlotTutorialStepBindingImpl extends ItemSlotTutorialStepBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 of the mapped array; slot 0 is the root.
    sViewsWithIds.put(R.id.textViewNumber, 1);
    sViewsWithIds.put(R.id.textViewItemText, 2);
  }

  @NonNull
  private final View mboundView0;

  public ItemSlotTutorialStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSlotTutorialStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    // Clears the tag left on the root from inflation before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sits above both variable bits and marks a full rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.number == variableId) {
      // The cast needs an Integer or null; any other type throws ClassCastException.
      setNumber((Integer) variable);
    }
    else if (BR.itemText == variableId) {
      setItemText((String) variable);
    }
    else {
      // Any other id is refused with false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNumber(@Nullable Integer number) {
    this.mNumber = number;
    synchronized(this) {
      // Bit 0x1 marks the number changed; it is ORed in so other pending bits stay set.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the change before the rebind is requested.
    notifyPropertyChanged(BR.number);
    super.requestRebind();
  }

  @Override
  public void setItemText(@Nullable String itemText) {
    this.mItemText = itemText;
    synchronized(this) {
      // Bit 0x2 marks the text changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the views are written, and both views are set on every run,
      // whichever bits were set.
      mDirtyFlags = 0;
    }
    // A null number shows as empty text; 7 shows as "7".
    textViewNumber.setText(mNumber == null ? "" : String.valueOf(mNumber));
    // A null text leaves the view empty.
    textViewItemText.setText(mItemText);
  }

  /**
   * All bits set until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
