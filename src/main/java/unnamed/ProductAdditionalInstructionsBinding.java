/*
 * Binds a product and a showPrice flag to a layout made of an image, two text views and an
 * included instructions layout. Each setter stores its value, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. Last, it pushes product into the included binding and flushes
 * it. The included binding reports its own changes through onFieldChange, and hasPendingBindings
 * checks both this object and the included binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class ProductAdditionalInstructionsBinding extends ProductAdditionalInstructionsBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 means the included binding changed, 2 means showPrice, 4 means product and 8 means
     * full invalidation; all access is inside synchronized (this).
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        INCLUDES = includedLayouts;
        // Slot 4 of the five mapped bindings holds the included layout, attached under the root at
        // index 0. The other slots are the root, image, text and vector text views, as cast in the
        // private constructor.
        includedLayouts.setIncludes(0, new String[]{"layout_product_additional_instructions"}, new int[]{4}, new int[]{R.layout.layout_product_additional_instructions});
        VIEWS_WITH_IDS = null;
    }

    public ProductAdditionalInstructionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private boolean onInstructionsChanged(LayoutProductAdditionalInstructionsBinding additionalInstructionsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.additionalInstructions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 rather than ORing it in. Since 8 is inside every mask executeBindings
            // tests, the next pass rebinds everything, and the included binding is invalidated as
            // well.
            this.dirtyFlags = 8;
        }
        this.additionalInstructions.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onInstructionsChanged((LayoutProductAdditionalInstructionsBinding) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Id 47 maps to setShowPrice and 78 to setProduct, the same ids those setters pass to
        // notifyPropertyChanged; any other id is refused with false.
        if (47 == variableId) {
            setShowPrice((Boolean) object);
        } else if (78 != variableId) {
            return false;
        } else {
            setProduct((ProductModel) object);
        }
        return true;
    }

    @Override
    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setProduct(ProductModel product) {
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        boolean viewVisibleTextBinding = false;
        String productImageUrlProductImageBinding = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter running during binding
            // leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        Boolean showPrice = this.showPrice;
        ProductModel product = this.product;
        // Masks: 14 is 2|4|8, 12 is 4|8 and 10 is 2|8. Example: after only setProduct the flags
        // are 4, so the image loads, the included binding gets the product and bindProductInfo
        // runs. Visibility is left untouched because 4 & 10 is 0.
        long j = dirtyFlags2 & 14;
        if (j != 0) {
            // safeUnbox turns a null showPrice into false.
            boolean booleanValue = ViewDataBinding.safeUnbox(showPrice);
            if ((dirtyFlags2 & 12) != 0 && product != null) {
                productImageUrlProductImageBinding = product.getImage();
            }
            viewVisibleTextBinding = booleanValue;
        }
        if ((dirtyFlags2 & 10) != 0) {
            ViewAdapters.setImageVisibility(this.imageView, viewVisibleTextBinding);
            ViewAdapters.setLabelVisibility(this.vectorTextView, viewVisibleTextBinding);
        }
        if ((dirtyFlags2 & 12) != 0) {
            ImageView imageView2 = this.imageView;
            ImageBindings.loadImageFull(imageView2, productImageUrlProductImageBinding, ResourceCompat.getDrawable(imageView2.getContext(), R.drawable.ic_placeholder), null, null, false);
            this.additionalInstructions.setProduct(product);
        }
        // Only a full invalidation hides the included layout; later product changes do not repeat
        // this step.
        if ((dirtyFlags2 & 8) != 0) {
            this.additionalInstructions.setVisible(Boolean.FALSE);
        }
        if (j != 0) {
            ViewAdapters.bindProductInfo(this.textView, product, viewVisibleTextBinding);
        }
        ViewDataBinding.executeBindingsOn(this.additionalInstructions);
    }

    private ProductAdditionalInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LayoutProductAdditionalInstructionsBinding) bindings[4], (TextView) bindings[2], (VectorCompatTextView) bindings[3]);
        // This -1 is replaced with 8 by the invalidateAll call at the end of the constructor,
        // which also schedules the first binding.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        setContainedBinding(this.additionalInstructions);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.textView.setTag(null);
        this.vectorTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
