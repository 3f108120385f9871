package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends RecyclerContentBinding {

    private static final ViewDataBinding.i sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean I() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void K() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        V();
    }

    @Override
    protected boolean R(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void w() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        d0(root);
        K();
    }

    @Override
    public boolean g0(int variableId, Object variable) {
        return true;
    }
}
