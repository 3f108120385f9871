/*
 * Holds the views of a ticket title layout, a title text, a subtitle and a guideline, all found by
 * id and handed to the base class. The dirty-flag cycle still runs: the constructor calls
 * invalidateAll, which sets bit 0x1 and requests a rebind, and the next executeBindings resets the
 * flags to zero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * A static layout with no variables: executeBindings() only clears the flags and sets no view.
 */
public class TicketTitleBinding extends BaseTicketBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three children fill slots 1 to 3 by id and the root is slot 0, hence the size 4.
        sViewsWithIds.put(R.id.textView_ticket_title, 1);
        sViewsWithIds.put(R.id.textView_subtitle, 2);
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public TicketTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TicketTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (TextView) bindings[2]
                , (VectorCompatTextView) bindings[1]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the children are found by id.
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is a single dirty bit, 0x1, so hasPendingBindings() stays true until the first executeBindings() clears it.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed local fields passed to the base constructor, no field change is ever
        // reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        // Every id counts as consumed and the object is not stored.
        boolean hasConsumed = true;
        return hasConsumed;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
