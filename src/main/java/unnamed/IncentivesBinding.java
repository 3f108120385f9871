/*
 * Binds an incentives screen layout to an IncentivesViewModel through a long of dirty bits.
 * Changes arrive through onFieldChange, setViewModel or invalidateAll; each sets a bit and asks
 * for a rebind. executeBindings then snapshots and clears the bits, re-reads and re-registers only
 * the view-model values whose masks match, and writes the results to views before it runs the four
 * included bindings. Two ClickHandler listeners route taps back to _internalCallbackOnClick, which
 * calls selectFilter on the view model. The included bindings share this binding's lifecycle
 * owner, invalidation and pending-state checks.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.base.component.TabLayout;
import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.rennenia.perfomance.bindings.ViewBinding;
import com.rennenia.perfomance.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class IncentivesBinding extends BaseIncentivesBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout contentLayout;

    private final View.OnClickListener onClickListener;

    private final View.OnClickListener onRefreshListener;

    private final ImageView iconView;

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 1 first-tab field, 2/4/8/128 included bindings, 16 filters-changed field, 32
     * empty-state LiveData, 64 current-tab field, 256 filter-button field, 512 view model, 1024
     * full rebind. Starting at -1 marks everything pending.
     */
    private long dirtyFlags = -1L;

    public IncentivesBinding(DataBindingComponent component, View view) {
        // 19 is the size of the bindings array that mapBindings fills for the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, includes, viewsWithIds));
    }


    /**
     * Each onChange helper handles only the whole-object notification BR._all by setting its own
     * bit and returning true; any other property id returns false and leaves the flags alone.
     */
    private boolean onChangeFilters(AbstractButtonCardBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalendar(CalendarBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialog(ViewIncentivesCalendarBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewards(ViewRewardsFiltersBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, handled here, is the view model's empty-state LiveData, so bit 32 drives the
     * visibility of the list and of the empty view.
     */
    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, handled here, is the filters-changed field; its bit 16 toggles the filters
     * container.
     */
    private boolean onChangeExpanded(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, handled here, is the filter-button field; its bit 256 toggles the summary texts and
     * the icon.
     */
    private boolean onChangeVisible(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, handled here, is the current-tab field; its bit 64 re-runs bindSortButton.
     */
    private boolean onChangeLevel(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; the included bindings are asked only when this binding has
        // nothing pending.
        if (viewFiltersContainer.hasPendingBindings()) {
            return true;
        }
        if (viewCalendarContainer.hasPendingBindings()) {
            return true;
        }
        if (includeDialogFutureLevelIncentive.hasPendingBindings()) {
            return true;
        }
        if (includeLevelRt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops the other bits, but 1024 is in every apply mask, so the next pass
            // rewrites every view.
            dirtyFlags = 1024L;
        }
        viewFiltersContainer.invalidateAll();
        viewCalendarContainer.invalidateAll();
        includeDialogFutureLevelIncentive.invalidateAll();
        includeLevelRt.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 4, 5, 6 and 8 are the view-model values registered in executeBindings; slots 1,
        // 2, 3 and 7 carry the included binding types.
        switch (localFieldId) {
            case 0:
                return onChangeSelected((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeRewards((ViewRewardsFiltersBinding) object, fieldId);
            case 2:
                return onChangeFilters((AbstractButtonCardBinding) object, fieldId);
            case 3:
                return onChangeCalendar((CalendarBinding) object, fieldId);
            case 4:
                return onChangeExpanded((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeLevel((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeDialog((ViewIncentivesCalendarBinding) object, fieldId);
            case 8:
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewFiltersContainer.setLifecycleOwner(lifecycleOwner);
        viewCalendarContainer.setLifecycleOwner(lifecycleOwner);
        includeDialogFutureLevelIncentive.setLifecycleOwner(lifecycleOwner);
        includeLevelRt.setLifecycleOwner(lifecycleOwner);
    }


    // Ids 1 and 2 belong to the two click listeners created in the constructor.
    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        IncentivesViewModel model = null;
        switch(viewId) {
            case 1: {
                // The view model is read at tap time, so a tap before setViewModel, or after it
                // has been set to null, does nothing.
                model = this.viewModel;
                boolean hasModel = false;
                if (model != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    model.selectFilter(0);
                    return;
                }
                return;
            }
            case 2: {
                model = this.viewModel;
                boolean hasModel = false;
                if (model != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    model.selectFilter(1);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false to tell the caller
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((IncentivesViewModel) variable);
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(IncentivesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is in every value mask, so a new view model re-reads all five observed
            // values and rewires their registrations.
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets a change that arrives while views are
            // being written set fresh bits for the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        IncentivesViewModel viewModel = this.viewModel;
        boolean firstTabSelected;
        boolean filtersChanged;
        boolean emptyState;
        boolean notEmptyState;
        int currentTab;
        float headerDimension;
        boolean filterButtonVisible;
        // 1905 covers bits 1, 16, 32, 64, 256, 512 and 1024. When only included-binding bits (2,
        // 4, 8, 128) are set, this block is skipped, every apply mask below misses, and only the
        // included bindings run.
        if ((localDirtyFlags & 1905L) != 0L) {
            // Example: a first-tab change sets bit 1, and 1 & 1537 is nonzero, so the header size
            // and the tab-only views are recomputed; a change of bit 16 alone leaves them
            // untouched.
            long tabFlags = localDirtyFlags & 1537L;
            if (tabFlags != 0L) {
                ObservableField<Boolean> tabSelected;
                if (viewModel != null) {
                    tabSelected = viewModel.getFirstTabSelected();
                } else {
                    tabSelected = null;
                }
                // Registering slot 0 ties later changes of this field to onFieldChange case 0,
                // which sets bit 1.
                updateRegistration(0, tabSelected);
                // safeUnbox turns a missing field or a null value into false.
                firstTabSelected = ViewDataBinding.safeUnbox(tabSelected != null ? tabSelected.get() : null);
                if (tabFlags != 0L) {
                    localDirtyFlags |= firstTabSelected ? 4096L : 2048L;
                }
                if (firstTabSelected) {
                    // The header size depends on the tab: selected_size when the first tab is
                    // selected, unselected_size otherwise; the result becomes swipeRefresh's
                    // margin.
                    headerDimension = swipeRefresh.getResources().getDimension(DimenIds.selected_size);
                } else {
                    headerDimension = swipeRefresh.getResources().getDimension(DimenIds.unselected_size);
                }
            } else {
                // These defaults never reach a view: each value is written only under the same
                // mask that computes it.
                headerDimension = 0.0f;
                firstTabSelected = false;
            }
            if ((localDirtyFlags & 1552L) != 0L) {
                ObservableField<Boolean> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getFiltersChanged();
                } else {
                    observableField = null;
                }
                updateRegistration(4, observableField);
                filtersChanged = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            } else {
                filtersChanged = false;
            }
            if ((localDirtyFlags & 1568L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEmptyState();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                // A missing LiveData or a null value counts as not empty.
                emptyState = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                // Always the inverse of emptyState here, so exactly one of listIncentives and
                // emptyStateView is shown.
                notEmptyState = ViewDataBinding.safeUnbox(!emptyState);
            } else {
                emptyState = false;
                notEmptyState = false;
            }
            if ((localDirtyFlags & 1600L) != 0L) {
                ObservableField<Integer> observableField2;
                if (viewModel != null) {
                    observableField2 = viewModel.getCurrentTabField();
                } else {
                    observableField2 = null;
                }
                updateRegistration(6, observableField2);
                // currentTab is 0 when the view model or its value is missing.
                currentTab = ViewDataBinding.safeUnbox(observableField2 != null ? observableField2.get() : null);
            } else {
                currentTab = 0;
            }
            if ((localDirtyFlags & 1792L) != 0L) {
                ObservableField<Boolean> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getFilterButtonVisible();
                } else {
                    observableField = null;
                }
                updateRegistration(8, observableField);
                filterButtonVisible = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            } else {
                filterButtonVisible = false;
            }
        } else {
            filterButtonVisible = false;
            headerDimension = 0.0f;
            firstTabSelected = false;
            filtersChanged = false;
            currentTab = 0;
            emptyState = false;
            notEmptyState = false;
        }
        if ((localDirtyFlags & 1792L) != 0L) {
            ViewBinding.setVisible(textSummaryCopy, filterButtonVisible);
            ViewBinding.setVisible(iconView, filterButtonVisible);
            ViewBinding.setVisible(textSummaryCount, filterButtonVisible);
        }
        if ((localDirtyFlags & 1568L) != 0L) {
            ViewBinding.setVisible(listIncentives, notEmptyState);
            ViewBinding.setVisible(emptyStateView, emptyState);
        }
        if ((localDirtyFlags & 1537L) != 0L) {
            ViewBackgroundAdapter.setMargin(swipeRefresh, headerDimension);
            // The two filter buttons and the calendar include are shown only while the first tab
            // is selected.
            ViewBinding.setVisible(filterAllButton, firstTabSelected);
            ViewBinding.setVisible(filterFinishedButton, firstTabSelected);
            ViewBinding.setVisible(viewCalendarContainer.getRoot(), firstTabSelected);
        }
        if ((localDirtyFlags & 1600L) != 0L) {
            BindingHelpers.bindSortButton(emptyStateView, currentTab);
        }
        if ((localDirtyFlags & 1024L) != 0L) {
            // Listeners are attached only on a full rebind (bit 1024) because the listener fields
            // are final. filterAllButton selects filter 0 and filterFinishedButton selects filter
            // 1, both through _internalCallbackOnClick.
            ViewBinding.setSingleClickListener(filterAllButton, this.onRefreshListener);
            ViewBinding.setSingleClickListener(filterFinishedButton, this.onClickListener);
        }
        if ((localDirtyFlags & 1536L) != 0L) {
            // The two includes that take the view model receive it whenever it changes and on a
            // full rebind.
            viewCalendarContainer.setViewModel(viewModel);
            viewFiltersContainer.setViewModel(viewModel);
        }
        if ((localDirtyFlags & 1552L) != 0L) {
            ViewBinding.setVisible(viewFiltersContainer.getRoot(), filtersChanged);
        }
        // Included bindings run after this binding's own views on every pass, so their pending
        // changes are applied even when this binding had no bits set.
        ViewDataBinding.executeBindingsOn(this.viewFiltersContainer);
        ViewDataBinding.executeBindingsOn(this.viewCalendarContainer);
        ViewDataBinding.executeBindingsOn(this.includeDialogFutureLevelIncentive);
        ViewDataBinding.executeBindingsOn(this.includeLevelRt);
    }

    private IncentivesBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 9 is the number of observed slots, 0 to 8, that onFieldChange dispatches on.
        super(component, view, 9, (FrameLayout) bindings[18], (LinearLayout) bindings[4], (LinearLayout) bindings[17],
                (AbstractButtonCardBinding) bindings[14], (CalendarBinding) bindings[13], (TextView) bindings[7],
                (TextView) bindings[5], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9],
                (TabLayout) bindings[16], (VectorCompatTextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[3], (Toolbar) bindings[15], (ViewIncentivesCalendarBinding) bindings[12],
                (ViewRewardsFiltersBinding) bindings[11]);
        // Clears the tags that mapBindings used to locate these views.
        dialogsContainer.setTag(null);
        setContainedBinding(includeLevelRt);
        setContainedBinding(includeDialogFutureLevelIncentive);
        textSummaryCopy.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        iconView = (ImageView) bindings[6];
        iconView.setTag(null);
        textSummaryCount.setTag(null);
        listIncentives.setTag(null);
        swipeRefresh.setTag(null);
        emptyStateView.setTag(null);
        filterAllButton.setTag(null);
        filterFinishedButton.setTag(null);
        setContainedBinding(viewCalendarContainer);
        setContainedBinding(viewFiltersContainer);
        setRootTag(view);
        onClickListener = new ClickHandler(this, 2);
        onRefreshListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    static {
        // Each include set is keyed by its parent slot: slot 0 holds the rewards filters include
        // in slot 11, slot 1 holds the calendar include in slot 12, and slot 4 holds the two
        // dialog includes in slots 13 and 14.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0, new String[]{"view_rewards_filters"}, new int[]{11}, new int[]{LayoutIds.view_rewards_filters});
        includes.setIncludes(1, new String[]{"view_incentives_calendar"}, new int[]{12}, new int[]{LayoutIds.view_incentives_calendar});
        includes.setIncludes(4, new String[]{"dialog_future_level_incentive", "custom_dialog_incentive"}, new int[]{13, 14}, new int[]{LayoutIds.dialog_future_level_incentive, LayoutIds.custom_dialog_incentive});
        // Views without a binding tag are looked up by id into slots 15 to 18.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ButtonViewIds.toolbar, 15);
        viewsWithIds.put(ButtonViewIds.tab_layout, 16);
        viewsWithIds.put(ButtonViewIds.linear_container, 17);
        viewsWithIds.put(R.id.detailContainer, 18);
    }


}
