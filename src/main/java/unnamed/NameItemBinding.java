package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class NameItemBinding extends NameItemBindingBase {
    private static final ViewDataBinding.i sIncludes = null;
    /**
     * Maps textView_name to slot 1; slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding is pending before its first bind.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.textView_name, 1);
    }

    public NameItemBinding(wt1 bindingComponent, View root) {
        // Two slots: the root and textView_name.
        this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Pending while any dirty flag is set.
    @Override
    public boolean I() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void K() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        V();
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean g0(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean R(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    protected void w() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private NameItemBinding(wt1 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        d0(root);
        // Runs last so the binding starts pending after all fields are set.
        K();
    }
}
