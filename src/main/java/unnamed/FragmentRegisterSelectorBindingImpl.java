/*
 * Resolves the nine id'd views of the register-selector layout into the base class fields and
 * schedules one rebind from the constructor. Its one dirty flag is set by invalidateAll and
 * cleared by executeBindings, which writes no view. hasPendingBindings reports that flag, and no
 * variable or observed field exists.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binds fragment_register_selector.xml to FragmentRegisterSelectorBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentRegisterSelectorBindingImpl extends FragmentRegisterSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values 1 to 9 are the bindings slots and must line up with the casts passed to super.
    sViewsWithIds.put(R.id.btnConfirm, 1);
    sViewsWithIds.put(R.id.buttonAccept, 2);
    sViewsWithIds.put(R.id.confirm, 3);
    sViewsWithIds.put(R.id.confirmationCode, 4);
    sViewsWithIds.put(R.id.editTextReferred, 5);
    sViewsWithIds.put(R.id.imageViewClose, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.reportPriceDifferences, 8);
    sViewsWithIds.put(R.id.title, 9);
  }

  @NonNull
  private final View mboundView0;

  public FragmentRegisterSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus nine views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, so nothing is ever observed and onFieldChange has no work.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (EditText) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets it be retrieved from the view later.
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is rejected.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; it ends the pending state begun by invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at construction, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
