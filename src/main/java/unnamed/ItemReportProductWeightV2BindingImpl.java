/*
 * Concrete binding for the v2 product-weight row. It maps the twelve id-bearing views into the
 * base class fields and keeps a one-bit dirty word. The constructor maps the views, clears the
 * root's tag and calls invalidateAll, which sets the bit and schedules a rebind. executeBindings
 * then only clears the word, as it writes to no view. setVariable accepts no variable id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds item_report_product_weight_v2.xml to ItemReportProductWeightV2Binding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ItemReportProductWeightV2BindingImpl extends ItemReportProductWeightV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that the private constructor casts. Slot 0 is the root. Changing a
    // number here without changing the matching cast would pass a view of the wrong type to the
    // base constructor.
    sViewsWithIds.put(R.id.imageViewReportProductWeightImage, 1);
    sViewsWithIds.put(R.id.textviewReportProductWeightName, 2);
    sViewsWithIds.put(R.id.textviewProductWeightApproximation, 3);
    sViewsWithIds.put(R.id.imageViewReportProductWeightAction, 4);
    sViewsWithIds.put(R.id.viewConfirmProductWeight, 5);
    sViewsWithIds.put(R.id.inputContainer, 6);
    sViewsWithIds.put(R.id.editTextConfirmWeight, 7);
    sViewsWithIds.put(R.id.spinnerUnit, 8);
    sViewsWithIds.put(R.id.textViewConfirmWeightHint, 9);
    sViewsWithIds.put(R.id.textViewConfirmWeightError, 10);
    sViewsWithIds.put(R.id.textViewConfirmWeightWeighted, 11);
    sViewsWithIds.put(R.id.buttonReportProductWeightConfirm, 12);
  }

  @NonNull
  private final View mboundView0;

  public ItemReportProductWeightV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus the twelve id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemReportProductWeightV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (EditText) bindings[7]
        , (Spinner) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (MaterialButton) bindings[12]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough here, since the only change recorded is a full invalidation.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while the bit is set, which is from invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is rejected, so setVariable returns false and nothing is stored.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
