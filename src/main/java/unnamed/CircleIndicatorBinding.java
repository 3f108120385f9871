/*
 * Binds a layout that has a RelativeLayout root and two id-tagged views but no binding variables.
 * The views are located once in the constructor and passed to the base class. The dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CircleIndicatorBinding extends CircleIndicatorBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_circle_indicator, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
    }

    private final RelativeLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public CircleIndicatorBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CircleIndicatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not by slot number, so slot
        // 2 comes before slot 1.
        super(bindingComponent, view, 0, (TextView) bindings[2], (View) bindings[1]);

        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);


        setRootTag(view);
        // Marks everything dirty and requests a first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any variable id, although nothing is stored or rebound.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // no variables to bind, only the dirty flags are cleared
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
