/*
 * Binding for a card with a title, an icon, RFC text, tag text and an update button, taking a
 * TaxStatusFragment as its only variable. The fragment is stored when set. executeBindings only
 * clears the dirty flag, so this class binds no view from it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class RfcUpdateBinding extends CardSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 5 are found by view id; index 0, the container, is found by its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.icon, 2);
        sViewsWithIds.put(R.id.textView_rfc, 3);
        sViewsWithIds.put(R.id.textView_tag, 4);
        sViewsWithIds.put(R.id.button_update, 5);
    }
    private long mDirtyFlags = -1;

    public RfcUpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for BR.fragment, telling the caller the variable belongs to this
        // layout; any other id is left unset.
        if (BR.fragment == variableId) {
            setFragment((TaxStatusFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(TaxStatusFragment fragment) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mFragment = fragment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    private RfcUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from their indices (button 5,
        // container 0, icon 2, rfc 3, tag 4, title 1), and this order must match its parameters.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Only the container had a binding tag to clear; the other views were matched by id.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
