/*
 * Binds the draw-signature screen. The root container holds a toolbar include, and a second
 * container holds two includes, client data and customer details; seven views with ids fill slots
 * 5 to 11. The only variable is the DrawSignViewModel under id 118, which executeBindings forwards
 * to the include held in includedHeader. hasPendingBindings, invalidateAll, setLifecycleOwner and
 * executeBindings each pass through to all three includes. In dirtyFlags, bits 1, 2 and 4 mark
 * changes reported by the includes, 8 marks a new view model and 16 marks a full invalidation.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.valvavan.storekeeper.databinding.ActivityDrawSignBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PaintView;
import com.valvavan.rennenia.viewModels.order.DrawSignViewModel;
import com.valvavan.storekeeper.R;

public class ActivityDrawSignBindingImpl extends ActivityDrawSignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout clientDataContainer;
    private final LinearLayout toolbarContainer;
    /**
     * -1 keeps the binding pending until the first executeBindings resets it.
     */
    private long dirtyFlags = -1L;
    static {
        // 12 is the total slot count: 0 and 1 are the two container LinearLayouts that host the
        // includes, 2 to 4 the included bindings, and 5 to 11 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(1, new String[]{"view_logistics_client_data", "view_customer_sober"}, new int[]{3, 4}, new int[]{R.layout.view_logistics_client_data, R.layout.view_customer_sober});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signature_layout, 5);
        sViewsWithIds.put(R.id.textView_title_signature, 6);
        sViewsWithIds.put(R.id.textView_clear, 7);
        sViewsWithIds.put(R.id.paintView_sign, 8);
        sViewsWithIds.put(R.id.view_firm_guide, 9);
        sViewsWithIds.put(R.id.textView_message_signature, 10);
        sViewsWithIds.put(R.id.button_close_order, 11);
    }

    public ActivityDrawSignBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDrawSignBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // The 3 is the number of observed local fields, one per include, matching cases 0 to 2 in
        // onFieldChange.
        super(dataBindingComponent, root, 3, (Button) objArr[11], (DrawSignBinding) objArr[4], (ClientDataBinding) objArr[3], (PaintView) objArr[8], (ConstraintLayout) objArr[5], (TextView) objArr[7], (TextView) objArr[10], (TextView) objArr[6], (ViewToolbarBinding) objArr[2], (View) objArr[9]);
        // Making this the containing binding means a rebind requested by the include is routed
        // through this binding.
        this.setContainedBinding(includedHeader);
        this.setContainedBinding(logisticsClientData);
        this.toolbarContainer = (LinearLayout) objArr[0];
        this.toolbarContainer.setTag(null);
        this.clientDataContainer = (LinearLayout) objArr[1];
        this.clientDataContainer.setTag(null);
        this.setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside any include also counts, not just this binding's own flags.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.logisticsClientData.hasPendingBindings()) {
            return true;
        }
        return this.includedHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of the 24 mask in executeBindings, so a full invalidate re-sends the
            // view model to the header even if it never changed.
            this.dirtyFlags = 16L;
        }
        // Each include is invalidated too, because its own bindings are not covered by this
        // binding's flags.
        this.toolbarLayout.invalidateAll();
        this.logisticsClientData.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field slot: 0 is the toolbar include, 1 the client data include and 2 the
        // include typed DrawSignBinding. Each handler reacts only to field id 0 (BR._all, a change
        // of the whole object) and ignores any other property id.
        switch (i) {
            case 0:
                return onChangeCustomerState((ViewToolbarBinding) obj, i2);
            case 1:
                return onChangeClientDataState((ClientDataBinding) obj, i2);
            case 2:
                return onChangeToolbarState((DrawSignBinding) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.logisticsClientData.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than 118 returns false, which tells the caller that the variable was not
        // set here.
        if (118 != i) {
            return false;
        }
        setViewModel((DrawSignViewModel) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are copied and reset inside the lock, so a change arriving during the
            // rebind sets bits for a later pass instead of being lost.
            this.dirtyFlags = 0;
        }
        DrawSignViewModel drawSignViewModel = this.viewModel;
        // 24 is 8 | 16, so either setViewModel or invalidateAll pushes the view model to the
        // header (the client data layout has no variables).
        if ((j & 24) != 0) {
            this.includedHeader.setViewModel(drawSignViewModel);
        }
        // The includes run after the view model is pushed, so the header binds the new value in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.logisticsClientData);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    /**
     * executeBindings never reads bit 4 or bits 1 and 2; they only keep hasPendingBindings true
     * until the next pass.
     */
    private boolean onChangeToolbarState(DrawSignBinding customerSoberBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeClientDataState(ClientDataBinding clientDataBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCustomerState(ViewToolbarBinding toolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(DrawSignViewModel drawSignViewModel) {
        // The field is stored before the flag is set and the property is announced, so the rebind
        // that follows sees the new model.
        this.viewModel = drawSignViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
}
