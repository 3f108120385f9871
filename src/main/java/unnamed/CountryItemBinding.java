/*
 * Binds a country row whose RelativeLayout root holds a flag image, a name text and an arrow
 * image, which the generated base class exposes. The layout has no variables and no observed
 * fields. So setVariable returns true for any ID without storing anything, and executeBindings
 * only clears the dirty flag. The binding gives typed access to the three child views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CountryItemBinding extends ItemCountryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings() reports true even before the constructor calls
     * invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each child view ID to its slot in the array that mapBindings fills; slots 1 to 3
        // must match the casts in the constructor.
        sViewsWithIds.put(R.id.imageView_country, 1);
        sViewsWithIds.put(R.id.textView_name_country, 2);
        sViewsWithIds.put(R.id.imageView_arrow, 3);
    }

    public CountryItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 4 is the slot count: the root in slot 0 plus the three IDs above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountryItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Slot 0 is the root RelativeLayout, kept as countryLayout. 0 observed fields means onFieldChange
        // always returns false.
        super(dataBindingComponent, root, 0, (AppCompatImageView) objects[3], (ImageView) objects[1], (RelativeLayout) objects[0], (TextView) objects[2]);
        this.countryLayout.setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object n2, int n3) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object n2) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
