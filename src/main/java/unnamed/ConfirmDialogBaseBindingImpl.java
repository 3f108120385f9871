/*
 * Wires a confirm dialog layout that has no binding variables. mapBindings gathers the root
 * ConstraintLayout and four views found by id, and the constructor hands them to the base binding
 * and schedules one pass. executeBindings then only clears the dirty flag, because no view takes a
 * bound value. Field changes are never observed, so after that first pass hasPendingBindings stays
 * false until invalidateAll is called again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ConfirmDialogBaseBindingImpl extends ConfirmDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title_confirm, 1);
        sViewsWithIds.put(R.id.textView_message_confirm, 2);
        sViewsWithIds.put(R.id.button_confirm, 3);
        sViewsWithIds.put(R.id.button_not_back, 4);
    }
    private final ConstraintLayout mRoot;

    /**
     * Starts nonzero so the binding reports pending work before its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ConfirmDialogBaseBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 is the slot count: the root plus the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBaseBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);

        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, @Nullable Object object, int fieldID) {
        return false;
    }

    @Override
    public boolean setVariable(int variableID, @Nullable Object value) {
        boolean variableSet = true;


        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
