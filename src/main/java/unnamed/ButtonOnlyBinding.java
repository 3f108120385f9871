package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public class ButtonOnlyBinding extends ButtonOnlyBindingBase {

    private static final ViewDataBinding.i sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1;

    public ButtonOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ButtonOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[0]);
        button.setTag(null);
        d0(root);
        K();
    }

    @Override
    public boolean g0(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean I() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void K() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        V();
    }

    @Override
    protected boolean R(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void w() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
