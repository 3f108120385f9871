/*
 * Data binding for a layout with a LinearLayout root and one AppCompatRadioButton. The constructor
 * maps both into an array, hands them to the base binding and schedules a first pass. Because
 * nothing is observed, lifecycle or data changes never mark this binding dirty.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding with no variables or observed fields. One dirty bit requests a full rebind, and executeBindings only
 * clears it.
 */
public class ReasonRadioBinding extends ReasonRadioBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.radioButton_reason, 1);
    }

    public ReasonRadioBinding(final DataBindingComponent bindingComponent, final View root) {
        // 2 is the slot count: the root plus the radio button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, ReasonRadioBinding.sViewsWithIds));
    }

    private ReasonRadioBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 is the observed-field count, which fits onFieldChange returning false.
        super(bindingComponent, view, 0, (LinearLayout) array[0], (AppCompatRadioButton) array[1]);
        // All bits stay set until invalidateAll below replaces them with 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        // Clears the binding marker on the root container after mapping.
        this.layoutReason.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling does not hold this monitor.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
