/*
 * Binds an order-alert dialog layout rooted at a NestedScrollView. It declares no variables and
 * observes nothing, so its only job is finding the views. The constructor maps seven views, hands
 * six of them to DialogSupportPendingProductBinding, keeps the root in its own field, clears the
 * root's tag and requests a rebind. After that, executeBindings only clears the dirty mask.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class OrderAlertBinding extends DialogSupportPendingProductBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 6 come from these ids. Index 0 is the root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_icon, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.textView_subtitle, 3);
        sViewsWithIds.put(R.id.textView_alert, 4);
        sViewsWithIds.put(R.id.button_return_to_order, 5);
        sViewsWithIds.put(R.id.button_close, 6);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    // binding flags
    private long dirtyFlags = -1;

    public OrderAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull final Object[] bindings) {
        // Views are passed in the superclass's parameter order, not index order: close button (6),
        // return-to-order button (5), icon (1), alert (4), subtitle (3), title (2).
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit that only marks a pass as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no slots exist and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
