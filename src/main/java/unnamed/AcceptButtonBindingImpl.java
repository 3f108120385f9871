/*
 * Binds a layout that has no data variables or expressions. The constructor maps the root and
 * three id-only views into slots and hands the three views to the base class. A single dirty flag
 * records only whether the first binding pass has run. Once executeBindings clears it, only
 * invalidateAll sets it again.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class AcceptButtonBindingImpl extends AcceptButtonBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots. Slot 0 is the root, so the ids take slots 1 to 3,
     * and mapBindings is asked for 4 slots to hold them all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView_text, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.button_accept, 3);
    }

    // views
    private final ConstraintLayout rootLayout;
    // infra
    private long dirtyFlags = -1;

    public AcceptButtonBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AcceptButtonBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells the base class that no fields are observed, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0, (Button) bindings[3], (FrameLayout) bindings[2], (VectorCompatTextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // invalidateAll sets bit 0 and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
