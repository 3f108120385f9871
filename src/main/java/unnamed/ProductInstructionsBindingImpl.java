/*
 * Data binding for a dialog layout with a close icon, an image, a title, a text, an accept button
 * and a cancel text. The constructor maps the inflated views into a 9-slot array, with slot 0 the
 * ConstraintLayout root, and hands slots 1 to 8 to ProductInstructionsBinding. The layout has no
 * variables, so setVariable accepts any id without effect and a binding pass only clears the dirty
 * flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ProductInstructionsBindingImpl extends ProductInstructionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a slot in the 9-slot array given to mapBindings; slot 0 is the
        // root, and the ids take slots 1 to 8.
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.dialog_container, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView_title_confirm, 4);
        sViewsWithIds.put(R.id.textView_text, 5);
        sViewsWithIds.put(R.id.container_action_button, 6);
        sViewsWithIds.put(R.id.button_accept, 7);
        sViewsWithIds.put(R.id.textView_cancel, 8);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ProductInstructionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed ordered by their id names sorted alphabetically, for example
        // button_accept from slot 7 first and textView_title_confirm from slot 4 last, so the
        // superclass's parameter order, not the slot numbers, decides which view goes where.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is kept in its own field because ProductInstructionsBinding receives only the
        // child views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll and the constructor set this bit; executeBindings clears it, and
                // that is the only effect a pass has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so no variable set on this binding
        // changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
