/*
 * Binds a card that includes a single title-step layout and keeps the host and the included
 * binding in step: invalidateAll resets both and requests a rebind, hasPendingBindings is true
 * while either has work, and executeBindings clears the host's flags and then runs the included
 * binding's pending pass. A change reported by local field 0 with field id 0 raises bit 0x1, and
 * setVariable consumes only id 102.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.itemsView.picking.ItemButtonReportPriceDifferenceView;
import com.valvavan.storekeeper.R;

public class PriceDifferenceProductsBinding extends BasePriceDifferenceProductsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout linearLayout;
    /**
     * Dirty bits: 0x1 marks local field 0 and 0x4 the full rebind raised by invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        // 5 is the slot count; setIncludes(1, ...) says the include sits inside the view in slot 1
        // and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"layout_step_product_revision"},
                new int[] {2},
                new int[] {R.layout.layout_step_product_revision});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are looked up by id; slot 0 is the root card.
        sViewsWithIds.put(R.id.linearLayout_weight_price_difference_products, 3);
        sViewsWithIds.put(R.id.button_report_difference_price, 4);
    }

    public PriceDifferenceProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PriceDifferenceProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, matching case 0 in onFieldChange().
        super(bindingComponent, root, 1
                , (ItemButtonReportPriceDifferenceView) bindings[4]
                , (CardView) bindings[0]
                , (ProductsRevisionTitleStepBinding) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.cardViewWeightPriceDifferenceProducts.setTag(null);
        // Makes this binding the container, so rebind requests from the included layout are routed
        // through the host.
        this.setContainedBinding(this.includeWeightPriceDifferenceProductsTitleStep);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) return true;
        }
        // The included layout's own flags count too, so a host with clear flags still reports
        // pending work when the title step has some.
        if(this.includeWeightPriceDifferenceProductsTitleStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // Also resets the included layout, so one invalidateAll() call refreshes both.
        this.includeWeightPriceDifferenceProductsTitleStep.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeRevisionModel((ProductsRevisionTitleStepBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeRevisionModel(ProductsRevisionTitleStepBinding object, int fieldId) {
        // Only field id 0, the all-properties id, raises bit 0x1 and returns true; any other field
        // id returns false, so the library schedules no rebind for it.
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean hasConsumed = false;

        if(variableId == 102) {
            this.setProductRevisionData((ProductsRevisionStep) object);
            hasConsumed = true;
        }
        return hasConsumed;
    }

    public void setProductRevisionData(ProductsRevisionStep object) {
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because the host sets no view of its own.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included title step's pending bindings inside this host pass.
        ViewDataBinding.executeBindingsOn(this.includeWeightPriceDifferenceProductsTitleStep);
    }
}
