/*
 * Concrete data binding for a layout with a linear layout, a title, a got-it button and two
 * guidelines, which it hands to the ActionFooterBinding constructor. mapBindings walks the
 * inflated tree and puts each view whose ID is listed in sViewsWithIds into an array slot. Slot 0
 * holds the root ConstraintLayout. No variables are bound, so mDirtyFlags only records whether a
 * rebind was requested: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class GotItMapBinding extends ActionFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a pass is pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 must match the indices cast in the private constructor. The public
        // constructor asks mapBindings for 6 slots so that index 5 fits.
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.button_got_it, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline_bottom_map, 5);
    }

    public GotItMapBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private GotItMapBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (Button) objects[3], (Guideline) objects[4], (Guideline) objects[5], (LinearLayout) objects[1], (TextView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag the inflater left on the root. setRootTag then ties the view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }
}
