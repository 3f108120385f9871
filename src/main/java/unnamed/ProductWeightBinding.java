/*
 * Binds a view model to a layout of eight mapped views that show a target product, a selected
 * product and a picking action. setViewModel, invalidateAll and four LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the
 * lock, reads and re-registers only the inputs whose bits are set, and updates just the views that
 * depend on them. setViewModel accepts a ConfirmWeightProductViewModel, while executeBindings
 * reads it through BaseConfirmWeightProductViewModel getters.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.viewModels.product.BaseConfirmWeightProductViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

public class ProductWeightBinding extends LayoutProductSubstitutionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are found by id. mapBindings fills the rest of the eight-slot array from
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_original_product_label, 5);
        sViewsWithIds.put(R.id.layout_product, 6);
        sViewsWithIds.put(R.id.textView_sold_out, 7);
    }
    private final LinearLayout mRoot;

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
        synchronized(this) {
                // Sets only 0x20, the full-rebind bit. It is in every mask executeBindings tests,
                // so the next pass redoes every view, including the dimming that runs only under
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Ids match the updateLiveDataRegistration calls: 0 target product, 1 title text, 2 selected
     * product, 3 price hint. Each handler sets bit 1 << id (0x1 to 0x8), and only when fieldId is
     * 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((LiveData<ProductModel>) object, fieldId);
            case 1 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeSecondaryProduct((LiveData<ProductModel>) object, fieldId);
            case 3 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(LiveData<ProductModel> Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryProduct(LiveData<ProductModel> SecondaryProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Only id 118 is accepted, and the value is cast to ConfirmWeightProductViewModel. Any
          // other id returns false.
          if (118 == variableId) {
            setViewModel((ConfirmWeightProductViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setViewModel(ConfirmWeightProductViewModel ViewModel) {
        // Bit 0x10 falls in 0x31, 0x3e and 0x34. A new model therefore re-registers all four
        // LiveData and refreshes every bound view except the dimming.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The locked copy-and-clear keeps a change that arrives mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseConfirmWeightProductViewModel viewModel = this.mViewModel;
        boolean priceVisible = false;
        ProductModel targetProduct;
        String titleText;
        ProductModel selectedProduct;
        String selectedProductImage;
        String targetProductImage;

        // Bits are 0x1 target product, 0x2 title, 0x4 selected product, 0x8 price hint, 0x10 model
        // and 0x20 full rebind. 0x31 guards the target product, 0x3e the picking-action inputs and
        // 0x34 the selected image.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<ProductModel> targetProductData;
                if (viewModel != null) {
                    targetProductData = viewModel.getTargetProductData();
                } else {
                    targetProductData = null;
                }
                updateLiveDataRegistration(0, targetProductData);
                if (targetProductData != null) {
                    targetProduct = targetProductData.getValue();
                } else {
                    targetProduct = null;
                }
                // A missing model, LiveData or value gives a null product and a null image URL.
                if (targetProduct != null) {
                    targetProductImage = targetProduct.getImage();
                } else {
                    targetProductImage = null;
                }
            } else {
                targetProduct = null;
                targetProductImage = null;
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                LiveData<String> titleTextData;
                LiveData<ProductModel> selectedProductLive;
                LiveData<Boolean> priceVisibleData;
                if (viewModel != null) {
                    titleTextData = viewModel.getTitleText();
                    selectedProductLive = viewModel.getSelectedProductLive();
                    priceVisibleData = viewModel.getPriceHint();
                } else {
                    priceVisibleData = null;
                    titleTextData = null;
                    selectedProductLive = null;
                }
                updateLiveDataRegistration(1, titleTextData);
                updateLiveDataRegistration(2, selectedProductLive);
                updateLiveDataRegistration(3, priceVisibleData);
                titleText = titleTextData != null ? titleTextData.getValue() : null;
                if (selectedProductLive != null) {
                    selectedProduct = selectedProductLive.getValue();
                } else {
                    selectedProduct = null;
                }
                Boolean priceVisibleValue = priceVisibleData != null ? priceVisibleData.getValue() : null;
                // The selected image is read only when a 0x34 bit is set. A title-only change
                // (0x2) leaves it null, which does no harm because the secondary image is reloaded
                // only under 0x34.
                selectedProductImage = (dirtyFlags & 0x34L) != 0 && selectedProduct != null ? selectedProduct.getImage() : null;
                // A null price hint unboxes to false.
                priceVisible = ViewDataBinding.safeUnbox(priceVisibleValue);
            } else {
                titleText = null;
                selectedProduct = null;
                selectedProductImage = null;
            }
        } else {
            targetProduct = null;
            titleText = null;
            selectedProduct = null;
            selectedProductImage = null;
            targetProductImage = null;
        }

        // Dimming uses constant arguments, so it runs only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            ImageBindings.setDimmed(this.productImage, true);
            ImageBindings.setDimmed(this.productName, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The placeholder drawable is looked up from the image view's own context on each
            // refresh.
            ImageBindings.loadImageFull(this.productImage, targetProductImage, ResourceCompat.getDrawable(this.productImage.getContext(), R.drawable.ic_product_placeholder), null, null, false);
            DetailProductBinding.setNameDescriptionItem(this.productName, targetProduct, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageBindings.loadImageFull(this.secondaryProductImage, selectedProductImage, ResourceCompat.getDrawable(this.secondaryProductImage.getContext(), R.drawable.ic_product_placeholder), null, null, false);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Gets the selected product, title and price flag together, so a change to any one of
            // them redraws the action with all three. For example, 0x8 alone still re-reads the
            // title and the selected product.
            ProductTextBinder.bindPickingAction(this.pickingAction, selectedProduct, titleText, priceVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductWeightBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductWeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData ids (0 to 3). The slots cast here must match sViewsWithIds
        // and the layout.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
        );
        this.productImage.setTag(null);
        this.secondaryProductImage.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.productName.setTag(null);
        this.pickingAction.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass under 0x20 finds every view field assigned.
        invalidateAll();
    }
}
