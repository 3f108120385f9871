/*
 * Concrete binding for a reserve-conflict dialog that only captures views. It maps six slots by
 * id, hands five views to SurveyDialogBinding and keeps the root ConstraintLayout. Its rebind only
 * clears the dirty flag, because no expressions are bound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public class ReserveConflictBinding extends SurveyDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title_confirm, 1);
        sViewsWithIds.put(R.id.recyclerView_reserve_conflict, 2);
        sViewsWithIds.put(R.id.container_action_button, 3);
        sViewsWithIds.put(R.id.textView_cancel, 4);
        sViewsWithIds.put(R.id.button_accept, 5);
    }
    private final ConstraintLayout mboundView0;

    public ReserveConflictBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReserveConflictBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the SurveyDialogBinding constructor order, so the accept button in
        // slot 5 goes first and the title in slot 1 goes last.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (Button) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind by setting 0x1, the only flag bit used.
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
        // Reports pending from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
