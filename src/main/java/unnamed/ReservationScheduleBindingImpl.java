/*
 * Binds a ReservationScheduleViewModel to the reservation schedule screen by observing ten of its
 * LiveData values and writing their current values into views. Each LiveData has a local field id
 * from 0 to 9 and its own dirty bit, 0x1 to 0x200; setting the view model sets 0x400, and
 * invalidateAll sets 0x800. onFieldChange and setViewModel only mark bits and request a rebind.
 * executeBindings later reads and clears the bits under the lock, re-registers the LiveData it
 * needs and updates only the views whose masks overlap the marked bits. Clicks on the two arrow
 * icons and the filter label reach _internalCallbackOnClick through ClickHandler, which forwards
 * them to the view model.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valvavan.base.models.BaseStatus;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel;
import com.valvavan.storekeeper.R;
import com.rennenia.slots.models.SlotFiltersModel;
import com.rennenia.slots.models.SlotScheduleItems;
import com.rennenia.slots.models.SlotScheduleModel;

import java.util.List;

public class ReservationScheduleBindingImpl extends ReservationScheduleBindingBase implements
        ClickHandler.ClickCallback {

    /**
     * Null, so mapBindings binds no views through included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that are looked up only by id to slots 12 to 20 of the array mapBindings
     * fills; slots 0 to 11 are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout_reservation, 12);
        sViewsWithIds.put(R.id.textView_title, 13);
        sViewsWithIds.put(R.id.recyclerView_zones, 14);
        sViewsWithIds.put(R.id.view_header_background, 15);
        sViewsWithIds.put(R.id.scroll_filters_collapsed, 16);
        sViewsWithIds.put(R.id.linearLayout_filters_collapsed, 17);
        sViewsWithIds.put(R.id.view_linear, 18);
        sViewsWithIds.put(R.id.recyclerView_slots_priority, 19);
        sViewsWithIds.put(R.id.recyclerView_slots_more_schedule, 20);
    }

    /**
     * Root of the layout, taken from slot 0; the base class receives every other view.
     */
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Built once in the constructor with source ids 2, 3 and 1; executeBindings attaches them only
     * on a full invalidation.
     */
    private final View.OnClickListener onSecondClick;
    private final View.OnClickListener onThirdClick;
    private final View.OnClickListener onFirstClick;
    /**
     * Pending-change bits: 0x1 to 0x200 follow the ten LiveData fields, 0x400 the view model and
     * 0x800 a full invalidation. Every read and write holds the instance lock. The constructor's
     * invalidateAll replaces the starting value of -1 with 0x800.
     */
    private long dirtyFlags = -1L;

    public ReservationScheduleBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Requests 21 slots because the highest index used is 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ReservationScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 10 is the number of local fields, matching ids 0 to 9 used by onFieldChange and
        // updateLiveDataRegistration. Each slot is cast to the view type the base constructor
        // expects, so a layout with different view types fails here with a ClassCastException.
        super(bindingComponent, root, 10,
                (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[12],
                (FrameLayout) bindings[10],
                (Group) bindings[11],
                (Group) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (LinearLayout) bindings[17],
                (NestedScrollView) bindings[9],
                (RecyclerView) bindings[20],
                (RecyclerView) bindings[19],
                (RecyclerView) bindings[14],
                (HorizontalScrollView) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[13],
                (View) bindings[15],
                (View) bindings[18]);
        // Clears the tags that mapBindings used to find these views, so each view starts with no
        // tag of its own.
        this.appBarLayout.setTag(null);
        this.notificationView.setTag(null);
        this.completeIcon.setTag(null);
        this.completeLabel.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.textViewAvailableFilter.setTag(null);
        this.titleText.setTag(null);
        this.filtersIndicator.setTag(null);
        this.thirdLabel.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        onSecondClick = new ClickHandler(this, 2);
        // Each ClickHandler passes its source id back to _internalCallbackOnClick: 1 selects the
        // previous date, 2 the next date and 3 opens the filters sheet.
        onThirdClick = new ClickHandler(this, 3);
        onFirstClick = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x800 is set, yet every block in executeBindings tests a mask that includes it,
            // so all views refresh. It is also the only bit that attaches the click listeners.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the binding id of the viewModel variable
        if (118 == variableId) {
            setViewModel((ReservationScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReservationScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings, so a new view model refreshes all
            // LiveData registrations and views, but not the click listeners.
            dirtyFlags |= 1024;
        }
        // Notifies observers of this binding's viewModel property before scheduling the rebind.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case marks the
        // matching dirty bit when that LiveData emits. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeFilters((LiveData<SlotFiltersModel>) object, fieldId);
            case 1:
                return onChangeSlotItems((LiveData<SlotScheduleItems>) object, fieldId);
            case 2:
                return onChangeExpanded((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeStatus((LiveData<BaseStatus>) object, fieldId);
            case 4:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 5:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeAvailability((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeSelectedIndex((LiveData<Integer>) object, fieldId);
            case 8:
                return onChangeMaxIndex((LiveData<Integer>) object, fieldId);
            case 9:
                return onChangeVisibility((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0, the filters LiveData, sets 0x1, which drives the selected styles of the availability
     * filter and the filter label as well as the filter indicator. Only field id 0, a change of
     * the whole value, counts; any other id returns false and marks nothing.
     */
    private boolean onChangeFilters(LiveData<SlotFiltersModel> ViewModelFilters,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the filtered slot items, sets 0x2, which feeds only the empty-slots test behind the
     * filter indicator.
     */
    private boolean onChangeSlotItems(LiveData<SlotScheduleItems> ViewModelFilteredSlotItems,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered from getProgressVisible, sets 0x4, which decides whether the app bar is
     * expanded.
     */
    private boolean onChangeExpanded(LiveData<Boolean> ViewModelProgressVisible,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the status LiveData, sets 0x8, which shows or hides the complete icon, the complete
     * label and the scroll view.
     */
    private boolean onChangeStatus(LiveData<BaseStatus> ViewModelStatusLiveData,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the date title, sets 0x10, which rewrites the title text.
     */
    private boolean onChangeTitle(LiveData<String> ViewModelDateTitle,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered from getFiltersAppliedLiveData, sets 0x20, which joins 0x1 and 0x2 in
     * refreshing the filter indicator.
     */
    private boolean onChangeLoading(LiveData<Boolean> ViewModelFiltersAppliedLiveData,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered from getNotifications2, sets 0x40, which picks the text of the
     * availability filter.
     */
    private boolean onChangeAvailability(LiveData<Boolean> ViewModelStreakAvailableLiveData,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the date index, sets 0x80, which updates both arrow icons.
     */
    private boolean onChangeSelectedIndex(LiveData<Integer> ViewModelDateIndex,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the filters-visible LiveData, sets 0x200, which decides whether notificationView is
     * shown; it is declared before slot 8 but has its own bit.
     */
    private boolean onChangeVisibility(LiveData<Boolean> ViewModelFiltersVisible,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the date count, sets 0x100, which updates only the second arrow icon, because
     * setLastItemIcon needs both the count and the index.
     */
    private boolean onChangeMaxIndex(LiveData<Integer> ViewModelDateCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then works in two phases. First, each
     * masked block re-registers its LiveData and reads the current values into locals. Then each
     * view is updated only if its mask overlaps the snapshot. Every mask includes 0xc00, so a new
     * view model or a full invalidation runs all of them. Changes that arrive during the pass set
     * bits on the field again and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single view model even if the field is
        // replaced meanwhile.
        ReservationScheduleViewModel viewModel = this.viewModel;
        // Defaults used when the view model or a LiveData value is null: no text, false flags and
        // zero indices.
        String dateTitleViewModelDateTitle = null;
        String viewModelDateText = null;
        boolean hasSomeFilterMomentActive = false;
        boolean available = false;
        boolean filtersApplied = false;
        boolean slotsEmpty = false;
        boolean viewModelProgressBooleanupdateTextValue = false;
        boolean statusComplete = false;
        boolean filtersVisible = false;
        int maxIndex = 0;
        int filterDayIndex = 0;
        SlotFiltersModel filters = null;
        // 0xfff covers all twelve bits, so this is skipped only when nothing is marked.
        if ((dirtyFlags & 0xfff) != 0) {
            // 0xc23 combines filters (0x1), slot items (0x2) and filters applied (0x20) with the
            // view-model and full bits; the three are read together because the filter indicator
            // needs all of them.
            if ((dirtyFlags & 0xc23) != 0) {
                LiveData<SlotFiltersModel> viewModelFilters = null;
                LiveData<SlotScheduleItems> viewModelFilteredSlotItems = null;
                LiveData<Boolean> viewModelFiltersApplied = null;
                if (viewModel != null) {
                    viewModelFilters = viewModel.getSlotFilterChanges();
                    viewModelFilteredSlotItems = viewModel.getFilteredSlotItems();
                    viewModelFiltersApplied = viewModel.getFiltersAppliedLiveData();
                }
                // Registering a null LiveData, as happens when the view model is null, drops any
                // earlier observation in that slot, so the old LiveData stops marking bits.
                updateLiveDataRegistration(0, viewModelFilters);
                updateLiveDataRegistration(1, viewModelFilteredSlotItems);
                updateLiveDataRegistration(5, viewModelFiltersApplied);

                if (viewModelFilters != null) {
                    filters = viewModelFilters.getValue();
                }
                SlotScheduleItems slotItemsValue = null;
                if (viewModelFilteredSlotItems != null) {
                    slotItemsValue = viewModelFilteredSlotItems.getValue();
                }
                Boolean addFiltersBool = null;
                if (viewModelFiltersApplied != null) {
                    addFiltersBool = viewModelFiltersApplied.getValue();
                }

                // The two filter flags are derived only when the filters bit or a model or full
                // bit is set and filters is non-null; otherwise they stay false. The styles that
                // use them are applied under the same 0xc01 mask.
                if ((dirtyFlags & 0xc01) != 0 && filters != null) {
                    hasSomeFilterMomentActive = filters.hasSomeFilterMomentActive();
                    available = filters.getAvailable();
                }
                List<SlotScheduleModel> slotsPriority = null;
                List<SlotScheduleModel> slots = null;
                if (slotItemsValue != null) {
                    slotsPriority = slotItemsValue.getSlotsPriority();
                    slots = slotItemsValue.getSlots();
                }
                // safeUnbox turns a null Boolean into false.
                filtersApplied = ViewDataBinding.safeUnbox(addFiltersBool);
                // A null list counts as not empty. For example, an empty slots list with a null
                // priority list gives priorityEmpty false, so slotsEmpty ends false.
                boolean priorityEmpty = slotsPriority != null ? slotsPriority.isEmpty() : false;
                // both lists must be present and empty
                slotsEmpty = (slots != null ? slots.isEmpty() : false) & priorityEmpty;
            }
            // 0xc04 reads whether progress is visible, and that value becomes the app bar's
            // expanded state; a null value reads as false.
            if ((dirtyFlags & 0xc04) != 0) {
                LiveData<Boolean> viewModelProgressVisible = null;
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(2, viewModelProgressVisible);

                viewModelProgressBooleanupdateTextValue = ViewDataBinding.safeUnbox(
                        viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc08) != 0) {
                LiveData<BaseStatus> viewModelStatusLiveData = null;
                if (viewModel != null) {
                    viewModelStatusLiveData = viewModel.getStatusLiveData();
                }
                updateLiveDataRegistration(3, viewModelStatusLiveData);

                BaseStatus statusLiveDataState = null;
                if (viewModelStatusLiveData != null) {
                    statusLiveDataState = viewModelStatusLiveData.getValue();
                }
                // Calling equals on the literal handles null: a null status or a null state gives
                // false and hides the completed views.
                statusComplete = "complete".equals(statusLiveDataState != null ? statusLiveDataState.getState() : null);
            }
            // 0xc10 reads the date title; a null LiveData or a null value leaves the title text
            // null.
            if ((dirtyFlags & 0xc10) != 0) {
                LiveData<String> viewModelDateTitle = null;
                if (viewModel != null) {
                    viewModelDateTitle = viewModel.getDateTitle();
                }
                updateLiveDataRegistration(4, viewModelDateTitle);

                if (viewModelDateTitle != null) {
                    dateTitleViewModelDateTitle = viewModelDateTitle.getValue();
                }
            }
            // A true value picks slots_view_availability; false or null picks
            // slots_view_availability_for_core.
            if ((dirtyFlags & 0xc40) != 0) {
                LiveData<Boolean> viewModelStreakAvailable = null;
                if (viewModel != null) {
                    viewModelStreakAvailable = viewModel.getNotifications2();
                }
                updateLiveDataRegistration(6, viewModelStreakAvailable);

                boolean streakAvailabilityBool = ViewDataBinding.safeUnbox(
                        viewModelStreakAvailable != null ? viewModelStreakAvailable.getValue() : null);
                if ((dirtyFlags & 0xc40) != 0) {
                    if (streakAvailabilityBool) {
                        dirtyFlags |= 0x2000;
                    } else {
                        dirtyFlags |= 0x1000;
                    }
                }

                viewModelDateText = textViewAvailableFilter.getResources()
                        .getString(streakAvailabilityBool
                                ? R.string.slots_view_availability
                                : R.string.slots_view_availability_for_core);
            }
            // Runs when either the index (0x80) or the count (0x100) changes, and re-reads both
            // because setLastItemIcon needs both. maxIndex receives the date index and
            // filterDayIndex the date count, each 0 when null.
            if ((dirtyFlags & 0xd80) != 0) {
                LiveData<Integer> viewModelDateIndex = null;
                LiveData<Integer> viewModelDateCount = null;
                if (viewModel != null) {
                    viewModelDateIndex = viewModel.getDateIndex();
                    viewModelDateCount = viewModel.getDateCount();
                }
                updateLiveDataRegistration(7, viewModelDateIndex);
                updateLiveDataRegistration(8, viewModelDateCount);

                Integer dateIndexValue = viewModelDateIndex != null ? viewModelDateIndex.getValue() : null;
                Integer dateCountValue = viewModelDateCount != null ? viewModelDateCount.getValue() : null;
                maxIndex = ViewDataBinding.safeUnbox(dateIndexValue);
                filterDayIndex = ViewDataBinding.safeUnbox(dateCountValue);
            }
            // 0xe00 reads whether filters are visible; a null value reads as false.
            if ((dirtyFlags & 0xe00) != 0) {
                LiveData<Boolean> viewModelFiltersVisible = null;
                if (viewModel != null) {
                    viewModelFiltersVisible = viewModel.getFiltersVisible();
                }
                updateLiveDataRegistration(9, viewModelFiltersVisible);

                filtersVisible = ViewDataBinding.safeUnbox(
                        viewModelFiltersVisible != null ? viewModelFiltersVisible.getValue() : null);
            }
        }
        // Each view below is written under the same mask that computed its value, so a default
        // value is written only when its block also ran.
        if ((dirtyFlags & 0xc04) != 0) {
            this.appBarLayout.setExpanded(viewModelProgressBooleanupdateTextValue);
        }
        if ((dirtyFlags & 0xe00) != 0) {
            // Driven by the filters-visible LiveData from slot 9.
            ViewBinding.setVisibleIf(this.notificationView, filtersVisible);
        }
        if ((dirtyFlags & 0xc08) != 0) {
            ViewBinding.setVisibleIf(this.completeIcon, statusComplete);
            ViewBinding.setVisibleIf(this.completeLabel, statusComplete);
            ViewBinding.setVisibleIf(this.nestedScrollView, statusComplete);
        }
        // Only a full invalidation attaches the listeners, not setViewModel; the listeners read
        // this.viewModel at click time, so a later model swap still reaches them.
        if ((dirtyFlags & 0x800) != 0) {
            ViewBinding.setSingleClickListener(this.firstIcon, this.onFirstClick);
            ViewBinding.setSingleClickListener(this.secondIcon, this.onSecondClick);
            ViewBinding.setSingleClickListener(this.thirdLabel, this.onThirdClick);
        }
        // 0xc80 leaves out the count bit because the first icon depends only on the index; a
        // change of the count alone (0x100) skips this step but still updates the second icon.
        if ((dirtyFlags & 0xc80) != 0) {
            SlotBindings.setFirstItemIcon(this.firstIcon, maxIndex);
        }
        if ((dirtyFlags & 0xd80) != 0) {
            SlotBindings.setLastItemIcon(this.secondIcon, filterDayIndex, maxIndex);
        }
        if ((dirtyFlags & 0xc40) != 0) {
            TextViewBindingAdapter.setText(this.textViewAvailableFilter, viewModelDateText);
        }
        // The availability filter gets its text (0x40) and its selected style (0x1) under separate
        // masks, so either can change without the other.
        if ((dirtyFlags & 0xc01) != 0) {
            SlotBindings.setSelectedStyle(this.textViewAvailableFilter, available);
            SlotBindings.setSelectedStyle(this.thirdLabel, hasSomeFilterMomentActive);
        }
        if ((dirtyFlags & 0xc10) != 0) {
            this.titleText.setText(dateTitleViewModelDateTitle);
        }
        // Combines the empty-slots flag, the filters model and the applied flag, all computed in
        // the 0xc23 block.
        if ((dirtyFlags & 0xc23) != 0) {
            SlotBindings.bindFilterIndicator(this.filtersIndicator, slotsEmpty, filters, filtersApplied);
        }
    }

    /**
     * Receives clicks from the three ClickHandler listeners by source id and forwards each to the
     * current view model. A click is ignored when no view model is set, and an unknown id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean pos = false;
        switch (sourceId) {
            case 1: {
                // viewModel.selectPreviousDate()
                ReservationScheduleViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    pos = true;
                }
                if (pos) {
                    viewModel.selectPreviousDate();
                }
                break;
            }
            case 2: {
                // viewModel.selectNextDate()
                ReservationScheduleViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    pos = true;
                }
                if (pos) {
                    viewModel.selectNextDate();
                }
                break;
            }
            case 3: {
                // viewModel.showFiltersSheet()
                ReservationScheduleViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    pos = true;
                }
                if (pos) {
                    viewModel.showFiltersSheet();
                }
                break;
            }
        }
    }
}
