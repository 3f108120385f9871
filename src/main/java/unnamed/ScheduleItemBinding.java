/*
 * Data binding for a schedule row. setModel stores a ScheduleModel and sets bit 0x1; invalidateAll
 * sets 0x2. executeBindings then passes the model's week day, start, end and all-day values to
 * ReferralTextFormatter, which fills a prefixed week day label and a time range view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.referrals.ScheduleModel;

public class ScheduleItemBinding extends ScheduleItemBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No extra ids are mapped. All three slots (root, week day, time range) are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout root;
    private final TextView weekDay;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the only view passed to the superclass, which exposes it as
        // timeRangeView. The root and the week day label stay private here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.weekDay = (TextView) bindings[1];
        this.weekDay.setTag(null);
        this.timeRangeView.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings pass binds both views.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 92 is the model variable's id. Other ids return false, and a value that is not a
        // ScheduleModel throws ClassCastException.
        if (92 == variableId) {
            setModel((ScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ScheduleModel Model) {
        this.scheduleModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together under the lock means a setModel during the pass sets
        // a new bit for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleModel Model = scheduleModel;
        boolean modelAllDay = false;
        String modelWeekDay = null;
        String modelStartAt = null;
        String modelEndAt = null;

        // A null model leaves week day, start and end null and allDay false. These defaults are
        // still passed to the formatter calls below.
        if ((dirtyFlags & 0x3L) != 0 && Model != null) {
            modelWeekDay = Model.getWeekDay();
            modelStartAt = Model.getStartAt();
            modelEndAt = Model.getEndAt();
            modelAllDay = Model.getAllDay();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ReferralTextFormatter.setPrefixText(this.weekDay, modelWeekDay);
            ReferralTextFormatter.bindTimeRange(this.timeRangeView, modelStartAt, modelEndAt, modelAllDay);
        }
    }
}
