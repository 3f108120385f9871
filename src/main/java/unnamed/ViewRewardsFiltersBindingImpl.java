/*
 * Data-binding implementation linking an IncentivesViewModel's filter state to a rewards-filter
 * panel. The SelectedFilters LiveData (0x1), the view model (0x2) and full invalidation (0x4)
 * drive executeBindings. Each pass wires five time-of-day TextViews through
 * BindingHelpers.setOnTimeOfDayClick, and only on full invalidation it attaches four single-click
 * listeners. Those listeners are ClickHandler instances that call back into
 * _internalCallbackOnClick with ids 1 to 4, which route each click to the current view model.
 * TimeOfDayListener passes time-of-day toggles on to the bound view model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.rennenia.earnings.modelsViews.SelectedFilters;
import com.rennenia.earnings.modelsViews.TimesOfDay;
import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.rennenia.perfomance.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class ViewRewardsFiltersBindingImpl extends ViewRewardsFiltersBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views without binding expressions fill slots 10 to 18 of the 19-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ButtonViewIds.headerLayout, 10);
        sViewsWithIds.put(ButtonViewIds.headerTitle, 11);
        sViewsWithIds.put(ButtonViewIds.filtersScroll, 12);
        sViewsWithIds.put(ButtonViewIds.contentLayout, 13);
        sViewsWithIds.put(ButtonViewIds.timesFlow, 14);
        sViewsWithIds.put(ButtonViewIds.bottomTitle, 15);
        sViewsWithIds.put(ButtonViewIds.optionsFlow, 16);
        sViewsWithIds.put(R.id.constraintLayoutFilterZones, 17);
        sViewsWithIds.put(R.id.chipsList, 18);
    }

    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private TimeOfDayListener listener;

    // status bits
    private long mDirtyFlags = -1L;

    public ViewRewardsFiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: slot 0 is the root and slots 1 to 9 hold views with binding tags, while slots
        // 10 to 18 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewRewardsFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, the filters LiveData registered in slot 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[17]
                , (Flow) bindings[18]
                , (Flow) bindings[16]
                , (Flow) bindings[14]
                , (ImageView) bindings[2]
                , (ScrollView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (View) bindings[1]
        );
        this.iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new ClickHandler(this, 4);
        // Each ClickHandler hands its id back to _internalCallbackOnClick, and the ids must match
        // the switch cases there: 1 divider, 2 icon, 3 amount text, 4 title text, as wired in
        // executeBindings.
        clickListener2 = new ClickHandler(this, 2);
        clickListener3 = new ClickHandler(this, 3);
        clickListener1 = new ClickHandler(this, 1);
        // The listeners are assigned before this call so they exist before the first pass that
        // attaches them.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the only bit that attaches the click listeners; it is also inside mask
            // 0x7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the filters LiveData, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return observeFilters((LiveData<SelectedFilters>) object, fieldId);
        }
        return false;
    }

    private boolean observeFilters(LiveData<SelectedFilters> liveData, int fieldId) {
        // BR._all marks a change of the whole LiveData value. Other ids return false and leave the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((IncentivesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(IncentivesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so the filters are reread and the time-of-day listener is
            // rebound. The click listeners are not reattached because they read this.viewModel at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass works with one model.
        IncentivesViewModel viewModel = this.viewModel;
        LiveData<SelectedFilters> FiltersEvent = null;
        SelectedFilters FiltersEventGet = null;
        ViewRewardsFiltersBindingImpl.TimeOfDayListener ViewModelTimeOfDayListenerBind = null;
        String FiltersEventGetLabel = null;
        String FiltersEventGetLabel1 = null;
        String FiltersEventGetLabel2 = null;
        String FiltersEventGetLabel3 = null;
        String FiltersEventGetLabel4 = null;

        // 0x7 covers all three bits, so any change reruns this whole block. The five labels come
        // from TimesOfDay constants on every pass, with or without a model.
        if (((dirtyFlags & 0x7L) != 0)) {

                    // read TimesOfDay.MIDDAY.getLabel()
                    FiltersEventGetLabel = TimesOfDay.MIDDAY.getLabel();
                    // read TimesOfDay.NIGHT.getLabel()
                    FiltersEventGetLabel1 = TimesOfDay.NIGHT.getLabel();
                    // read TimesOfDay.AFTERNOON.getLabel()
                    FiltersEventGetLabel2 = TimesOfDay.AFTERNOON.getLabel();
                    // read TimesOfDay.MORNING.getLabel()
                    FiltersEventGetLabel3 = TimesOfDay.MORNING.getLabel();
                    // read TimesOfDay.OTHER.getLabel()
                    FiltersEventGetLabel4 = TimesOfDay.OTHER.getLabel();


                    // With a null model, FiltersEvent stays null and the listener stays unbound,
                    // so every time-of-day view receives a null listener and null filters.
                    if (viewModel != null) {
                        // read viewModel.filtersEvent
                        FiltersEvent = viewModel.getFiltersEvent();
                        // Created on first need and reused afterwards; bind swaps its target on
                        // each pass.
                        if (this.listener == null) {
                            this.listener = new TimeOfDayListener();
                        }
                        ViewModelTimeOfDayListenerBind = this.listener.bind(viewModel);
                    }
                    // Passing null drops the observer of a previous model's LiveData.
                    updateLiveDataRegistration(0, FiltersEvent);


                    if (FiltersEvent != null) {
                        // read viewModel.filtersEvent.getValue()
                        FiltersEventGet = FiltersEvent.getValue();
                    }
        }
        // Runs only on full invalidation (0x4). The listener objects never change, so they only
        // need attaching once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setSingleClickListener(this.iconImage, this.clickListener2);
            ViewBinding.setSingleClickListener(this.titleText, this.clickListener4);
            ViewBinding.setSingleClickListener(this.amountText, this.clickListener3);
            ViewBinding.setSingleClickListener(this.divider, this.clickListener1);
        }
        // Each view gets one label: descriptionText afternoon, valueText morning, detailText
        // night, footerText midday and statusText other. All five share the same listener and
        // current SelectedFilters, either of which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingHelpers.setOnTimeOfDayClick(this.descriptionText, FiltersEventGetLabel2, ViewModelTimeOfDayListenerBind, FiltersEventGet);
            BindingHelpers.setOnTimeOfDayClick(this.valueText, FiltersEventGetLabel3, ViewModelTimeOfDayListenerBind, FiltersEventGet);
            BindingHelpers.setOnTimeOfDayClick(this.detailText, FiltersEventGetLabel1, ViewModelTimeOfDayListenerBind, FiltersEventGet);
            BindingHelpers.setOnTimeOfDayClick(this.footerText, FiltersEventGetLabel, ViewModelTimeOfDayListenerBind, FiltersEventGet);
            BindingHelpers.setOnTimeOfDayClick(this.statusText, FiltersEventGetLabel4, ViewModelTimeOfDayListenerBind, FiltersEventGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        IncentivesViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each ClickHandler. An unknown id, or a null view model,
        // leaves the click without effect.
        switch(sourceId) {
            // Id 1 belongs to the divider view and calls updateFilterChanged(false).
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateFilterChanged(false);
                }
                break;
            }
            // Id 2 belongs to the icon and makes the same call as id 1, so both views act alike.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateFilterChanged(false);
                }
                break;
            }
            // Id 3 belongs to amountText and clears the filters.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearFilters();
                }
                break;
            }
            // Id 4 belongs to titleText and applies the filters.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.applyFilters();
                }
                break;
            }
        }
    }
    /**
     * Holds one view model and passes each time-of-day click, its code and flag, to
     * toggleTimeOfDay.
     */
    public static class TimeOfDayListener implements BindingHelpers.OnTimeOfDayClickListener{
        private IncentivesViewModel value;
        @Override
        public void onClick(String code, boolean flag) {

            // Needs a view model stored by bind. executeBindings hands this listener out only when
            // bind received a non-null model.
            this.value.toggleTimeOfDay( code,  flag);
        }

        public TimeOfDayListener bind(IncentivesViewModel value) {
            this.value = value;
            // Returning null for a null model gives setOnTimeOfDayClick a null listener rather
            // than one with no target.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.filtersEvent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
