/*
 * Data-binding class for a layout with a title, a traffic icon and text, and an address-not-found
 * icon and text, which it maps and passes to the superclass. Nothing is bound to these views:
 * setVariable accepts every id, onFieldChange ignores every change, and executeBindings() only
 * clears the flags, so a pass does nothing beyond marking the binding clean.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class TrafficInfoBinding extends LayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. Because it is nonzero, hasPendingBindings() reports pending
            // work until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id, even though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and hasPendingBindings() then returns false.
            this.dirtyFlags = 0;
        }
    }

    static {
        // The root takes slot 0, so the five ids fill slots 1 to 5 and mapBindings is given a size
        // of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.imageView_traffic, 2);
        sViewsWithIds.put(R.id.textView_traffic, 3);
        sViewsWithIds.put(R.id.imageView_address_not_found, 4);
        sViewsWithIds.put(R.id.textView_address_not_found, 5);
    }

    public TrafficInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrafficInfoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root from slot 0 goes to the superclass as a RelativeLayout. rootLayout is not
        // declared in this class, so the field cleared below is inherited.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2],
                (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[3]);
        // -1 sets every bit. invalidateAll() then replaces it with 0x1 under the lock.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the tags are cleared and the root tag is set, to request the first
        // rebind.
        invalidateAll();
    }
}
