/*
 * Binds an opt-in flow screen that has no data variables or expressions. mapBindings locates the
 * root plus seven id-only views, which are passed to ActivityOptInFlowBinding. A single dirty bit
 * records whether the first binding pass has run, and executeBindings only clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.optInFlow.ContainerOptInFlowCompose;
import com.valvavan.storekeeper.R;

public class OtpInputBindingImpl extends ActivityOptInFlowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7 with slot 0 left for the root, which is why mapBindings is asked for
     * 8 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.titleOtpIn, 3);
        sViewsWithIds.put(R.id.textSubtitleOtpIn, 4);
        sViewsWithIds.put(R.id.contentOtpCompose, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.button_confirm, 7);
    }

    // views
    private final ConstraintLayout rootLayout;
    // infra
    private long dirtyFlags = -1;

    public OtpInputBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OtpInputBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells the base class there are no observed fields. The casts follow the base
        // constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[7], (FrameLayout) bindings[6],
                (ContainerOptInFlowCompose) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (LinearLayout) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root tag is cleared, because the other views were found by id.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks the binding stale until executeBindings runs, and that pass only clears
            // the bit since there is nothing to bind.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist for this layout; the value passed is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
