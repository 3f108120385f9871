/*
 * mDirtyFlags keeps one bit per cause: 0x1 for a new range, 0x2 for a new metric and 0x4 for a
 * full invalidate. Each setter ORs in its bit and requests a rebind. executeBindings takes and
 * clears the flags under the lock. It then binds the root's weight and the label when the range or
 * invalidate bit is set. It binds the bar when any bit is set and a metric is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.bindings.PerfomanceBinding;
import com.rennenia.perfomance.genericModels.MetricModelView;
import com.rennenia.perfomance.genericModels.RateRangeModelView;
import com.valvavan.storekeeper.R;

/**
 * Binds view_range.xml to MetricItemView: the root's weight and the label follow the range; the bar
 * also needs the metric, whose rate value it places inside the range.
 */
public class MetricItemViewImpl extends MetricItemView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rangeProgress, 1);
    sViewsWithIds.put(R.id.rangeText, 2);
  }

  @NonNull
  private final View mboundView0;

  public MetricItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MetricItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside both the 0x5 and 0x7 masks, so a full invalidate redraws weight, label and
      // bar.
      mDirtyFlags = 0x4L;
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
    // Only metricModelView can be set by id; any other id, the range included, returns false.
    if (BR.metricModelView == variableId) {
      setMetricModelView((MetricModelView) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setRateRange(@Nullable RateRangeModelView rateRange) {
    this.mRateRange = rateRange;
    synchronized(this) {
      // Bit 0x1 falls inside both masks, so a new range redraws weight, label and, when a metric
      // exists, the bar.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setMetricModelView(@Nullable MetricModelView metricModelView) {
    this.mMetricModelView = metricModelView;
    synchronized(this) {
      // Bit 0x2 lies only in the 0x7 mask: with flags 0x2, 0x2 & 0x5 is 0, so only the bar is
      // rebound and weight and label are left as they are.
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear of the metric change because the field is @Bindable;
    // setRateRange sends no such notice.
    notifyPropertyChanged(BR.metricModelView);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing in one locked step means a setter running during this pass marks a
      // new pass instead of losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RateRangeModelView rateRange = mRateRange;
    MetricModelView metricModelView = mMetricModelView;
    // The adapters read the range unguarded, so nothing is bound until it is set.
    if (rateRange == null) {
      // The flags are already cleared here, but setRateRange later ORs in 0x1, which lies in both
      // masks, so a metric set before the range is still drawn once the range arrives.
      return;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      PerfomanceBinding.bindRateRangeWeight(this.mboundView0, rateRange);
      PerfomanceBinding.bindRateRangeText(this.rangeText, rateRange);
    }
    // With flags 0x1 and no metric the bar is skipped; a later setMetricModelView adds 0x2 and the
    // bar is bound on that pass.
    if ((dirtyFlags & 0x7L) != 0 && metricModelView != null) {
      PerfomanceBinding.bindRateRangeProgress(this.rangeProgress, rateRange, metricModelView);
    }
  }

  /**
   * All bits set at start, so a pass is pending until the first executeBindings clears them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
