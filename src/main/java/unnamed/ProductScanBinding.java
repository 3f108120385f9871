/*
 * Data binding for a product scan screen that reads three LiveData values from a
 * FlowProductViewModel (getSelectedProduct(), getQuantity(), getCurrentProduct()) and has two
 * included bindings, a toolbar and a confirm/replace panel. Each source sets its own bit in
 * dirtyFlags: 0x1 selected product, 0x2 toolbar, 0x4 quantity, 0x8 panel, 0x10 current product. A
 * new view model sets 0x20 and a full rebind sets 0x40. executeBindings() takes and clears the
 * flags under the lock, updates only the view groups whose mask matches, and then runs the pending
 * bindings of both included layouts.
 */
package unnamed;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.ConfirmUnitsView;
import com.valvavan.rennenia.viewModels.BaseFlowProductViewModel;
import com.valvavan.rennenia.viewModels.scan.FlowProductViewModel;
import com.valvavan.storekeeper.R;

public class ProductScanBinding extends FlowProductBinding {

    /**
     * The included toolbar and panel land in slots 6 and 7 of the bindings array, inside the views
     * at slots 0 and 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    private final LinearLayout includeContainer;

    private final TextView titleText;

    private final TextView foundText;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, because executeBindings()
        // also runs their bindings.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutConfirmReplaceProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 belongs to every mask in executeBindings() (0x61, 0x64, 0x70, 0x75), so it forces a full
            // rebind. Both included bindings are reset as well.
            dirtyFlags = 0x40L;
        }
        layoutToolbar.invalidateAll();
        layoutConfirmReplaceProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutConfirmReplaceProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 118 must match the id passed to notifyPropertyChanged() in setViewModel. Any other id returns false.
        if (118 == variableId) {
            setViewModel((FlowProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FlowProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask in executeBindings(), so a new view model re-reads all three LiveData
            // values.
            dirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that variable 118 changed, and requestRebind() schedules
        // the next executeBindings().
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Cases 0, 2 and 4 match the ids executeBindings() uses in updateLiveDataRegistration, and
        // cases 1 and 3 receive the toolbar and panel bindings. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeProductData((LiveData<ProductModel>) object, fieldId);
            case 1:
                return onChangeScanner((ViewToolbarBinding) object, fieldId);
            case 2:
                return onChangeCounter((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeUnits((ConfirmReplaceProductBinding) object, fieldId);
            case 4:
                return onChangeProductFound((LiveData<ProductModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductData(LiveData<ProductModel> object, int fieldId) {
        // Only fieldId 0 sets 0x1, which masks 0x61 and 0x75 test. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScanner(ViewToolbarBinding object, int fieldId) {
        // 0x2 keeps hasPendingBindings() true until the next pass, where the toolbar is refreshed
        // through executeBindingsOn rather than through a mask.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCounter(MutableLiveData<Integer> object, int fieldId) {
        // 0x4 is in masks 0x64 and 0x75, so a quantity change re-reads getQuantity() and updates
        // only the button's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnits(ConfirmReplaceProductBinding object, int fieldId) {
        // Like 0x2, this bit only marks pending work, and the panel itself is refreshed by
        // executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductFound(LiveData<ProductModel> object, int fieldId) {
        // 0x10 is in masks 0x70 and 0x75, so a new current product redoes the image, title, found
        // text and the panel's found product.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String productThumbnail = null;
        ProductModel product = null;
        LiveData<Integer> productUnits = null;
        String productSaleType = null;
        // The view model is read once into a local, so every block below works with the same
        // instance.
        BaseFlowProductViewModel viewModel = this.viewModel;
        boolean unitsSelected = false;
        String foundText = null;
        ProductModel selectedProduct = null;
        LiveData<ProductModel> productData = null;
        LiveData<ProductModel> productFound = null;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x75 is 0x61 | 0x64 | 0x70, so 0x2 or 0x8 alone skip all reads. For example, a quantity
        // change leaves 0x4: 0x4 & 0x75 is nonzero, but 0x4 & 0x61 and 0x4 & 0x70 are zero, so
        // only the 0x64 block runs.
        if ((dirtyFlags & 0x75L) != 0) {
            // 0x61 covers the selected product (0x1), a new view model (0x20) and a full rebind
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productData
                    productData = viewModel.getSelectedProduct();
                }
                // Also called with null when there is no view model. Ids 0, 2 and 4 used here
                // match the cases in onFieldChange() for the same LiveData.
                updateLiveDataRegistration(0, productData);
                // With no view model or no LiveData, selectedProduct stays null and the panel's
                // setProduct below receives null.
                if (productData != null) {
                    // read viewModel.productData.getValue()
                    selectedProduct = productData.getValue();
                }
            }
            // 0x64 covers quantity, new view model and full rebind. safeUnbox turns a null Integer
            // into 0, so a missing quantity gives unitsSelected false, 0 gives false and 3 gives
            // true.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentUnits
                    productUnits = viewModel.getQuantity();
                }
                updateLiveDataRegistration(2, productUnits);
                // read ViewDataBinding.safeUnbox(viewModel.currentUnits.getValue())
                unitsSelected = ViewDataBinding.safeUnbox(
                        productUnits != null ? productUnits.getValue() : null) > 0;
            }
            // 0x70 covers the current product, a new view model and a full rebind.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productFound
                    productFound = viewModel.getCurrentProduct();
                }
                updateLiveDataRegistration(4, productFound);
                if (productFound != null) {
                    // read viewModel.productFound.getValue()
                    product = productFound.getValue();
                }
                // Without a current product, the thumbnail and sale type stay null.
                if (product != null) {
                    // read viewModel.productFound.getValue().getImage()
                    productThumbnail = product.getImage();
                    // read viewModel.productFound.getValue().getSaleType()
                    productSaleType = product.getSaleType();
                }

                // read viewModel.productFound.getValue().getSaleType() == null
                boolean typeIsNull = productSaleType == null;
                if ((dirtyFlags & 0x70L) != 0) {
                    if (typeIsNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // This block tests the same 0x70 mask outside the 0x75 check, and since 0x70 lies inside
        // 0x75, it runs only when the block above did.
        if ((dirtyFlags & 0x70L) != 0) {
            // A null sale type becomes an empty string, so isWeightSaleType never gets null, even
            // with no product.
            String saleType =
                    productSaleType == null ? "" : productSaleType;
            // read SaleTypeRules.isWeightSaleType(saleType)
            boolean weightType = SaleTypeRules.INSTANCE.isWeightSaleType(saleType);
            if ((dirtyFlags & 0x70L) != 0) {
                if (weightType) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // The weight result picks which string resource appears in foundText, read from that
            // view's resources.
            if (weightType) {
                // read foundText.getResources().getString(R.string.weight_found_product)
                foundText = this.foundText.getResources().getString(R.string.weight_found_product);
            } else {

                // read foundText.getResources().getString(R.string.scan_find_unity)
                foundText = this.foundText.getResources().getString(R.string.scan_find_unity);
            }
        }
        // Only the quantity mask touches the button, so product changes leave its enabled state
        // alone.
        if ((dirtyFlags & 0x64L) != 0) {
            this.buttonProductFound.setEnabled(unitsSelected);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // productThumbnail is null when there is no view model or current product, and the
            // placeholder drawable is passed alongside it.
            ImageBindings.loadImageFull(this.imageView, productThumbnail,
                    ResourceCompat
                            .getDrawable(
                                    this.imageView.getContext(),
                                    R.drawable.ic_placeholder
                            ), null, null, false);
            // The panel gets the current product here and the selected product further down, each
            // under its own mask.
            this.layoutConfirmReplaceProduct.setFoundProduct(product);
            DetailProductBinding.setProductNameOnly(this.titleText, product);
            TextViewBindingAdapter.setText(this.foundText, foundText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs when 0x1, 0x20 or 0x40 is set, and may pass null.
            this.layoutConfirmReplaceProduct.setProduct(selectedProduct);
        }
        // Called on every pass regardless of the flags, and each included binding then executes
        // whatever it has pending.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutConfirmReplaceProduct);
    }

    static {
        // The 12 slots are 0 root, 1 include container, 2 image, 3 title, 4 found text, 5 button,
        // 6 and 7 the included bindings, and 8 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{6}, new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_confirm_replace_product"}, new int[]{7}, new int[]{R.layout.layout_confirm_replace_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 8);
        sViewsWithIds.put(R.id.layout_confirm_units, 9);
        sViewsWithIds.put(R.id.confirmUnitsView_flow, 10);
        sViewsWithIds.put(R.id.layout_product_found, 11);
    }

    public ProductScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductScanBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 5 is the number of local field ids, 0 to 4, that onFieldChange handles. Array slots are
        // cast in the order the superclass constructor declares its views.
        super(bindingComponent, root, 5, (Button) bindings[5], (ConfirmUnitsView) bindings[10],
                (LinearLayout) bindings[8], (ImageView) bindings[2],
                (ConfirmReplaceProductBinding) bindings[7], (LinearLayout) bindings[9],
                (LinearLayout) bindings[11], (ViewToolbarBinding) bindings[6]);
        // The views taken from layout tags have their tags cleared once mapped.
        this.buttonProductFound.setTag(null);
        // -1 sets every bit until invalidateAll() narrows it to 0x40.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Registering the included bindings here makes this binding their parent.
        setContainedBinding(this.layoutConfirmReplaceProduct);
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeContainer = (LinearLayout) bindings[1];
        this.includeContainer.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.foundText = (TextView) bindings[4];
        this.foundText.setTag(null);
        setRootTag(root);
        // invalidateAll() comes last, after every view field is set, because it invalidates the
        // included bindings too and requests the first rebind.
        invalidateAll();
    }
}
