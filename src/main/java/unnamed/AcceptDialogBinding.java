/*
 * Binds a dialog layout whose views carry no data-binding expressions. The constructor maps six
 * view slots from the root, hands five of them to the parent binding and keeps slot 0, the root
 * ConstraintLayout, itself. dirtyFlags is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No
 * variable or observed field changes the views, so a rebind does no view work.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class AcceptDialogBinding extends DialogCompleteMandatoryRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 (all bits set) keeps the binding pending from creation until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings; slot 0, the root
        // layout, has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.container_items, 3);
        sViewsWithIds.put(R.id.textView_cancel, 4);
        sViewsWithIds.put(R.id.button_accept, 5);
    }

    public AcceptDialogBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AcceptDialogBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, 0, (Button) objArr[5], (LinearLayout) objArr[3], (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[2]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the tag that mapBindings read on the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
