/*
 * Binds a ProductModel to a three-view item layout with a root, an image and a name. setProduct
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and, when either is set, loads the product image with its default drawable and placeholder
 * and sets the name through FinanceViewBinder.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.ProductModel;

public class ProductItemBinding3 extends ProductItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Both tables are null because the layout has no includes and no unbound views with ids.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    // requirement bitmask
    private long mDirtyFlags = -1;

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 3 slots hold the root at 0, the image at 1 and the name at 2, matching the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);

        rootLayout.setTag(null);
        productImage.setTag(null);
        productName.setTag(null);

        setRootTag(root);
        // Bit 0x2 makes the first pass bind the views even before setProduct is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings catches it along
            // with the product bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int repeatId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken.
        if (BR.product == variableId) {
            setProduct((ProductModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(ProductModel product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setProduct that runs during a pass sets its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        String productImageVal = null;
        ProductModel product = this.product;
        int productImagePlaceholder = 0;
        long dirtyFlagsExtract = dirtyFlags & 0x3L;
        if ((dirtyFlagsExtract) != 0) {
            productImagePlaceholder = ProductImageRes.placeholder_image;
            // With a null product the image value stays null, and both helpers below are still
            // called, with null for the product and its image.
            if (product != null) {
                productImageVal = product.getImage();
            }
        }
        if ((dirtyFlagsExtract) != 0) {
            BindingAdapters.loadImage(productImage, productImageVal, ResourceCompat.getDrawable(productImage.getContext(), ProductDrawableRes.ic_default_product), null, productImagePlaceholder, false);
            FinanceViewBinder.setProductLabel(this.productName, product);
        }
    }
}
