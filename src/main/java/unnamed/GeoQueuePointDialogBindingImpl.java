/*
 * Generated binding for the geo queue point dialog: mapBindings fills an eight-slot array, slot 0
 * the root and slots 1 to 7 the ids below, which the private constructor casts and passes to the
 * base in that order. One dirty bit in mDirtyFlags marks a pending bind pass; invalidateAll sets
 * it, executeBindings clears it. storeData is the only variable: setVariable routes BR.storeData
 * to setStoreData, which stores the value in mStoreData.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.models.GeoQueuePoints;
import com.valvavan.storekeeper.R;

/**
 * Binds geo_queue_point_dialog.xml to GeoQueuePointDialogBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class GeoQueuePointDialogBindingImpl extends GeoQueuePointDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example R.id.supportButton maps to slot 3, which becomes the supportButton argument, and
    // R.id.containerListStores takes the last slot, 7.
    sViewsWithIds.put(R.id.optionsRadioGroup, 1);
    sViewsWithIds.put(R.id.storesContainer, 2);
    sViewsWithIds.put(R.id.supportButton, 3);
    sViewsWithIds.put(R.id.cancelButton, 4);
    sViewsWithIds.put(R.id.confirmButton, 5);
    sViewsWithIds.put(R.id.contentInstructions, 6);
    sViewsWithIds.put(R.id.containerListStores, 7);
  }

  @NonNull
  private final View mboundView0;

  public GeoQueuePointDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one slot for the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GeoQueuePointDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[1]
        , (ListView) bindings[2]
        , (Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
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
    // Returns true only for BR.storeData; the cast throws ClassCastException if the value is not a
    // GeoQueuePoints, while null passes through.
    if (BR.storeData == variableId) {
      setStoreData((GeoQueuePoints) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreData(@Nullable GeoQueuePoints storeData) {
    this.mStoreData = storeData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock pairs with the set in invalidateAll, so hasPendingBindings turns
      // false once this pass has run.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
