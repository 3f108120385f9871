/*
 * Binds a timer text, a reject text and a close image inside a ConstraintLayout container and
 * passes all four views to TitleBindingBase2. It has no variables: setVariable accepts every id,
 * and executeBindings only clears the dirty flag. The flag is read and written under the instance
 * lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class TimerRejectBinding extends TitleBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the mapped views, and slot 0 is the root container.
        sViewsWithIds.put(R.id.textview_timer, 1);
        sViewsWithIds.put(R.id.textview_reject, 2);
        sViewsWithIds.put(R.id.image_close, 3);
    }

    /**
     * Starts at -1 so the binding is pending until invalidateAll sets it to 1 and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object value)  {
        return true;
    }

    public TimerRejectBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimerRejectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the one the base constructor expects: close image, root container, reject
        // text, timer text.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]
        );

        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
