/*
 * Connects an IncentivesViewModel, held in the inherited disposables field, to a filter layout.
 * Dirty-flag bits record what changed: 1 when the observed filterState LiveData fires, 2 when a
 * view model is set, and 4 for the full rebind that K() requests. w() takes and clears these bits
 * under the lock, re-reads filterState, and passes its value to BindingHelpers for paymentMethod
 * and reportPriceDifferences. On a full rebind it also installs the two click callbacks, which
 * come back through onClick with source id 1 or 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.rennenia.earnings.modelsViews.FilterState;
import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.rennenia.perfomance.bindings.ViewBinding;

public class IncentivesFilterBinding extends thb implements OnClickListenerImpl.OnClickListener {

  @Nullable
  private static final ViewDataBinding.i sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its index in the bindings array that the private constructor casts.
    // Index 0 is the root, and indices 1 and 2 (paymentMethod and reportPriceDifferences) have no
    // entry here, so the 7 passed to O matches indices 0 through 6.
    sViewsWithIds.put(ButtonViewIds.barrier, 3);
    sViewsWithIds.put(ButtonViewIds.firstIcon, 4);
    sViewsWithIds.put(ButtonViewIds.recyclerView, 5);
    sViewsWithIds.put(ButtonViewIds.secondIcon, 6);
  }

  private final ConstraintLayout mRoot;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  /**
   * Starts with every bit set, so I() reports pending work before the first w() pass.
   */
  private long mDirtyFlags = -1L;

  public IncentivesFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.O(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean I() {
    synchronized (this) {
      // True while any bit is pending, that is, until w() has taken the flags.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void K() {
    synchronized (this) {
      // Assigns rather than ORs, dropping any earlier bits; bit 4 alone is enough, since w() tests
      // 4 for the listeners and 7 for everything else.
      mDirtyFlags = 4L;
    }
    V();
  }

  @Override
  protected boolean R(int localFieldId, @Nullable Object object, int fieldId) {
    // Only local field 0 is handled: the filterState LiveData that w() puts in that slot with
    // j0(0, ...).
    switch (localFieldId) {
      case 0:
        return onFilterStateChanged(
            (LiveData<FilterState>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    boolean viewModelNotNull = false;
    // Source ids match the OnClickListenerImpl instances built in the constructor: 1 for
    // paymentMethod and 2 for reportPriceDifferences. Both report updateFilterChanged(true), and a
    // click with no view model set is ignored.
    IncentivesViewModel viewModelObj = disposables;
    switch (sourceId) {
      case 1: {
        viewModelNotNull = (viewModelObj) != (null);
        if (viewModelNotNull) {
          viewModelObj.updateFilterChanged(true);
        }
        break;
      }
      case 2: {
        viewModelNotNull = (viewModelObj) != (null);
        if (viewModelNotNull) {
          viewModelObj.updateFilterChanged(true);
        }
        break;
      }
    }
  }

  private boolean onFilterStateChanged(LiveData<FilterState> disposables,
      int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) sets bit 1 and returns true; any other field id
      // leaves the flags untouched and returns false.
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean g0(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is accepted; any other variable id returns false and changes nothing.
    if (BR.model == variableId) {
      setViewModel((IncentivesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IncentivesViewModel viewModel) {
    // The model is stored before bit 2 is set, so the next w() reads the new model's filterState.
    this.disposables = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    l(BR.model);
    super.V();
  }

  @Override
  protected void w() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset happen together under the lock, so a change that arrives while w() runs
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IncentivesViewModel disposables = this.disposables;
    FilterState filterStateValue = null;

    // 7 covers bits 1, 2 and 4, so any change re-reads filterState. Example: a LiveData update
    // leaves flags at 1, and 1 & 7 = 1 refreshes the icon and enabled state, while 1 & 4 = 0
    // leaves the click listeners alone.
    if ((dirtyFlags & 7) != 0) {
      // read disposables.filterState
      LiveData<FilterState> filterState = (disposables != null ? disposables.getFilterState() : null);
      j0(0, filterState);

      // With no view model or no LiveData, filterStateValue stays null and both helpers receive
      // null.
      if (filterState != null) {
        // read disposables.filterState.value
        filterStateValue = filterState.f();
      }
    }
    // Listeners are installed only on a full rebind (bit 4), which the constructor's closing K()
    // call sets for the first pass.
    if ((dirtyFlags & 4) != 0) {
      ViewBinding.setSingleClickListener(this.paymentMethod, (android.view.View.OnClickListener) mCallback1);
      ViewBinding.setSingleClickListener(this.reportPriceDifferences, (android.view.View.OnClickListener) mCallback2);
    }
    if ((dirtyFlags & 7) != 0) {
      BindingHelpers.bindFilterIcon(this.paymentMethod, filterStateValue);
      BindingHelpers.bindFilterEnabled(this.reportPriceDifferences, filterStateValue);
    }
  }

  private IncentivesFilterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.paymentMethod.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.reportPriceDifferences.setTag(null);
    d0(root);
    // The callbacks have to exist before K() runs at the end, because any w() pass with bit 4
    // hands them to paymentMethod and reportPriceDifferences.
    mCallback1 = new OnClickListenerImpl(this, 1);
    mCallback2 = new OnClickListenerImpl(this, 2);
    K();
  }

}
