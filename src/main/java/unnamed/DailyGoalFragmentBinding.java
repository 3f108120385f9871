/*
 * Binds the daily-goal weekly-resume fragment layout to a DailyGoalViewModel. Setting the view
 * model, a change in either observed LiveData, or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those flags under the lock and refreshes
 * only the views tied to the bits that were set. The selected-day LiveData feeds the days
 * container and value text, and the weekly-summary LiveData feeds the progress bar and the title
 * texts. A retry click reaches _internalCallbackOnClick, which calls retryWeeklySummary.
 */
package unnamed;

import com.valvavan.rennenia.databinding.FragmentDailyGoalWeeklyResumeBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.DailyGoalDayDetailModel;
import com.valvavan.rennenia.ui.genericModel.DailyGoalWeeklySummaryModel;
import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel;
import com.valvavan.storekeeper.R;

public class DailyGoalFragmentBinding extends FragmentDailyGoalWeeklyResumeBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Slots 7 and 8 are found by these ids; slots 0 to 6 of the nine are the other views the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 7);
        sViewsWithIds.put(R.id.view_days_container, 8);
    }


    private final android.widget.RelativeLayout rootLayout;

    private final android.widget.LinearLayout daysContainer;

    private final android.view.View.OnClickListener clickListener;

    public DailyGoalFragmentBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DailyGoalFragmentBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The third argument, 2, is the count of local observed fields and matches the two
        // LiveData cases in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.Button) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.ProgressBar) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[8]);
        // Clears the tags these views were located by; daysContainer and rootLayout are kept as
        // fields here because the superclass does not take them.
        this.buttonRetry.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysContainer = (android.widget.LinearLayout) bindings[5];
        this.daysContainer.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs after the click listener exists, because the first bind, flag 0x8, installs that
        // listener on the retry button.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full refresh: 0x8 on its own passes both the 0xd and 0xe masks, so every view is
            // rebound and the retry listener is set again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the selected day
        // and 1 for the weekly summary.
        switch (localFieldId) {
            case 0:
                return onDayDetailChanged((LiveData<DailyGoalDayDetailModel>) object, fieldId);
            case 1:
                return onWeeklySummaryChanged((LiveData<DailyGoalWeeklySummaryModel>) object, fieldId);
        }
        return false;
    }

    private boolean onDayDetailChanged(LiveData<DailyGoalDayDetailModel> ViewModelDayDetail, int fieldId) {
        // Only fieldId 0, the LiveData value itself, sets bit 0x1; any other id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onWeeklySummaryChanged(LiveData<DailyGoalWeeklySummaryModel> ViewModelWeeklySummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the only id accepted; any other id returns false to show the variable was not
        // set.
        if (118 == variableId) {
            setViewModel((com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel ViewModel) {
        this.dailyGoalViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new view model makes both LiveData be read
            // and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyGoalViewModel viewModel = dailyGoalViewModel;
        java.util.List<java.lang.String> viewModelSelectedDayListKotlinXLangCollectionsList = null;
        java.lang.String dayName = null;
        LiveData<com.valvavan.rennenia.ui.genericModel.DailyGoalDayDetailModel> viewModelSelectedDay = null;
        LiveData<com.valvavan.rennenia.ui.genericModel.DailyGoalWeeklySummaryModel> viewModelWeeklySummary = null;
        com.valvavan.rennenia.ui.genericModel.DailyGoalWeeklySummaryModel ViewModelWeeklySummaryGetValue = null;
        com.valvavan.rennenia.ui.genericModel.DailyGoalDayDetailModel ViewModelSelectedDayGetValue = null;
        int progress = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. For example, a weekly-summary change
            // alone (0x2) fails 0xd and skips the day block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDay
                    viewModelSelectedDay = viewModel.getSelectedDayLiveData();
                }
                // Registers under local id 0 even when no view model exists, passing null; later
                // changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSelectedDay);

                if (viewModelSelectedDay != null) {
                    // read viewModel.selectedDay.getValue()
                    ViewModelSelectedDayGetValue = viewModelSelectedDay.getValue();
                }

                // With no view model or no value yet, dayName and the tips list stay null and are
                // passed on as null below.
                if (ViewModelSelectedDayGetValue != null) {
                    // read viewModel.selectedDay.getValue().getDayName()
                    dayName = ViewModelSelectedDayGetValue.getDayName();
                    // read viewModel.selectedDay.getValue().getTips()
                    viewModelSelectedDayListKotlinXLangCollectionsList = ViewModelSelectedDayGetValue.getTips();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.weeklySummary
                    viewModelWeeklySummary = viewModel.getWeeklySummaryLiveData();
                }
                updateLiveDataRegistration(1, viewModelWeeklySummary);

                if (viewModelWeeklySummary != null) {
                    // read viewModel.weeklySummary.getValue()
                    ViewModelWeeklySummaryGetValue = viewModelWeeklySummary.getValue();
                }
                // progress stays 0 when there is no summary value, so the bar is set to 0.
                if (ViewModelWeeklySummaryGetValue != null) {
                    // read viewModel.weeklySummary.getValue().getProgress()
                    progress = ViewModelWeeklySummaryGetValue.getProgress();
                }
            }
        }
        // Only invalidateAll sets 0x8, so the listener is attached after construction and on each
        // full invalidate, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBinding.setSingleClickListener(this.buttonRetry, clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            DailyGoalBindingAdapters.bindDayItems(this.daysContainer, viewModelSelectedDayListKotlinXLangCollectionsList);
            TextViewBindingAdapter.setText(this.valueText, dayName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setProgress(progress);
            // The whole summary model is passed to the adapters, and it may be null.
            DailyGoalBindingAdapters.bindSummaryTitle(this.titleText, ViewModelWeeklySummaryGetValue);
            DailyGoalBindingAdapters.bindSummarySubtitle(this.subtitleText, ViewModelWeeklySummaryGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg, android.view.View uiView) {
        // Reads the field once and checks it for null, so a click before setViewModel does
        // nothing; callbackArg and uiView are not used.
        com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel dailyGoalViewModelJavaLangObjectNull = this.dailyGoalViewModel;
        boolean dailyGoalViewModelJavaLangObjectNull1 = (dailyGoalViewModelJavaLangObjectNull) != (null);
        if (dailyGoalViewModelJavaLangObjectNull1) {
            dailyGoalViewModelJavaLangObjectNull.retryWeeklySummary();
        }
    }


    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x8 before any bind.
     */
    private long mDirtyFlags = -1L;
}
