/*
 * Data binding for a countdown layout made of a root ConstraintLayout and seven text views (days,
 * hours, minutes, seconds and the views between them), whose ids are registered in the static
 * block. It binds no variables and observes nothing, so one dirty bit is the whole state:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CountdownBinding extends CountdownBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout countdownLayout;
    private long mDirtyFlags;

    public CountdownBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count for mapBindings: index 0 for the root layout plus the seven ids
        // registered below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.textView_days, 1);
        sViewsWithIds.put(R.id.textView_two_points_days, 2);
        sViewsWithIds.put(R.id.textView_hours, 3);
        sViewsWithIds.put(R.id.textView_two_points_hours, 4);
        sViewsWithIds.put(R.id.textView_minutes, 5);
        sViewsWithIds.put(R.id.textView_two_points_minutes, 6);
        sViewsWithIds.put(R.id.textView_seconds, 7);
    }

    private CountdownBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class gets the days, hours, minutes and seconds views from slots 1, 3, 5 and 7
        // first, then the views in slots 2, 4 and 6.
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        // invalidateAll below replaces this with 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.countdownLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.countdownLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
