/*
 * Finds the nine id-mapped views of activity_structure_requirement and hands them to the base
 * constructor in slot order 1 to 9, with the root in slot 0. There are no includes, variables or
 * observed data, so invalidateAll only queues one pass and executeBindings only clears
 * mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binds activity_structure_requirement.xml to ActivityStructureRequirementBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityStructureRequirementBindingImpl extends ActivityStructureRequirementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers match the base constructor's parameter order, so bindings[1] becomes
    // buttonUpload and bindings[9] becomes retakeButton.
    sViewsWithIds.put(R.id.buttonUpload, 1);
    sViewsWithIds.put(R.id.imageViewBack, 2);
    sViewsWithIds.put(R.id.recyclerViewRequirements, 3);
    sViewsWithIds.put(R.id.stepsContainer, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.photoContainer, 7);
    sViewsWithIds.put(R.id.imageViewPhoto, 8);
    sViewsWithIds.put(R.id.retakeButton, 9);
  }

  @NonNull
  private final View mboundView0;

  public ActivityStructureRequirementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityStructureRequirementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (Button) bindings[9]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's binding tag, then setRootTag ties the root to this binding so it can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first bind; hasPendingBindings returns true until it runs.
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
    // No variables exist, so every id is rejected.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing from outside marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Nonzero means a bind is pending; the constructor's invalidateAll sets it to 0x1 and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
