/*
 * Binds a map screen layout whose views are found only by id and handed to the
 * ActivityMapExtendendBinding base class, with no data expressions to evaluate. The public
 * constructor runs ViewDataBinding.mapBindings over the root to fill a ten-slot array. The private
 * constructor then casts each slot to its view type and passes it up. The only changing state is
 * dirtyFlags, guarded by the instance lock: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.AddressNavigationStepView;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.storekeeper.R;

/**
 * Binding with no variables and no observables. Every view is collected by id only, so executeBindings just
 * clears the dirty flags.
 */
public class AddressNavigationBindingImpl extends ActivityMapExtendendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each layout id maps to its slot in the bindings array. Slot 0 is not listed here because
        // it holds the root layout, which the private constructor reads as bindings[0].
        sViewsWithIds.put(R.id.mapContainer,1);
        sViewsWithIds.put(R.id.container_gradient,2);
        sViewsWithIds.put(R.id.imageView_close,3);
        sViewsWithIds.put(R.id.imageView_back,4);
        sViewsWithIds.put(R.id.direction_container,5);
        sViewsWithIds.put(R.id.address_navigation_step_view,6);
        sViewsWithIds.put(R.id.button_navigate,7);
        sViewsWithIds.put(R.id.container,8);
        sViewsWithIds.put(R.id.imageView_center,9);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, which still
     * counts as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public AddressNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids registered above. The count must grow if an id is
        // added to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                sIncludes,
                sViewsWithIds));
    }

    private AddressNavigationBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (AddressNavigationStepView) bindings[6],
                (NavigateButton) bindings[7],
                (FrameLayout) bindings[8],
                (View) bindings[2],
                (LinearLayout) bindings[5],
                (ImageButton) bindings[4],
                (ImageView) bindings[9],
                (ImageButton) bindings[3],
                (FrameLayout) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables or fields to track separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variable is stored, and true is returned whatever the id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
