/*
 * Concrete binding for the incentive dialog. The constructor maps the root and four id'd views,
 * and setVariable routes the model id to setModel. setModel only stores the model, and
 * executeBindings reads nothing from it; it just clears the dirty flag. hasPendingBindings reports
 * that flag, which invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.models.IncentiveDialogModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_incentive_dialog.xml to ItemIncentiveDialogBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ItemIncentiveDialogBindingImpl extends ItemIncentiveDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the base constructor's parameter order: button 1, title 2, status 3,
    // amount 4.
    sViewsWithIds.put(R.id.buttonRegister, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.status_text, 3);
    sViewsWithIds.put(R.id.amount_text, 4);
  }

  @NonNull
  private final View mboundView0;

  public ItemIncentiveDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemIncentiveDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so hasPendingBindings is true until the first executeBindings pass.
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
    // Returns true only for BR.model. The cast throws ClassCastException if the value is not an
    // IncentiveDialogModel; null passes.
    if (BR.model == variableId) {
      setModel((IncentiveDialogModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable IncentiveDialogModel model) {
    // Stores the model only: no dirty bit is set and no rebind is requested.
    this.mModel = model;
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
   * This initializer runs after super(...) and before the constructor body, so invalidateAll there
   * leaves the flags at 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
