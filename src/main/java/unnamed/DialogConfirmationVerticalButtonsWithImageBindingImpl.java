/*
 * Binding for a confirmation dialog with a close icon, an image, a title, text, an accept button
 * and cancel text under a constraint-layout root. It has no variables or observed fields: the
 * constructor maps the tree into seven slots, passes the views to the base class and requests a
 * first rebind, and dirtyFlags only records whether that rebind has run.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class DialogConfirmationVerticalButtonsWithImageBindingImpl extends DialogConfirmationVerticalButtonsWithImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which array index each view lands in; slot 0 is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView_title_confirm, 3);
        sViewsWithIds.put(R.id.textView_text, 4);
        sViewsWithIds.put(R.id.button_accept, 5);
        sViewsWithIds.put(R.id.textView_cancel, 6);
    }
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogConfirmationVerticalButtonsWithImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConfirmationVerticalButtonsWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own order, so the accept button in slot 5 is
        // passed first; reordering these casts would hand the wrong view to a field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping keeps it from being mapped again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()  {
            synchronized (this) {
                    return dirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag covers the whole layout, since there are no variables to track separately.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
