/*
 * Wraps a pain point selector item layout, with a close image, a title text view and a
 * PainPointSelectorView exposed through the base class, and binds no data. The three child views
 * are looked up by id and the root LinearLayout by tag. executeBindings only clears the flag that
 * invalidateAll set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PainPointSelectorView;
import com.valvavan.storekeeper.R;

public class PainPointSelectorItemBinding extends BasePainPointSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 3 and slot 0 is the root, hence size 4 in mapBindings; the base
     * class receives the slots in the order 1, 3, 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.item_pain_point_selector_view, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public PainPointSelectorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PainPointSelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PainPointSelectorView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Every id and value is reported as set, though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings reports false until invalidateAll sets flag 1 again.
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
