/*
 * Binds a ProductModel and a nullable Boolean loading flag to a product row: an image, quantity
 * and unit text, price, tag text, a status tag given the product's hasUserPreference result, and
 * an icon that switches with loading. setProduct and setLoading, or setVariable with ids 78 and
 * 48, store a value, set a bit in pendingFlags and request a rebind. executeBindings later takes
 * the accumulated bits and refreshes only the views tied to them. Bit 1 is the product, bit 2 is
 * loading, and bit 4 is a full refresh set by invalidateAll.
 */
package unnamed;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

public class BaseProductItemBindingImpl extends BaseProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so every slot of the bindings array is filled from
     * the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final ImageView imageView;

    public BaseProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: slot 0 is the root RelativeLayout, slot 4 is the loading
        // icon, and the other five go to the base class in the order 1, 2, 3, 6, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The tags used for lookup are cleared here; the root instead gets its own tag pointing to
        // this binding through setRootTag.
        this.productImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.statusTag.setTag(null);
        setRootTag(root);
        // The first pass refreshes every view, since flag 4 enters both the product and the
        // loading branches of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 4 passes both branch tests (4 & 5 = 4
            // and 4 & 6 = 4), so no pending work is dropped.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding unchanged.
        switch (variableId) {
        case 78 :
            setProduct((com.valvavan.rennenia.ui.genericModel.order.ProductModel) variable);
        break;
        case 48 :
            setLoading((java.lang.Boolean) variable);
        break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(Boolean loading) {
        // The field is written before the flag so the next pass reads the new value; null is
        // accepted and later unboxes to false.
        this.loading = loading;
        synchronized (this) {
            pendingFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setProduct(ProductModel product) {
        this.product = product;
        synchronized (this) {
            // Bit 1 sends only the product branch into the next pass: 1 & 5 = 1 but 1 & 6 = 0, so
            // the loading icon is not redrawn.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass, instead of being wiped.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.String productImage = null;
        java.lang.String productName = null;
        java.lang.String productUnitType = null;
        boolean productHasSpecialStatus = false;
        int productQuantity = 0;
        java.lang.String productSaleType = null;
        boolean androidDatabindingViewDataBindingSafeUnboxLoading = false;
        com.valvavan.rennenia.ui.genericModel.order.ProductModel product = this.product;
        android.graphics.drawable.Drawable rowLoadingRowNotLoadingImageViewAndroidGetDrawableImageViewRowNotLoadingCodeIcCheckOrderCodeIcArrowBlackNotLoading = null;


        // With a null product every local keeps its default (null, 0, false), so the views are
        // still bound; for example, statusTag receives false.
        if ((dirtyFlags & 5) != 0) {



                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                    // read product.name
                    productName = product.getName();
                    // read product.unitType
                    productUnitType = product.getUnitType();
                    // read product.hasSpecialStatus()
                    productHasSpecialStatus = product.hasUserPreference();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.saleType
                    productSaleType = product.getSaleType();
                }
        }
        // safeUnbox turns a null loading into false, so null shows ic_arrow_black and only true
        // shows ic_check_order.
        if ((dirtyFlags & 6) != 0) {



                // read safeUnbox(loading)
                androidDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 6) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 16;
                }
                else {
                        dirtyFlags |= 8;
                }
            }


                // read safeUnbox(loading) ? @drawable/ic_check_order : @drawable/ic_arrow_black
                rowLoadingRowNotLoadingImageViewAndroidGetDrawableImageViewRowNotLoadingCodeIcCheckOrderCodeIcArrowBlackNotLoading = androidDatabindingViewDataBindingSafeUnboxLoading ? ResourceCompat.getDrawable(imageView.getContext(), R.drawable.ic_check_order) : ResourceCompat.getDrawable(imageView.getContext(), R.drawable.ic_arrow_black);
        }
        // batch finished
        if ((dirtyFlags & 5) != 0) {

            // The placeholder drawable is fetched from productImage's own context on every product
            // pass.
            ImageBindings.loadImageFull(this.productImage, productImage, ResourceCompat.getDrawable(this.productImage.getContext(), R.drawable.ic_product_placeholder), null, null, false);
            ProductViewBindings.setQuantityUnitText(this.quantityText, productName, productQuantity, productUnitType, productSaleType);
            // These calls receive the whole product, which may be null, rather than single fields.
            DetailProductBinding.setPriceText(this.priceText, product);
            ProductTextBinder.bindProductTag(this.tagText, product);
            ViewBinding.setVisibleIf(this.statusTag, productHasSpecialStatus);
            ProductViewBindings.bindTagView(this.statusTag, product);
        }
        if ((dirtyFlags & 6) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, rowLoadingRowNotLoadingImageViewAndroidGetDrawableImageViewRowNotLoadingCodeIcCheckOrderCodeIcArrowBlackNotLoading);
        }
    }
    // dirty flag
    private long pendingFlags = -1;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
    flag mapping end*/
}
