/*
 * Binds a self-acceptance screen with a ScrollView root, fourteen id-tagged views (among them a
 * switch, a countdown button and a RecyclerView) and no binding variables. The constructor finds
 * all the views once and hands them to the base class. The dirty flag only records that a rebind
 * is pending, and executeBindings clears it without changing any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.storekeeper.R;

public class SelfAcceptanceBinding extends SelfAcceptanceBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout id to its slot in the bindings array: slots 1 to 14, with slot 0 for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_tooltip, 1);
        sViewsWithIds.put(R.id.container_header, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.container_switch_header, 4);
        sViewsWithIds.put(R.id.switch_activate, 5);
        sViewsWithIds.put(R.id.textView_information, 6);
        sViewsWithIds.put(R.id.item_auto_acceptance, 7);
        sViewsWithIds.put(R.id.image_view_arrow_item, 8);
        sViewsWithIds.put(R.id.textView_item_mandatory, 9);
        sViewsWithIds.put(R.id.container_buttons, 10);
        sViewsWithIds.put(R.id.container_indicator, 11);
        sViewsWithIds.put(R.id.button_countdown, 12);
        sViewsWithIds.put(R.id.container_recycler_view, 13);
        sViewsWithIds.put(R.id.recycler_view_self_acceptance, 14);
    }

    private final ScrollView mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public SelfAcceptanceBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: the root and the fourteen ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private SelfAcceptanceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, beginning with the
        // countdown button in slot 12; each cast must match the view's type in the layout, or
        // inflation throws ClassCastException.
        super(bindingComponent, view, 0, (CountdownButtonView) bindings[12], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[4], (ConstraintLayout) bindings[1], (Guideline) bindings[3], (ImageView) bindings[8], (LinearLayout) bindings[7], (RecyclerView) bindings[14], (SwitchCompat) bindings[5], (TextView) bindings[6], (TextView) bindings[9]);
        this.mRoot = (ScrollView) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(view);
        // Starts dirty and requests a rebind at once, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) return true;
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

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and returns true without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // no variables to bind, only the dirty flags are cleared
        synchronized (this) {
            // Clearing the flag is all that a rebind does here.
            this.mDirtyFlags = 0L;
        }
    }
}
