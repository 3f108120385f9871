/*
 * Data binding for a lost-order dialog with no bound variables: it maps the root layout, a button,
 * two images and two texts. Its dirty flag only records whether the pending rebind has run, and
 * executeBindings merely clears it, so no view is updated from data.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class LostOrderDialogBinding extends OrderLostDialogBinding {
    /**
     * Starts all-ones, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 are found by view id; slot 0, the root layout, is the only view whose tag
        // the constructor clears.
        sViewsWithIds.put(R.id.textView_order_lost_desc, 1);
        sViewsWithIds.put(R.id.textView_oder_lost_title, 2);
        sViewsWithIds.put(R.id.button_gotIt_dialog, 3);
        sViewsWithIds.put(R.id.imageView_close_dialog, 4);
        sViewsWithIds.put(R.id.imageView_order_lost, 5);
    }

    public LostOrderDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LostOrderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((String)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable as set and discards the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no variables or observed fields to push into
        // views.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
