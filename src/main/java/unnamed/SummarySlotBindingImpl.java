/*
 * Data binding for a reservation-zone summary row that displays a SummarySlotModel. setSummarySlot
 * stores the model, raises flag 1 and requests a rebind. executeBindings takes and zeroes the
 * flags under the lock. When flag 1 or 2 is set, it reads the zone name, id, streak flag, schedule
 * and incentive tag and pushes them into the views. The constructor starts with every bit set and
 * invalidateAll sets flag 2, so the first pass always binds.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.slots.binding.ViewBinding;
import com.rennenia.slots.models.SlotAdditionalData;
import com.rennenia.slots.models.SummarySlotModel;

public class SummarySlotBindingImpl extends ItemReservationZoneViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // These views have ids but no expressions. They sit at binding indexes 5 to 7, where the
        // private constructor reads them.
        sViewsWithIds.put(SlotViewIds.summaryLayout, 5);
        sViewsWithIds.put(SlotViewIds.summaryLabel, 6);
        sViewsWithIds.put(SlotViewIds.textViewPeakHour, 7);
    }

    public SummarySlotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 8 binding slots: the root at index 0, bound views at 1 to 4, and the id-only
        // views at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 falls inside the mask 3 tested by executeBindings, so a full rebind happens
            // even if no model was ever set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.summarySlot is refused with false and leaves the binding untouched.
        if (BR.summarySlot != variableId) {
            return false;
        }
        setSummarySlot((SummarySlotModel) variable);
        return true;
    }

    @Override // unnamed.ItemReservationZoneViewBinding
    public void setSummarySlot(SummarySlotModel summarySlot) {
        this.mSummarySlot = summarySlot;
        synchronized (this) {
            // Flag 1 records a new model, and executeBindings tests it together with flag 2
            // through mask 3.
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding hear that summarySlot changed before the rebind is scheduled.
        notifyPropertyChanged(BR.summarySlot);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        int slotIdentifier;
        boolean expanded;
        String description;
        String title;
        String quantityStr;
        String level;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a model set during binding
            // raises fresh flags for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SummarySlotModel model = this.mSummarySlot;
        if ((3 & dirtyFlags) != 0) {
            SlotAdditionalData additionalData = null;
            // A null model binds as empty: null texts, id 0, not a streak, and no level.
            if (model != null) {
                title = model.getZoneName();
                int slotIdentifier2 = model.getId();
                boolean expanded2 = model.isStreak();
                additionalData = model.getAdditionalData();
                quantityStr = model.getSchedule();
                dirtyFlags2 = dirtyFlags;
                String title2 = title;
                slotIdentifier = slotIdentifier2;
                expanded = expanded2;
                description = title2;
            } else {
                dirtyFlags2 = dirtyFlags;
                title = null;
                slotIdentifier = 0;
                expanded = false;
                quantityStr = null;
                description = title;
            }
            // level stays null whether the model is null or the model has no additional data.
            if (additionalData != null) {
                level = additionalData.getIncentiveTag();
            } else {
                level = null;
            }
        } else {
            dirtyFlags2 = dirtyFlags;
            description = null;
            quantityStr = null;
            slotIdentifier = 0;
            expanded = false;
            level = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            // expanded is the model's isStreak value. It controls the container's visibility and
            // is also passed to the level label.
            ViewBinding.setVisible(this.container, expanded);
            SlotBindings.setContentDescriptionInt(this.rootLayout, slotIdentifier);
            SlotBindings.bindLevelLabel(this.titleText, level, expanded, false);
            // quantityText shows getSchedule, and totalText shows the zone name that was copied
            // into description.
            TextViewBindingAdapter.setText(this.quantityText, quantityStr);
            TextViewBindingAdapter.setText(this.totalText, description);
        }
    }

    private SummarySlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are the bound views whose tags are cleared below, and slots 5 to 7 are the
        // id-only views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views.
        this.container.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Narrows the flags from all bits set to 2 and requests the first rebind.
        invalidateAll();
    }
}
