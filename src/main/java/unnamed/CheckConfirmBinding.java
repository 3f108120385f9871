/*
 * Holds references to a dialog layout with an image and a title text view, and binds no data to
 * them. The two child views are looked up by id and the root FrameLayout by tag. There are no
 * variables, so executeBindings only clears the pending flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CheckConfirmBinding extends DialogProblemWithMarketsSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to array slots 1 and 2; slot 0 stays for the root, which gives the array size 3
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_check, 1);
        sViewsWithIds.put(R.id.textView_title_confirm, 2);
    }
    // views
    private final FrameLayout rootLayout;

    public CheckConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, yet every id with any value reports true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; zeroing flag 1, which invalidateAll set, is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    // dirty flag
    private long pendingFlags = -1;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
