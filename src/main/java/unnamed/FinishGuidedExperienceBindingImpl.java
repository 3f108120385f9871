/*
 * Data binding for the finish guided experience layout, with six views that have ids and no
 * variables or observed fields. The constructor collects the root and the six views into a
 * seven-slot array, passes the views to the superclass in index order and marks the binding dirty.
 * Each later rebind has nothing to set and just resets mDirtyFlags to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_finish_guided_experience.xml to FinishGuidedExperienceBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FinishGuidedExperienceBindingImpl extends FinishGuidedExperienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.countdownButton, 1);
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.titleView, 5);
    sViewsWithIds.put(R.id.textView, 6);
  }

  @NonNull
  private final View mboundView0;

  public FinishGuidedExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root at index 0 plus indices 1 to 6 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FinishGuidedExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the indices: bindings[1] must be the CountdownButtonView and bindings[4]
    // the Guideline.
    super(bindingComponent, root, 0
        , (CountdownButtonView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (Guideline) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first rebind, which clears the dirty flag set here.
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
      // True from construction until the first executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is handled, so every call returns false.
    boolean variableSet = true;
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
   * All bits are set before the constructor runs; invalidateAll then replaces the value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
