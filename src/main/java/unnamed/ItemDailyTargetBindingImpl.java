/*
 * Binds a daily-target item to a HomeMapViewModel, observing its daily goal, active order count
 * and loading flag LiveData and styling the root and icon from them. setViewModel and each
 * LiveData change set a dirty bit; executeBindings takes and clears the bits and updates only the
 * views they affect. Bits 0x1, 0x2 and 0x4 belong to the three LiveData slots, 0x8 to the view
 * model and 0x10 to a full invalidation.
 */
package unnamed;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.genericModel.DailyGoalModel;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

public class ItemDailyTargetBindingImpl extends ItemDailyTargetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the amount text has an id; the image view still lands in slot 1 and the root in slot 0,
   * so the array holds three entries.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_amount, 2);
  }
  // views
  @NonNull
  private final ImageView imageView;

  /**
   * Read and written only inside synchronized(this) blocks, so setters, observers and
   * executeBindings see a consistent value.
   */
  private long mDirtyFlags = -1L;

  public ItemDailyTargetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDailyTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are reserved for the LiveData registrations made in executeBindings,
    // slots 0 to 2.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies inside both the 0x1f and 0x18 masks, so the next pass re-reads all values and
      // reapplies every view.
      mDirtyFlags = 0x10L;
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

  /**
   * Only variable id 118 is routed to setViewModel; any other id leaves the binding unchanged and
   * returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (118 == variableId) {
        setViewModel((HomeMapViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeMapViewModel ViewModel) {
    this.viewModel = ViewModel;
    // Bit 0x8 marks the view model as changed, which also enables the achieved-styling branch
    // through mask 0x18; the property notice and rebind run outside the lock.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by observer slot, matching the registration order in executeBindings: 0 goal, 1
    // amount, 2 loading flag. Returning true tells the base class the binding is dirty.
    switch (localFieldId) {
      case 0 :
        return onGoalChanged((LiveData<DailyGoalModel>) object, fieldId);
      case 1 :
        return onAmountChanged((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onFlagChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onGoalChanged(LiveData<DailyGoalModel> GoalLiveData, int fieldId) {
    // Only fieldId 0 marks the goal dirty; any other id is ignored and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onAmountChanged(MutableLiveData<Integer> AmountLiveData, int fieldId) {
    // Same rule for the amount slot, setting bit 0x2.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onFlagChanged(LiveData<Boolean> FlagLiveData, int fieldId) {
    // Same rule for the loading-flag slot, setting bit 0x4.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change arriving during this pass sets fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer amount = null;
    boolean showProgressBar = false;
    Drawable overlayBackgroundGoalAchieved = null;
    HomeMapViewModel viewModel = this.viewModel;
    Integer goalGoalValue = null;
    LiveData<DailyGoalModel> viewModelDailyGoalModelLiveData = null;
    DailyGoalModel viewModelDailyGoalModelLiveDataF = null;
    LiveData viewModelActiveOrdersCount = null;
    LiveData<Boolean> viewModelLoadingState6 = null;
    Boolean viewModelLoadingState6F = null;
    boolean viewModelIsDailyGoalAchieved = false;

    // Any of the five bits re-reads all three values, since visibility depends on all of them. An
    // amount change alone gives 0x2: 0x2 & 0x1f passes, 0x2 & 0x18 is 0, so only the visibility
    // adapter runs.
    if ((dirtyFlags & 0x1fL) != 0) {
      if (viewModel != null) {
        // read viewModel.dailyGoalModelLiveData
        viewModelDailyGoalModelLiveData = viewModel.getDailyGoalModelLiveData();
        // read viewModel.activeOrdersCount
        viewModelActiveOrdersCount = viewModel.getActiveOrdersCount();
        // read viewModel.loadingState
        viewModelLoadingState6 = viewModel.getLoadingState6();
      }
      // Re-registering each slot points its observer at the LiveData the current view model
      // returns, so swapping the view model changes what is observed.
      updateLiveDataRegistration(0, viewModelDailyGoalModelLiveData);
      updateLiveDataRegistration(1, viewModelActiveOrdersCount);
      updateLiveDataRegistration(2, viewModelLoadingState6);


      if (viewModelDailyGoalModelLiveData != null) {
        // read viewModel.dailyGoalModelLiveData.getValue()
        viewModelDailyGoalModelLiveDataF = viewModelDailyGoalModelLiveData.getValue();
      }
      if (viewModelActiveOrdersCount != null) {
        // read viewModel.activeOrdersCount.getValue()
        amount = (Integer) viewModelActiveOrdersCount.getValue();
      }
      if (viewModelLoadingState6 != null) {
        // read viewModel.loadingState.getValue()
        viewModelLoadingState6F = viewModelLoadingState6.getValue();
      }
      if (viewModelDailyGoalModelLiveDataF != null) {
        // read viewModel.dailyGoalModelLiveData.getValue().goalValue
        goalGoalValue = viewModelDailyGoalModelLiveDataF.getGoalValue();
      }
      // safeUnbox turns a null loading value into false.
      showProgressBar = ViewDataBinding.safeUnbox(viewModelLoadingState6F);
      // The achieved state is read only when the view model changed or everything was invalidated;
      // LiveData changes alone leave the background and tint as they are.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.isDailyGoalAchieved
          viewModelIsDailyGoalAchieved = viewModel.isDailyGoalAchieved();
        }
        if((dirtyFlags & 0x18L) != 0) {
          if(viewModelIsDailyGoalAchieved) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read viewModel.isDailyGoalAchieved ? @drawable/circle_white_green_border : @drawable/circle_white_dark_border
        overlayBackgroundGoalAchieved = ResourceCompat.getDrawable(imageView.getContext(), viewModelIsDailyGoalAchieved ? R.drawable.circle_white_green_border : R.drawable.circle_white_dark_border);
      }
    }
    // Uses the same mask as the branch above, so the achieved flag and background drawable are
    // computed before they are applied here.
    if ((dirtyFlags & 0x18L) != 0) {
      OrderViewBindings.setCornerBackground(this.rootLayout, viewModelIsDailyGoalAchieved);
      ViewBindingAdapter.setBackground(this.imageView, overlayBackgroundGoalAchieved);
      OrderViewBindings.setIconTint(this.imageView, viewModelIsDailyGoalAchieved);
    }
    // Visibility comes from the loading flag, order count and goal value together; amount and goal
    // may be null when their LiveData holds no value.
    if ((dirtyFlags & 0x1fL) != 0) {
      OrderViewBindings.setExclusiveVisibility(this.rootLayout, showProgressBar, amount, goalGoalValue);
    }
  }
}
