/*
 * Data binding for a sheet with a RecyclerView and a confirm button inside a FrameLayout. The
 * constructor maps the views into a 3-slot array and passes the FrameLayout root from slot 0 to
 * ListFrameBinding as its frameLayout field. With no variables declared, setVariable accepts any
 * id without effect and executeBindings only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public class UnderstoodSheetBinding extends ListFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the list and the button; slot 0 is the root that mapBindings fills.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.button_understood, 2);
    }
    private long mDirtyFlags = -1L;

    public UnderstoodSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnderstoodSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed ordered by their id names sorted alphabetically: button_understood,
        // then frameLayout, then recyclerView.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The root is reached through the inherited frameLayout field, so no extra root field is
        // needed.
        this.frameLayout.setTag(null);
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
        // Returns true for every id while storing nothing; the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; hasPendingBindings reports false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
}
