/*
 * Binds the tax info form layout, which has no variables and no observed fields: it only hands the
 * form's fourteen views to the superclass and tracks one dirty flag. K() sets the flag to 1, I()
 * reports it while it is set, and w() clears it without binding anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class TaxInfoFormBinding extends ti3 {

  private static final ViewDataBinding.i sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array, where slot 0 is the root and 15 is the slot
    // count passed to O; for example, button_continue sits at 14 and becomes the first view
    // argument of the superclass constructor.
    sViewsWithIds.put(R.id.textView_title, 1);
    sViewsWithIds.put(R.id.textView_label_tax, 2);
    sViewsWithIds.put(R.id.editText_tax_id, 3);
    sViewsWithIds.put(R.id.textView_error_tax_id, 4);
    sViewsWithIds.put(R.id.textView_label_zip_code, 5);
    sViewsWithIds.put(R.id.editText_zip_code, 6);
    sViewsWithIds.put(R.id.textView_error_zip_code, 7);
    sViewsWithIds.put(R.id.textView_label_regimens, 8);
    sViewsWithIds.put(R.id.container_regimens, 9);
    sViewsWithIds.put(R.id.textView_regimens, 10);
    sViewsWithIds.put(R.id.button_edit_regimens, 11);
    sViewsWithIds.put(R.id.textView_error_regimens, 12);
    sViewsWithIds.put(R.id.layout_button, 13);
    sViewsWithIds.put(R.id.button_continue, 14);
  }

  private final ConstraintLayout mRoot;
  /**
   * All bits are set at the start, so I() is true until the first w().
   */
  private long mDirtyFlags = -1L;

  public TaxInfoFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.O(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean I() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void K() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    V();
  }

  @Override
  protected boolean R(int localFieldId, @Nullable Object object, int fieldId) {
    // There are no observed fields, so every notification returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean g0(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports it as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void w() {
      // Only clears the flag, which is enough for I() to turn false.
      synchronized (this) {
          mDirtyFlags = 0;
      }
  }

  private TaxInfoFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments do not follow slot order: they take slots 14, 11, 9, 3, 6, 13, 12, 4, 7, 8, 2, 5,
    // 10 and 1, and each cast must match the superclass parameter in the same position.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    d0(root);
      // Marks the binding dirty as the last step of construction, once the root has been set up.
      K();
  }

}
