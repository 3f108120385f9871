/*
 * Maps the tax-registration layout's ten id'd views into the base binding's fields; among them are
 * two inputs, their error labels and a regimen container. Construction resolves them with the
 * static id table, then calls invalidateAll to set the single dirty flag and request a rebind.
 * executeBindings clears that flag without writing any view. No variable or observed field exists.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.FragmentRegisterTaxBinding;
import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds fragment_register_tax.xml to FragmentRegisterTaxBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentRegisterTaxBindingImpl extends FragmentRegisterTaxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that the private constructor casts: slots 1 to 10, with 0 kept for
    // the root.
    sViewsWithIds.put(R.id.button_continue, 1);
    sViewsWithIds.put(R.id.button_edit_regimens, 2);
    sViewsWithIds.put(R.id.container_regimens, 3);
    sViewsWithIds.put(R.id.editTextTaxId, 4);
    sViewsWithIds.put(R.id.editTextZipCode, 5);
    sViewsWithIds.put(R.id.textViewErrorRegimens, 6);
    sViewsWithIds.put(R.id.textViewErrorTaxId, 7);
    sViewsWithIds.put(R.id.textViewErrorZipCode, 8);
    sViewsWithIds.put(R.id.textViewRegimens, 9);
    sViewsWithIds.put(R.id.textViewRfcHeader, 10);
  }

  @NonNull
  private final View mboundView0;

  public FragmentRegisterTaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 = root plus ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order here must follow the id table; a slot holding an incompatible view type fails the
    // cast when the binding is built.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (LinearLayout) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning rather than OR-ing is enough, since 0x1 is the only bit.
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
    // No variable id is accepted; the result is false for all.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starting at all ones makes hasPendingBindings true before the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
