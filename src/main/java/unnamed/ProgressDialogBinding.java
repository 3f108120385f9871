/*
 * Concrete data binding for a progress dialog with close and code images, a loading bar, a title
 * and a subtitle, built on ImageProgressBinding. mapBindings fills slots from a table of view ids.
 * The layout has no variables, so binding only sets and clears a dirty flag. invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ProgressDialogBinding extends ImageProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from these ids. Slot 0 holds the root FrameLayout, which the parent
     * receives as its container.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.imageView_code, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.textView_subTitle, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the length of the bindings array: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in its own order: code image 3, close image 1, root 0,
        // loading bar 4, title 2 and subtitle 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Uses the parent's container field, which is the root FrameLayout from slot 0, and clears
        // its plain tag before setRootTag links the root to this binding.
        this.container.setTag(null);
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
        // Only marks the bindings done. hasPendingBindings then returns false until invalidateAll
        // is called.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
