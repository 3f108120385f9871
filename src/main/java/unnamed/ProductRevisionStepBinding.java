package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding class that includes the product revision step layout.
 */
public class ProductRevisionStepBinding extends LeadingInclude {

    /**
     * Included layouts and bind ids of the UI components inside the layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Sized to the four binding slots that mapBindings fills at construction. The included
        // step layout sits inside the view in slot 1, and its binding lands in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"layout_step_product_revision"}, new int[]{2},
                new int[]{R.layout.layout_step_product_revision});
        VIEW_IDS = new SparseIntArray();
        // Slot 3 is found by view id and becomes the third view passed to the base constructor.
        VIEW_IDS.put(R.id.linearLayout_remaining_products, 3);
    }

    /**
     * UI components.
     */
    private final LinearLayout remainingProductsLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll resets it.
     */
    private long mDirtyFlags = -1;

    /**
     * Constructs a ProductRevisionStepBinding instance.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public ProductRevisionStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    /**
     * Constructs a ProductRevisionStepBinding instance with the UI components.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     * @param bindings         the views mapped from the layout
     */
    private ProductRevisionStepBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange handles only index 0.
        // Slots used here are 0 for the card, 2 for the included binding and 3 for the
        // remaining-products layout.
        super(bindingComponent, root, 1,
                (CardView) bindings[0], (ProductsRevisionTitleStepBinding) bindings[2],
                (LinearLayout) bindings[3]);

        cardViewRemainingProducts.setTag(null);

        // Must come before invalidateAll below, which calls into the included binding.
        setContainedBinding(includeRemainingProductsTitleStep);

        // Slot 1 is the parent of the include, a different LinearLayout from slot 3.
        remainingProductsLayout = (LinearLayout) bindings[1];
        remainingProductsLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the bindings dirty when the included binding changes.
     *
     * @param o          The included binding.
     * @param propertyId The property ID of the variable.
     * @return true if the change is handled, false otherwise.
     */
    private boolean onViewModelChanged(ProductsRevisionTitleStepBinding o, int propertyId) {
        // Only property id 0 marks this binding dirty; any other id is reported as unhandled.
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includeRemainingProductsTitleStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated as well, so a full rebind covers both.
        includeRemainingProductsTitleStep.invalidateAll();
        requestRebind();
    }

    /**
     * Handles the change of an observed field.
     *
     * @param index       The index.
     * @param localObject The object.
     * @param propertyId  The property ID of the variable.
     * @return true if the change is handled, false otherwise.
     */
    @Override
    protected boolean onFieldChange(int index, Object localObject, int propertyId) {
        switch (index) {
            case 0:
                return onViewModelChanged((ProductsRevisionTitleStepBinding) localObject, propertyId);
        }
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding sets no views of its own, so executing only clears its flags and flushes
        // the included binding.
        ViewDataBinding.executeBindingsOn(includeRemainingProductsTitleStep);
    }

    @Override
    public boolean setVariable(int propertyId, Object object) {
        // Every id is reported as set, and the value is ignored.
        return true;
    }
}
