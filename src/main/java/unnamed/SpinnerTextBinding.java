/*
 * Data binding for a FrameLayout that holds a spinner, a text holder and an icon. Its one
 * variable, value, is accepted only under ID 117. setValue stores it without marking anything
 * dirty, and executeBindings only clears the flags, so no view is updated from it here.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class SpinnerTextBinding extends SpinnerOutlineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mboundView0;
    /**
     * -1 sets every bit, so a binding pass is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        // These fill slots 1 to 3 of the mapBindings array; slot 0 is the root, which gives the 4
        // slots requested in the public constructor.
        sViewsWithIds.put(R.id.spinner, 1);
        sViewsWithIds.put(R.id.textHolder, 2);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.icon, 3);
    }

    public SpinnerTextBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerTextBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (ImageView) objects[3], (Spinner) objects[1], (TextView) objects[2]);
        // The root is kept privately because the base class receives only the three child views.
        this.mboundView0 = (FrameLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single flag bit makes hasPendingBindings() report a pending pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object n2, int n3) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object n2) {
        boolean bl = true;
        // Any other ID returns false, telling the caller this layout has no such variable; a
        // non-Integer passed under 117 fails the cast.
        if (117 == n) {
            this.setValue((Integer) n2);
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setValue(Integer n) {
        this.value = n;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
