/*
 * Data binding for a summary metrics item that includes two hexagon metric layouts, as first and
 * third. The constructor maps thirteen slots, registers both included bindings as contained, then
 * invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own flag and then forward to first and third.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.network.models.SummaryMetricsResponse;
import com.valvavan.storekeeper.R;

/**
 * Binds item_summary_performance_metric.xml to SummaryMetricsBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class SummaryMetricsBindingImpl extends SummaryMetricsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen matches the slot count given to mapBindings; the includes are registered under
    // index 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Both entries use the same layout, placed in slots 2 and 6.
    sIncludes.setIncludes(0,
        new String[] {"view_hexagon_three_metrics", "view_hexagon_three_metrics"},
        new int[] {2, 6},
        new int[] {R.layout.view_hexagon_three_metrics, R.layout.view_hexagon_three_metrics});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.firstIcon, 3);
    sViewsWithIds.put(R.id.secondIcon, 4);
    sViewsWithIds.put(R.id.thirdIcon, 5);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.titleTwo, 8);
    sViewsWithIds.put(R.id.titleThree, 9);
    sViewsWithIds.put(R.id.value, 10);
    sViewsWithIds.put(R.id.firstDivider, 11);
    sViewsWithIds.put(R.id.secondDivider, 12);
  }

  @NonNull
  private final View mboundView0;

  public SummaryMetricsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SummaryMetricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 6 hold the included layouts, cast to BaseDataBinding; the other slots are plain
    // views.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (BaseDataBinding) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (BaseDataBinding) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]);
    // Once registered as contained, an included binding sends its rebind requests through this
    // binding.
    setContainedBinding(this.first);
    setContainedBinding(this.third);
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
    // The included bindings are invalidated too, so a full refresh here also refreshes both
    // hexagons.
    first.invalidateAll();
    third.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (first.hasPendingBindings()) {
      return true;
    }
    if (third.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.summaryMetrics == variableId) {
      setSummaryMetrics((SummaryMetricsResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSummaryMetrics(@Nullable SummaryMetricsResponse summaryMetrics) {
    // Only the field changes here; no dirty bit is set and no notification or rebind request
    // follows.
    this.mSummaryMetrics = summaryMetrics;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the same owner, so whatever they observe follows this binding's
    // lifecycle.
    first.setLifecycleOwner(lifecycleOwner);
    third.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(first);
    executeBindingsOn(third);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until invalidateAll sets 0x1 and a
   * rebind clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
