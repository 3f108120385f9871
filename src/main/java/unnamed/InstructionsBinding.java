/*
 * Data binding class for the instructions layout. It maps the layout's views into the slots its
 * base class expects, declares no variables, and does no binding work beyond tracking one dirty
 * flag. The constructor marks the binding dirty, so hasPendingBindings() stays true until
 * executeBindings() runs and clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class InstructionsBinding extends FragmentBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and is
     * not listed here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.instruction_number, 1);
        viewsWithIds.put(R.id.container_instructions, 2);
        viewsWithIds.put(R.id.instruction_description, 3);
        viewsWithIds.put(R.id.webView, 4);
        viewsWithIds.put(R.id.imageView_code_QR, 5);
    }

    public InstructionsBinding(
            DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private InstructionsBinding(
            DataBindingComponent bindingComponent, View root, Object[] data) {
        // These casts depend on the slot numbers in viewsWithIds. Changing a number there without
        // changing the matching index here puts the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) data[2],
                (ImageView) data[5],
                (TextView) data[3],
                (TextView) data[1],
                (WebView) data[4]);
        rootLayout = (ConstraintLayout) data[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; setting it makes hasPendingBindings() report pending work until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is neither stored nor bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
