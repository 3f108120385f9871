/*
 * Binds a screen of title, back button, image container, banner, alert icon, subtitle, compose
 * container and three buttons, with no variables and no expressions to evaluate. The constructor
 * maps eleven view slots, passes them to the superclass and marks itself invalid. executeBindings
 * only clears the dirty flag, so the views keep whatever the layout or other code sets on them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.releaseOrders.ContainerCompose;
import com.valvavan.storekeeper.R;

public class ReleaseOrderBinding extends ReleaseOrdersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, 1 to 10; mapBindings is called with 11,
        // which leaves slot 0 for the layout's tagged root.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.containsImage, 3);
        sViewsWithIds.put(R.id.imgBanner, 4);
        sViewsWithIds.put(R.id.imgAlert, 5);
        sViewsWithIds.put(R.id.txtSubtitle, 6);
        sViewsWithIds.put(R.id.lytComposeView, 7);
        sViewsWithIds.put(R.id.buttonPrimary, 8);
        sViewsWithIds.put(R.id.buttonSecondary, 9);
        sViewsWithIds.put(R.id.buttonThird, 10);
    }

    public ReleaseOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReleaseOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[8], (Button) bindings[9], (Button) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (ContainerCompose) bindings[7], (TextView) bindings[6], (TextView) bindings[1]);
        this.contentLayout.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; hasPendingBindings reports true until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
