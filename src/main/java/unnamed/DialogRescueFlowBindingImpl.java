/*
 * Binds the rescue-flow dialog layout, which has no variables and no expressions. The constructor
 * passes nine views, cast to their types, to the superclass so callers get typed references. The
 * remaining hooks only keep track of the dirty bit. mDirtyFlags starts at -1, invalidateAll sets
 * it to 1 and asks for a rebind, and executeBindings just clears it, because no view depends on
 * data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.releaseOrders.ContainerCompose;
import com.valvavan.storekeeper.R;

public class DialogRescueFlowBindingImpl extends DialogRescueFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogRescueFlowBindingImpl( @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 10-slot array holds the root FrameLayout at 0 and the views listed in sViewsWithIds
        // at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRescueFlowBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
        , (ImageView) bindings[3], (Button) bindings[7], (Button) bindings[8], (Button) bindings[9], (ConstraintLayout) bindings[1], (ImageView) bindings[4], (ContainerCompose) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the bit is the whole pass, and no view is touched.
                this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
    
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here fix the array index each view is cast from in the constructor. For
        // example, buttonPrimary at slot 7 is passed as the first Button.
        sViewsWithIds.put(R.id.constraintLayout_batch_auto_take, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.imgBanner, 4);
        sViewsWithIds.put(R.id.txtSubtitle, 5);
        sViewsWithIds.put(R.id.lytComposeView, 6);
        sViewsWithIds.put(R.id.buttonPrimary, 7);
        sViewsWithIds.put(R.id.buttonSecondary, 8);
        sViewsWithIds.put(R.id.buttonThird, 9);
    }
}
