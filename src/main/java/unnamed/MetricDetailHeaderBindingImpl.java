/*
 * Maps the header layout's root and its two views with ids into a three-slot array, passes slots 1
 * and 2 to the base constructor and keeps slot 0 as the root. The dirty flags only record whether
 * a rebind is pending. executeBindings clears them and writes nothing. setMetric neither marks a
 * bit nor requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds item_metric_detail_header.xml to MetricDetailHeaderBinding. The layout's views carry no expressions; the metric
 * variable is only held for the item view.
 */
public class MetricDetailHeaderBindingImpl extends MetricDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is the root, which is why mapBindings
    // is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewInfo, 1);
    sViewsWithIds.put(R.id.viewMetricDetail, 2);
  }

  @NonNull
  private final View mboundView0;

  public MetricDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MetricDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (View) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared, then setRootTag attaches this binding to the root so a later
    // lookup on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single bit 0x1 and schedules the first pass.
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
    // Only the metric variable is accepted; any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (BR.metric == variableId) {
      setMetric((com.rennenia.perfomance.genericModels.MetricModelView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMetric(@Nullable com.rennenia.perfomance.genericModels.MetricModelView metric) {
    // No dirty bit and no rebind: nothing in the layout depends on the metric.
    this.mMetric = metric;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered and no change is
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Any non-zero value means a pass is pending, as hasPendingBindings reads it; executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
