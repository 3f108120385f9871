/*
 * Binds an onboarding pager layout that has no variables and no observed fields, so binding only
 * finds and stores the views. The constructor maps five views, passes them to
 * OnboardingPagerBinding, clears the container's tag and requests a first rebind. executeBindings
 * then just clears the dirty mask, leaving nothing pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class OnboardingBinding extends OnboardingPagerBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 are found by these ids. Index 0 is the root container, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator_container, 2);
        sViewsWithIds.put(R.id.imageView_close, 3);
        sViewsWithIds.put(R.id.button_close, 4);
    }

    // binding flags
    private long dirtyFlags = -1;

    public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull final Object[] bindings) {
        // Local field count 0 means there are no observable slots, which is why onFieldChange
        // returns false for every slot.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (com.valvavan.rennenia.ui.views.PagerStepIndicatorView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.container.setTag(null);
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
            // Bit 1 is the only flag used. It makes hasPendingBindings report work until
            // executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reads and clears the mask under the lock. There are no views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
