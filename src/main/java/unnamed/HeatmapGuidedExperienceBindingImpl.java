/*
 * Fills HeatmapGuidedExperienceBinding's eleven view fields from the guided-experience screen's
 * root. mapBindings walks the tree into twelve slots, with the root in slot 0 and each view with
 * an id in the slot that sViewsWithIds gives it. The layout has no included bindings and no
 * variables. Invalidation therefore only sets a dirty bit, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.components.ui.button.OutlinedButtonView;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_heatmap_guided_experience.xml to HeatmapGuidedExperienceBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class HeatmapGuidedExperienceBindingImpl extends HeatmapGuidedExperienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings resolves only the root and the id table below.
    sIncludes = null;
    // The view in each slot is cast to the type the constructor expects there, so a view in the
    // wrong slot throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.outlinedButton, 1);
    sViewsWithIds.put(R.id.countdownButton, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.shapeableImageView, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.imageView2, 7);
    sViewsWithIds.put(R.id.subtitleText, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.rootLayout, 10);
    sViewsWithIds.put(R.id.divider, 11);
  }

  @NonNull
  private final View mboundView0;

  public HeatmapGuidedExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the eleven ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private HeatmapGuidedExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (OutlinedButtonView) bindings[1]
        , (CountdownButtonView) bindings[2]
        , (LinearLayout) bindings[3]
        , (Guideline) bindings[4]
        , (ShapeableImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (View) bindings[11]);
    this.mboundView0 = (View) bindings[0];
    // Clears the layout tag that mapBindings matched on; setRootTag then stores this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set and schedules a rebind, which here only clears that bit.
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
    // With no included bindings, the dirty bit alone decides.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    // Every id is refused, so callers always get false.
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
   * Starts with every bit set; the constructor's invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
