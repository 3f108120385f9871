/*
 * Concrete data binding for a layout whose root ConstraintLayout holds one RecyclerView, which it
 * passes to FragmentDetailSkillBinding. It accepts a single variable, a SkillsViewModel, kept in
 * the inherited mViewModel field. executeBindings writes nothing to the views and only clears the
 * dirty flags, so setting the view model does not change what is shown.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.skills.SkillsViewModel;
import com.valvavan.storekeeper.R;

public class SkillsListBinding extends FragmentDetailSkillBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 matches the bindings[1] cast in the private constructor. mapBindings is asked for
        // 2 slots, and slot 0 holds the root.
        sViewsWithIds.put(R.id.list_course, 1);
    }

    public SkillsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private SkillsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        // All bits start set; invalidateAll below then replaces them with 2.
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 118 is the only id that selects the view model. Any other id returns false, so the
        // caller knows the value was not applied.
        if (118 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            this.setViewModel((SkillsViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public void setViewModel(@Nullable SkillsViewModel viewModel) {
        // Stores the reference only. It neither changes mDirtyFlags nor calls requestRebind, so no
        // binding pass follows.
        this.mViewModel = viewModel;
    }
}
