/*
 * Collects the calendar layout's views into an array, hands them to the base class, and keeps a
 * bit mask of pending changes. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings later runs and resets the mask to zero. The mask is only read and written under
 * the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds view_incentives_calendar.xml to ViewIncentivesCalendarBinding. The layout's views carry no expressions, so
 * executeBindings only clears the dirty flags; viewModel is kept for getViewModel.
 */
public class ViewIncentivesCalendarBindingImpl extends ViewIncentivesCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
    // three ids take slots 1 to 3, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarList, 1);
    sViewsWithIds.put(R.id.imageViewChevronLeft, 2);
    sViewsWithIds.put(R.id.imageViewChevronRight, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ViewIncentivesCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewIncentivesCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root, which is how a
    // later bind finds the existing binding for the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run right after super returns, so this call replaces the all-ones initial
    // mask with the full-refresh bit alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh; bit 0x1 is the viewModel change set in setViewModel.
      mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is known here. Other ids return false so a caller can tell the layout has
    // no such variable. A value that is not an IncentivesViewModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((IncentivesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IncentivesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable property are told first, then a rebind is scheduled even though no
    // view reads the model.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is never a field
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
