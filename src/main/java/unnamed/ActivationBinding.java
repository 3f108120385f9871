/*
 * Binds the activation screen layout to its views without any data. The public constructor maps
 * the inflated view tree into a ten-slot array and hands the nine non-root views to the
 * GuidelineBinding constructor. There are no variables or observed fields, so executeBindings only
 * clears the dirty flags. invalidateAll and hasPendingBindings still follow the usual
 * mark-then-clear cycle, which lets the data binding framework schedule and skip rebinds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivationBinding extends GuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
        // so the ids fill slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.imageView_cancel_button, 1);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.layout_container, 2);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_title_another_device, 3);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_message_activation, 4);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.view_divider, 5);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.imageView_another_device, 6);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.guideline_center, 7);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_action_cancel, 8);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.button_activate, 9);
    }
    private final android.widget.RelativeLayout mRoot;

    public ActivationBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the array for the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is no longer needed once mapping is done; setRootTag then links the root
        // view to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value makes hasPendingBindings report
                // work until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
