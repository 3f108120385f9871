/*
 * Builds the concrete binding by mapping the layout's id-carrying views into an array, with slot 0
 * for the root and slots 1 to 7 from sViewsWithIds, and handing them to the base constructor.
 * Nothing is observed, so one dirty bit, 0x1, stands for a pending pass, and executeBindings
 * clears it. setViewModel stores the model without scheduling a rebind. hasPendingBindings reports
 * true from construction until that pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.valvavan.storekeeper.R;

/**
 * Binds activity_daily_earnings_analytics.xml to DailyEarningsAnalyticsBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class DailyEarningsAnalyticsBindingImpl extends DailyEarningsAnalyticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 belongs to the root, so
    // numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineChart, 1);
    sViewsWithIds.put(R.id.textViewDateEarnings, 2);
    sViewsWithIds.put(R.id.textViewLabelDailyEarning, 3);
    sViewsWithIds.put(R.id.textViewSkiller, 4);
    sViewsWithIds.put(R.id.textViewValvavanActive, 5);
    sViewsWithIds.put(R.id.textViewValvavanHour, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  @NonNull
  private final View mboundView0;

  public DailyEarningsAnalyticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 covers the root plus the seven mapped views and must grow with any id
    // added to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DailyEarningsAnalyticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is registered, which is why onFieldChange can always
    // return false.
    super(bindingComponent, root, 0
        , (LineChart) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (Toolbar) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared after mapping, then setRootTag records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit is assigned, not OR-ed, because 0x1 is the only bit this binding uses.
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
    // BR.viewModel is the only variable id accepted; any other id returns false to tell the caller
    // it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    // No dirty bit is set and no rebind is requested, because no view reads the model.
    this.mViewModel = viewModel;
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
   * Starts with every bit set, so a pass is pending even before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
