/*
 * Concrete data binding for the category row: it maps the inflated views into an array, passes the
 * category text view to the base class, and keeps a dirty-flag word guarded by the instance lock.
 * It declares no variables, and executeBindings only clears the flags, so a rebind writes nothing
 * to the views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CategoryBinding extends CategoryBindingBase {

    // Includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views
    @NonNull
    private final LinearLayout mboundView0;

    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Maps the category text view id to slot 1 of the array that mapBindings fills; slot 0
        // holds the root layout.
        sViewsWithIds.put(R.id.textView_category, 1);
    }

    public CategoryBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 2 is the size of that array, one slot for the root and one for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindingComponentFields
    ) {
        super(
                bindingComponent,
                view,
                0,
                (TextView) bindingComponentFields[1]
        );

        this.mboundView0 = (LinearLayout) bindingComponentFields[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value makes hasPendingBindings report true until executeBindings next
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x00;
        }
    }
}
