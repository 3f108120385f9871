/*
 * Binding for a countdown layout that has no binding expressions. It maps the root and three text
 * views, hands the text views to ViewCustomCountdownBinding, and keeps only a dirty flag. There
 * are no variables or observed fields, so executeBindings has nothing to apply beyond clearing
 * that flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class TimerBinding extends ViewCustomCountdownBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;    static {
        // Maps view ids to indexes 1 to 3 of a 4-entry bindings array; index 0 is the root
        // ConstraintLayout.
        sViewIdsMap.put(R.id.textView_minutes, 1);
        sViewIdsMap.put(R.id.textView_separator, 2);
        sViewIdsMap.put(R.id.textView_seconds, 3);
    }

    public TimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIdsMap));
    }

    private TimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots. The casts pass minutes (1), seconds (3) and then separator
        // (2), following the base constructor's parameter order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can arrive here, and it always returns false.
        return false;
    }    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
