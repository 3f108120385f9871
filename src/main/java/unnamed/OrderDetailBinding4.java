/*
 * Binds an order detail screen made of an included toolbar layout and a recycler view under a
 * linear layout root. The toolbar's binding is registered as a contained child, so invalidating,
 * checking and executing this binding each pass through to the toolbar, while this binding sets no
 * data itself.
 */
package unnamed;

import com.valvavan.rennenia.databinding.ActivityOrderDetailBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public class OrderDetailBinding4 extends OrderDetailBinding4Base {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Size 3 matches the slot count; the toolbar layout is included under slot 0 and its
        // binding lands in slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_detail_order, 2);
    }

    public OrderDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding4(DataBindingComponent bindingComponent, View root,
                                Object[] binding) {

        // Local field count 1 reserves local field 0 for the toolbar binding, handled by
        // onFieldChange below.
        super(bindingComponent, root, 1
                , (ViewToolbarBinding) binding[1]
                , (RecyclerView) binding[2]);

        setContainedBinding(toolbar);
        mRootLayout = (LinearLayout) binding[0];

        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Running the child here applies the toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation, while a toolbar change sets bit 0.
            mDirtyFlags = 2;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending here even when this binding's flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localIndex, Object view, int bindingIndex) {
        if (localIndex != 0) {
            return false;
        }

        return onFieldChange((ViewToolbarBinding) view, bindingIndex);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private boolean onFieldChange(ViewToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 marks bit 0 and reports the change as handled; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
