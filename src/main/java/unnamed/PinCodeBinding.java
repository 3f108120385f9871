/*
 * Data binding for a PIN code screen. It maps seven views from the inflated layout, including an
 * embedded view_toolbar binding, and hands them to PinViewBindingBase. A long of dirty bits tracks
 * pending work: bit value 1 marks a change reported by the toolbar binding, and bit value 2 a full
 * invalidation. Pending checks, invalidation and execution also reach the included toolbar
 * binding, so both rebind together.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;
import com.valvavan.storekeeper.R;

public class PinCodeBinding extends PinViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Slot 0, the root, includes view_toolbar, whose binding mapBindings places at index 1 of
        // the mapped array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        // Views found by id land at indexes 2 to 6; the private constructor casts each index to
        // its view type.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView_instructions, 2);
        VIEW_IDS.put(R.id.textView_title, 3);
        VIEW_IDS.put(R.id.layout_code, 4);
        VIEW_IDS.put(R.id.textView_error, 5);
        VIEW_IDS.put(R.id.button_pin_code, 6);
    }

    public PinCodeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private PinCodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Local field count 1 is the single observed field, the toolbar binding, which
        // onFieldChange reports as field 0.
        super(dataBindingComponent, view, 1, (Button) objArr[6], (PinView) objArr[4], (ViewToolbarBinding) objArr[1], (TextView) objArr[5], (TextView) objArr[2], (TextView) objArr[3]);
        // All bits stay set only until invalidateAll at the end of the constructor resets the mask
        // to 2.
        this.dirtyFlags = -1;
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only property id 0 from the toolbar marks bit 1 and returns true; any other id is ignored
     * and returns false.
     */
    private boolean onFieldChange(ViewToolbarBinding toolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local dirty bits, work is still pending if the included toolbar has any.
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onFieldChange((ViewToolbarBinding) obj, i2);
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without testing them, because the only work is running the toolbar's
        // bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
