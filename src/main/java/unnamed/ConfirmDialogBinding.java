/*
 * Data-binding class for a layout with a title, a text, an accept button and a cancel text, which
 * it maps and hands to the superclass. It declares no variables and watches no fields, so there is
 * nothing to push into the views and each rebind only clears dirtyFlags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ConfirmDialogBinding extends ButtonTextsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. It keeps hasPendingBindings() true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id, even though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // There are no observed fields, so a change here never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings() returns
            // false.
            this.dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so the four ids take slots 1 to 4 and
        // mapBindings is given a size of 5.
        sViewsWithIds.put(R.id.textView_title_confirm, 1);
        sViewsWithIds.put(R.id.textView_text, 2);
        sViewsWithIds.put(R.id.button_accept, 3);
        sViewsWithIds.put(R.id.textView_cancel, 4);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are cast in the order the superclass constructor declares its views: button from
        // slot 3, cancel from 4, text from 2, title from 1.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit. invalidateAll() then replaces it with 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
