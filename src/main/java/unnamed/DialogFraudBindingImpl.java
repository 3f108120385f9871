/*
 * Connects the fraud dialog layout to its binding base. mapBindings collects the root and seven
 * views with ids into an eight-slot array, and the private constructor casts slots 1 to 7 in the
 * order of the base constructor's parameters. No variables or observed fields exist, so the dirty
 * bit is the only state and executeBindings touches no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds dialog_fraud.xml to DialogFraudBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class DialogFraudBindingImpl extends DialogFraudBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialogFraudTitle, 1);
    sViewsWithIds.put(R.id.lytTutorialOptions, 2);
    sViewsWithIds.put(R.id.textViewOptionsOne, 3);
    sViewsWithIds.put(R.id.textViewOptionsTwo, 4);
    sViewsWithIds.put(R.id.textViewSubtitle, 5);
    sViewsWithIds.put(R.id.textviewMessageWarning, 6);
    // Slot numbers follow the order of the base constructor's parameters; slots 2 and 7 are passed
    // as plain View.
    sViewsWithIds.put(R.id.viewSeparatorOptions, 7);
  }

  @NonNull
  private final View mboundView0;

  public DialogFraudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the root slot plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogFraudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that the pending pass it schedules sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is nonzero from invalidateAll until the next executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
