/*
 * Data binding for the product substitute flow screen. It maps six views, stores a
 * ProductSubstituteFlowDetailViewModel variable, and writes the model's user first name into the
 * text view held as view1. Two dirty bits drive rebinding: value 1 is set by setViewModel and
 * value 2 by invalidateAll. executeBindings rewrites the text when either is set. No fields are
 * observed, so changes inside the model do not by themselves trigger a rebind.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valvavan.rennenia.ui.viewModels.productsubstitute.ProductSubstituteFlowDetailViewModel;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.storekeeper.R;

public class ProductSubstituteFlowBinding extends ProductSubstituteBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Indexes 2 to 5 come from view ids; index 0 is the root and index 1 the TextView held as
        // view1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.iconNotification_client, 3);
        VIEW_IDS.put(R.id.product_expanded_presentation, 4);
        VIEW_IDS.put(R.id.container, 5);
    }

    public ProductSubstituteFlowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private ProductSubstituteFlowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Local field count 0 means nothing is observed for changes, matching onFieldChange always
        // returning false.
        super(dataBindingComponent, view, 0, (FragmentContainerView) objArr[5], (IconNotification) objArr[3], (ProductExpandedPresentationView) objArr[4], (TextView) objArr[1], (Toolbar) objArr[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the root and text view tags once the views have been mapped.
        this.rootLayout.setTag((Object) null);
        this.view1.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only variable id 118 is accepted, cast to ProductSubstituteFlowDetailViewModel, so
        // another object type under 118 throws ClassCastException; any other id returns false and
        // the value is ignored.
        if (118 != i) {
            z = false;
        } else {
            setViewModel((ProductSubstituteFlowDetailViewModel) obj);
            z = true;
        }
        return z;
    }

    @Override
    public void setViewModel(ProductSubstituteFlowDetailViewModel productSubstituteFlowDetailViewModel) {
        // Stores the model, marks bit 1, and notifies property 118 before requesting a rebind; a
        // null model is accepted and clears the text on the next bind.
        this.viewModel = productSubstituteFlowDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes made while binding set fresh
            // bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductSubstituteFlowDetailViewModel productSubstituteFlowDetailViewModel = this.viewModel;
        // Mask 3 covers the model bit (1) and the invalidation bit (2). After invalidateAll, j is
        // 2, 2 & 3 is nonzero, and the text is rewritten; a null model yields null text.
        if ((j & 3) != 0) {
            if (productSubstituteFlowDetailViewModel != null) {
                str = productSubstituteFlowDetailViewModel.getUserFirstName();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.view1, str);
        }
    }
}
