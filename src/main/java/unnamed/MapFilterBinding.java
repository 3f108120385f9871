/*
 * Binds a map filter screen whose only bound content is an included toolbar; it has no variables
 * and sets no views of its own. Construction maps views into slots, links the toolbar and forces a
 * full rebind. executeBindings just clears dirtyFlags and runs the toolbar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.components.Filter;
import com.valvavan.storekeeper.R;

public class MapFilterBinding extends FilterMapBindingBase {

    // region Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.view_toolbar});
        // Maps view ids to slots 2 to 6; the constructor casts those same slots, so both must stay
        // in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.filterComponent, 3);
        sViewsWithIds.put(R.id.mapContainer, 4);
        sViewsWithIds.put(R.id.imageView_center, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // endregion

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 toolbar changed, 0x2 full rebind.
     */
    private long dirtyFlags = -1;

    // region Constructor
    public MapFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MapFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the toolbar binding; the casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[6]
                , (View) bindings[2]
                , (Filter) bindings[3]
                , (ImageView) bindings[5]
                , (ViewToolbarBinding) bindings[1]
                , (FrameLayout) bindings[4]
        );
        // Registers the toolbar so its changes come back through onFieldChange with slot 0.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    @Override
    protected boolean onFieldChange(int indx, Object object, int fieldId) {
        switch (indx) {
            case 0: {
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    // region Bindings
    private boolean onToolbarChanged(ViewToolbarBinding toolbarBinding, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding, so both bind fully on the next pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view here depends on the flags, so they are only cleared.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
    // endregion

    @Override
    public boolean setVariable(int indx, Object variable) {
        // There are no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

}
