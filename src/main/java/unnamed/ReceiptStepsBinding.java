/*
 * Concrete data binding for a receipt-steps dialog with a title, a close image, a separator, a
 * description image, body texts for three steps and an accept button, built on BagsBaseBinding.
 * mapBindings places each view in a slot. The root FrameLayout is kept in a field here, and the
 * other twelve views go to the parent constructor. There are no variables, so the binding cycle
 * only sets and clears a dirty flag. invalidateAll marks the binding pending and requests a
 * rebind, and executeBindings clears the mark.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ReceiptStepsBinding extends BagsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twelve view ids to slots 1 to 12. The constructor reads slot 0 as the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.imageView_close, 2);
        sViewsWithIds.put(R.id.view_separator, 3);
        sViewsWithIds.put(R.id.imageView_description, 4);
        sViewsWithIds.put(R.id.textView_body_1, 5);
        sViewsWithIds.put(R.id.textView_body_2_1st_step, 6);
        sViewsWithIds.put(R.id.textView_body_2_1_description, 7);
        sViewsWithIds.put(R.id.textView_body_2_2nd_step, 8);
        sViewsWithIds.put(R.id.textView_body_2_2_description, 9);
        sViewsWithIds.put(R.id.textView_body_2_3rd_step, 10);
        sViewsWithIds.put(R.id.textView_body_2_3_description, 11);
        sViewsWithIds.put(R.id.button_accept, 12);
    }
    private final FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ReceiptStepsBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 is the length of the bindings array: the root in slot 0 plus the twelve ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReceiptStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in its own order: accept button 12, close image 2,
        // description image 4, body text 5, then each step's description before its step label (7
        // and 6, 9 and 8, 11 and 10), the title 1 and the separator 3.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate. hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
