/*
 * Binds a reservation-schedule filter layout to a ReservationScheduleViewModel. The view model's
 * editable filter LiveData supplies five time-of-day booleans, and each one toggles the selected
 * background of one label through SlotBindings. setViewModel and changes to the LiveData set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-registers the LiveData observer and reapplies all five backgrounds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.storekeeper.R;
import com.rennenia.slots.models.SlotFiltersModel;

public class ReservationScheduleFilterBinding extends ReservationScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expressions and are only located by id, in slots 6 to 10.
        // Slot 0 is the root, and slots 1 to 5 are the labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_filters, 6);
        sViewsWithIds.put(R.id.textView_delete_filters, 7);
        sViewsWithIds.put(R.id.textView_select_moment, 8);
        sViewsWithIds.put(R.id.flow, 9);
        sViewsWithIds.put(R.id.button_apply_filter, 10);
    }

    // Bit 0: filter data, bit 1: view model, bit 2: full rebind.
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ReservationScheduleFilterBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven binding slots: the root, five labels and the five views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private ReservationScheduleFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the filter LiveData is observed, in slot 0. The
        // cast order must match the parameter order of the ReservationScheduleBinding constructor.
        super(bindingComponent, root, 1
                , (Button) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view, leaving each tag unset once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.priceLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.slotLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x4 is the full-rebind bit, and it falls inside the 0x7 mask that executeBindings
            // tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1 and triggers a rebind. Other ids
     * return false.
     */
    private boolean onChangeFiltersData(LiveData<SlotFiltersModel> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFiltersData((LiveData<SlotFiltersModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the generated id of the viewModel variable. Any other id is reported as not set.
        if (118 == variableId) {
            setViewModel((com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel ViewModel) {
        // The view model is stored in the parent's mViewModel field, which executeBindings reads
        // back.
        super.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners of the viewModel id.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so bits set during this pass trigger
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel ViewModel = super.mViewModel;
        LiveData<SlotFiltersModel> filtersData = null;
        SlotFiltersModel FiltersData_sValue = null;
        boolean filtersDataEarly = false;
        boolean filtersDataNight = false;
        boolean filtersDataAfternoon = false;
        boolean filtersDataNoon = false;
        boolean filtersDataMorning = false;

        // 0x7 covers all three bits, so any change re-reads the LiveData and updates all five
        // labels. The changes are not split up any further.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                filtersData = ViewModel.getEditableFilterChanges();
            }
            // The slot-0 observer moves to the current LiveData, or is dropped when the view model
            // or its LiveData is null.
            updateLiveDataRegistration(0, filtersData);


            if (filtersData != null) {
                FiltersData_sValue = filtersData.getValue();
            }


            // If there is no view model, no LiveData or a null value, all five flags stay false
            // and every label is drawn unselected.
            if (FiltersData_sValue != null) {
                filtersDataEarly = FiltersData_sValue.getEarly();
                filtersDataNight = FiltersData_sValue.getNight();
                filtersDataAfternoon = FiltersData_sValue.getAfternoon();
                filtersDataNoon = FiltersData_sValue.getNoon();
                filtersDataMorning = FiltersData_sValue.getMorning();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each label shows one flag: priceLabel shows afternoon, hintLabel early, slotLabel
            // morning, statusLabel night and timeLabel noon.
            SlotBindings.setSelectedBackground(this.priceLabel, filtersDataAfternoon);
            SlotBindings.setSelectedBackground(this.hintLabel, filtersDataEarly);
            SlotBindings.setSelectedBackground(this.slotLabel, filtersDataMorning);
            SlotBindings.setSelectedBackground(this.statusLabel, filtersDataNight);
            SlotBindings.setSelectedBackground(this.timeLabel, filtersDataNoon);
        }
    }
}
