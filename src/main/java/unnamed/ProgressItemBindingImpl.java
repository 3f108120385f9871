/*
 * Binding for a progress item layout with no variables and no observed fields. It maps eight views
 * by id into the base class and keeps a single dirty flag. executeBindings has nothing to write
 * and only clears the flag, so hasPendingBindings reports false until invalidateAll sets the flag
 * again.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ProgressItemBindingImpl extends ProgressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The flag starts at -1, so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ProgressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProgressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed. The seven child views come from slots 1 to 7, and slot
        // 0 is the root.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2], (ProgressBar) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int id) {
        // With no registered fields, no change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and no view is written.
            dirtyFlags = 0;
        }
    }

    static {
        // There are no included layouts, so every child slot comes from the id table below.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds5.progressBar, 1);
        sViewsWithIds.put(ViewIds5.iconImage, 2);
        sViewsWithIds.put(ViewIds5.titleText, 3);
        sViewsWithIds.put(ViewIds5.subtitleText, 4);
        sViewsWithIds.put(ViewIds5.statusText, 5);
        sViewsWithIds.put(ViewIds5.detailText, 6);
        sViewsWithIds.put(ViewIds5.footerText, 7);
    }

}
