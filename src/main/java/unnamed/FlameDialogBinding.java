/*
 * Concrete data binding for a dialog with a flame view, title, description and an understood
 * button, built on ActivityOnboardingHeatMapBinding. mapBindings finds the views through a table
 * that maps view ids to slots. The layout has no variables, so binding does nothing beyond the
 * dirty flag. invalidateAll sets that flag and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class FlameDialogBinding extends ActivityOnboardingHeatMapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are filled from these ids. The constructor reads slot 0 as the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flame, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.textView_description, 3);
        sViewsWithIds.put(R.id.button_understood, 4);
    }
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FlameDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the length of the bindings array: the root in slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the parent constructor in its own order: the button from slot 4, the
        // LinearLayout from 1, then the description from 3 and the title from 2.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag, and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so running the bindings only marks them done. hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
