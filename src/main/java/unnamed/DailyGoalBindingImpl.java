/*
 * Maps the setter layout's nine id views into the base binding and observes two LiveData sources
 * from the view model: the goal model, which carries the range, and the chosen goal value. The
 * dirty bits mean 0x1 goal model changed, 0x2 chosen value changed, 0x4 view model replaced and
 * 0x8 full invalidation. executeBindings snapshots and clears them under the lock, re-registers
 * both sources, then positions the seek bar from the range and writes the amount from the chosen
 * value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.genericModel.DailyGoalModel;
import com.valvavan.rennenia.ui.genericModel.GoalRangeModel;
import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds view_daily_goal_setter.xml to DailyGoalBinding: the seek bar spans the goal range in its steps, starting at
 * the goal chosen; the amount shows the goal chosen.
 */
public class DailyGoalBindingImpl extends DailyGoalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlay, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.seekbar_daily_goal, 3);
    sViewsWithIds.put(R.id.goal_text, 4);
    sViewsWithIds.put(R.id.amount_text, 5);
    sViewsWithIds.put(R.id.percent_text, 6);
    sViewsWithIds.put(R.id.remaining_text, 7);
    sViewsWithIds.put(R.id.extra_text, 8);
    sViewsWithIds.put(R.id.divider, 9);
  }

  @NonNull
  private final View mboundView0;

  public DailyGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 covers the root at slot 0 plus the nine views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DailyGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 tracks the goal LiveData and slot 1 the chosen value, matching the
    // updateLiveDataRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (View) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (SeekBar) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks used by executeBindings, so a full invalidation refreshes the bar and
      // the amount whenever their data is present.
      mDirtyFlags = 0x8L;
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
    if (BR.viewModel == variableId) {
      setViewModel((DailyGoalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DailyGoalViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings so the views follow the new model and its LiveData sources.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to the whole observed value (field id 0) is handled; slot 0 marks bit 0x1 and
    // any other slot marks 0x2.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DailyGoalViewModel model = viewModel;
    LiveData<DailyGoalModel> goal = model != null ? model.getDailyGoalLiveData() : null;
    LiveData<Integer> value = model != null ? model.getGoalValueLiveData() : null;
    // Registering on every pass moves the observers when the view model or the LiveData it returns
    // is replaced; a null source drops the old observer.
    updateLiveDataRegistration(0, goal);
    updateLiveDataRegistration(1, value);
    GoalRangeModel range = goal != null && goal.getValue() != null ? goal.getValue().getGoalRange() : null;
    Integer chosen = value != null ? value.getValue() : null;
    // 0xf matches any bit, and a missing range leaves the bar as it was. With min 100, max 500 and
    // step 50, max is 8; a chosen 250 gives progress 3, no choice with default 300 gives 4, and
    // integer division turns 270 into 3.
    if ((dirtyFlags & 0xfL) != 0 && range != null) {
      // One step of the bar is one step of the range, from its minimum.
      seekbarDailyGoal.setMax((range.getMaxGoal() - range.getMinGoal()) / range.getStep());
      seekbarDailyGoal.setProgress(((chosen != null ? chosen : range.getDefaultGoal()) - range.getMinGoal()) / range.getStep());
    }
    // 0xe leaves out 0x1, so a change to the goal model alone does not rewrite the amount; a null
    // chosen value leaves the earlier text.
    if ((dirtyFlags & 0xeL) != 0 && chosen != null) {
      ImageBindings.setPrice(amountText, chosen);
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
