/*
 * Binds a training-screen layout with a ConstraintLayout root, nine id-tagged views and no binding
 * variables. The constructor finds the views once and passes them to the base class. The dirty
 * flag only tracks whether a rebind is pending, and executeBindings clears it without touching any
 * view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ExplorerTrainingBinding extends ExplorerTrainingBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout id to its slot number in the bindings array; slot 0 is reserved for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView_view, 1);
        sViewsWithIds.put(R.id.textView_description, 2);
        sViewsWithIds.put(R.id.textView_explorer, 3);
        sViewsWithIds.put(R.id.imageView_basic_task, 4);
        sViewsWithIds.put(R.id.textView_basic_task, 5);
        sViewsWithIds.put(R.id.imageView_training, 6);
        sViewsWithIds.put(R.id.textView_training, 7);
        sViewsWithIds.put(R.id.linearLayout_button, 8);
        sViewsWithIds.put(R.id.button_understood, 9);
    }

    private final ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public ExplorerTrainingBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ExplorerTrainingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the base constructor's parameter order, grouped by widget type, so the
        // slots appear out of sequence, starting with the button in slot 9; a cast that does not
        // match the view's type fails with a ClassCastException at inflation.
        super(bindingComponent, view, 0, (Button) bindings[9], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7]);

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);


        setRootTag(view);
        // Starts with a rebind pending: mDirtyFlags begins at -1, and invalidateAll resets it to 1
        // before requesting the rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Returns true for every id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // no variables to bind, only the dirty flags are cleared
        synchronized (this) {
            // Clearing the flag is all that a rebind does here.
            this.mDirtyFlags = 0L;
        }
    }
}
