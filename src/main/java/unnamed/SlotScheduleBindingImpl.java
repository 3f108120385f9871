/*
 * Binds a slot schedule row to a SlotScheduleModel, filling a level icon and level name from its
 * additional data and giving a label a click toast with a fixed resource string. setSlotSchedule
 * sets bit 1 and invalidateAll sets bit 2 in dirtyFlags under the instance lock, and each then
 * requests a rebind. executeBindings takes and clears the flags and redraws the icon and name on
 * either bit. It sets the label's toast only on a full rebind, since that text does not depend on
 * the model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennenia.slots.models.SlotAdditionalData;
import com.rennenia.slots.models.SlotScheduleModel;

/**
 * Dirty bits: 1 slotSchedule variable, 2 full rebind requested by invalidateAll().
 */
public class SlotScheduleBindingImpl extends SlotScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageView levelIcon;
    private final TextView levelName;
    private final TextView levelLabel;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    public SlotScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                sIncludes,
                sViewsWithIds
        ));
    }

    private SlotScheduleBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 0 observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelIcon = (ImageView) bindings[1];
        this.levelIcon.setTag(null);
        this.levelName = (TextView) bindings[2];
        this.levelName.setTag(null);
        this.levelLabel = (TextView) bindings[3];
        this.levelLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Any other id is reported as not handled, and the model stays unchanged.
        if (BR.slotSchedule == variableId) {
            setSlotSchedule((SlotScheduleModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setSlotSchedule(@Nullable SlotScheduleModel slotSchedule) {
        // The field is written before bit 1 is set, so the pending rebind reads the new model.
        this.slotSchedule = slotSchedule;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.slotSchedule);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String levelNameRequired = null;
        long dirty;
        String levelIconRequired = null;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        SlotScheduleModel scheduleModel = slotSchedule;
        SlotAdditionalData additionalData = null;
        // 3 is 2 | 1, so a new model or a full rebind re-reads the additional data. A null model
        // or null additional data leaves both strings null, and null is then passed to the views
        // below.
        if ((dirty & 3) != 0) {
            if (scheduleModel != null) {
                additionalData = scheduleModel.getAdditionalData();
            }
            if (additionalData != null) {
                levelIconRequired = additionalData.getLevelIconRequired();
                levelNameRequired = additionalData.getLevelNameRequired();
            }
        }

        if ((dirty & 3) != 0) {
            SlotBindings.setImageOrPlaceholder(this.levelIcon, levelIconRequired);
            SlotBindings.setFormattedText(this.levelName, levelNameRequired);
        }
        // Only bit 2 gets here, so setting a new model never re-applies the toast. The string
        // comes from the label's own Resources.
        if ((dirty & 2) != 0) {
            Resources res = this.levelLabel.getResources();
            SlotBindings.setClickToast(this.levelLabel, res.getString(ResourceIds.levelRequiredLabel));
        }
    }
}
