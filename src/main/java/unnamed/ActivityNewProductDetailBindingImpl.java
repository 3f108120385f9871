/*
 * Binds the product-detail screen to a NewProductDetailViewModel. mapBindings fills 21 slots, two
 * of which hold the included toolbar and additional-instructions bindings, and the constructor
 * clears view tags and creates two click listeners. Each LiveData from the view model is
 * registered in one of observer slots 1 to 6, and a change sets the bit matching that slot;
 * setViewModel and invalidateAll set bits 7 and 8. executeBindings snapshots and clears the flags,
 * rereads only the LiveData whose bits are set, pushes the values into views, and finally runs
 * both included bindings in the same pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;
import com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel;
import com.valvavan.storekeeper.R;

public class ActivityNewProductDetailBindingImpl extends ActivityNewProductDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each setIncludes call names the slot of the layout holding the include (0 for the root,
        // 3 for a ConstraintLayout) and the slot that receives the included binding (15 and 16).
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{15}, new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(3, new String[]{"layout_product_additional_instructions"}, new int[]{16}, new int[]{R.layout.layout_product_additional_instructions});
        // Views referenced only by id, with no binding expression, take slots 17 to 20, after the
        // two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 17);
        sViewsWithIds.put(R.id.view_center, 18);
        sViewsWithIds.put(R.id.layout_buttons, 19);
        sViewsWithIds.put(R.id.hint_btn, 20);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * Kept here because the base class has no field for it; executeBindings writes the quantity
     * and unit type into it.
     */
    private final TextView nameText;
    // listeners
    private final View.OnClickListener firstClickListener;
    /**
     * ClickHandler ids 1 and 2 route clicks back to _internalCallbackOnClick, where the id chooses
     * the view-model action.
     */
    private final View.OnClickListener secondClickListener;
    // infra
    private long dirtyFlags = -1;

    public ActivityNewProductDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityNewProductDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 7 is the number of observer slots, matching cases 0 to 6 in onFieldChange. Each cast
        // follows the slot layout that mapBindings produced.
        super(bindingComponent, root, 7, (Button) bindings[14], (Button) bindings[13], (ImageView) bindings[8], (ImageView) bindings[1],
                (LayoutProductAdditionalInstructionsBinding) bindings[16], (LinearLayout) bindings[19], (RelativeLayout) bindings[17],
                (ConstraintLayout) bindings[3], (ViewToolbarBinding) bindings[15], (RecyclerView) bindings[10], (Button) bindings[12],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[6], (Guideline) bindings[18],
                (ImageView) bindings[20]);

        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views carry no binding marker afterwards.
        this.actionButton.setTag(null);
        this.cancelButton.setTag(null);
        this.logoImage.setTag(null);
        this.productImageView.setTag(null);
        // setContainedBinding links the included binding to this one, so its rebind requests go
        // through this parent.
        setContainedBinding(this.additionalInstructionsBinding);
        this.buttonsLayout.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.toppings.setTag(null);
        this.checkPinView.setTag(null);
        this.titleText.setTag(null);
        this.unitPriceText.setTag(null);
        this.descriptionText.setTag(null);
        this.quantityContainer.setTag(null);
        this.productList.setTag(null);
        this.totalPriceText.setTag(null);

        setRootTag(root);

        // The listeners are built before invalidateAll, so the first executeBindings, which
        // attaches them under bit 8, already has them.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        // Pending work in either included binding also counts, since executeBindings runs both of
        // them at its end.
        if (this.layoutToolbar.hasPendingBindings()) return true;
        if (this.additionalInstructionsBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 (0x100) is set alone. Every mask in executeBindings contains it, so the next
            // pass recomputes every value and also attaches the click listeners, which only bit 8
            // triggers.
            this.dirtyFlags = 1L << 8;
        }

        // The included bindings are invalidated too, so their own next pass also rebinds
        // everything.
        this.layoutToolbar.invalidateAll();
        this.additionalInstructionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids match the updateLiveDataRegistration slots: 1 order (store logo), 3 button-enabled, 4
        // has-items, 5 product, 6 loading. Unknown ids return false.
        switch (localFieldId) {
            // Each handler sets the bit whose position equals its slot. For example, a new product
            // value arrives on slot 5 and sets 0x20, so the next executeBindings reruns only the
            // blocks whose mask contains 0x20.
            case 0 :
                return onChangeAdditionalInstructions((LayoutProductAdditionalInstructionsBinding) object, fieldId);
            case 1 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 3 :
                return onChangeButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeProduct((LiveData<ProductModelView>) object, fieldId);
            case 6 :
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.additionalInstructionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
        // A click arriving while no view model is set is ignored. sourceId 1 comes from the
        // listener on checkPinView and 2 from the one on actionButton.
        boolean viewModelNotNull = false;
        switch (sourceId) {
            case 1 : {
                final NewProductDetailViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.checkProduct();
                }
                break;
            }
            case 2 : {
                final NewProductDetailViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onReplaceProduct();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 118 is handled; any other id returns false.
        if (118 == variableId) {
            setViewModel((NewProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final NewProductDetailViewModel viewModel) {
        // Bit 7 (0x80) is in every data mask of executeBindings but not in the listener mask
        // 0x100. A new view model therefore rereads and re-registers all LiveData without
        // reattaching the listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L << 7;
        }
        // notifyPropertyChanged tells anything observing this binding that the view model changed;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change arriving during the pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final NewProductDetailViewModel viewModel = this.viewModel;

        // These defaults are used when the view model, a LiveData or its value is null: null text,
        // zero numbers and false booleans.
        String imageUrl = null;
        boolean cancelVisible = false;
        boolean actionVisible = false;
        boolean checkPinVisible = false;
        ProductModel item = null;
        double totalPrice = 0;
        String priceLabel = null;
        String productImageUrl = null;
        String unitPriceLabel = null;
        double unitPrice = 0;
        String name = null;
        double totalPriceDifference = 0;
        int quantity = 0;
        String unitType = null;
        int quantityVisibility = 0;
        int priceVisibility = 0;
        // 0x1fa covers the LiveData bits 1 and 3 to 6 plus bits 7 and 8. Bits 0 and 2, set through
        // the included bindings, trigger none of these reads.
        if ((dirtyFlags & 0x1faL) != 0) {
            // Both visibilities depend only on the view model, so they are recomputed only when
            // bit 7 or 8 is set (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {
                boolean quantityVisible = false;
                boolean priceVisible = false;

                if (viewModel != null) {
                    quantityVisible = viewModel.canEditUnits();
                    priceVisible = viewModel.hasProductNotes();
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    if (quantityVisible) {
                        dirtyFlags |= 1L << 10;
                    }
                    else {
                        dirtyFlags |= 1L << 9;
                    }
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    if (priceVisible) {
                        dirtyFlags |= 1L << 12;
                    }
                    else {
                        dirtyFlags |= 1L << 11;
                    }
                }

                // A false flag maps to GONE rather than INVISIBLE, so the hidden views take no
                // layout space.
                quantityVisibility = quantityVisible ? View.VISIBLE : View.GONE;
                priceVisibility = priceVisible ? View.VISIBLE : View.GONE;
            }

            // Mask 0x182 adds bit 1 to 0x180. The order LiveData is therefore reread when its
            // value changes, or when the view model or the whole binding is refreshed.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<com.valvavan.rennenia.network.models.orders.Order> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.order();
                }
                // registration happens even without a view model, to drop the old source
                updateLiveDataRegistration(1, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // With no order value the logo URL stays null and is passed on as null to
                    // loadImageOrHide.
                    imageUrl = viewModelImageUrl.getValue() != null ? viewModelImageUrl.getValue().getStoreLogo() : null;
                }
            }
            // This block and the blocks for bits 4 and 6 follow the same pattern. safeUnbox turns
            // a missing Boolean into false, so a LiveData with no value yields false.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelButtonEnabled = null;
                if (viewModel != null) {
                    viewModelButtonEnabled = viewModel.scanRequired();
                }
                updateLiveDataRegistration(3, viewModelButtonEnabled);

                cancelVisible = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelHasItems = null;
                if (viewModel != null) {
                    viewModelHasItems = viewModel.getActionsEnabled();
                }
                updateLiveDataRegistration(4, viewModelHasItems);

                actionVisible = ViewDataBinding.safeUnbox(viewModelHasItems != null ? viewModelHasItems.getValue() : null);
            }

            // Mask 0x1a0 (bits 5, 7 and 8) reruns this block. Every product field comes from the
            // same item, so with no product all text stays null and all numbers stay 0.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<ProductModelView> viewModelProduct = null;
                if (viewModel != null) {
                    viewModelProduct = viewModel.productView();
                }
                updateLiveDataRegistration(5, viewModelProduct);

                ProductModelView productValue = null;
                if (viewModelProduct != null) {
                    productValue = viewModelProduct.getValue();
                }
                if (productValue != null) {
                    item = productValue.getOrderProduct();
                }
                if (item != null) {
                    productImageUrl = item.getImage();
                    name = item.getName();
                    unitPrice = item.getUnitPriceValue();
                    totalPrice = item.getTotalPriceValue();
                    totalPriceDifference = item.getTotalPriceDifferenceValue();
                    // priceLabel and unitType both take the item's unit type, while unitPriceLabel
                    // takes its presentation.
                    priceLabel = item.getUnitType();
                    unitPriceLabel = item.getPresentation();
                    unitType = item.getUnitType();
                    quantity = item.getQuantity();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.price();
                }
                updateLiveDataRegistration(6, viewModelIsLoading);

                checkPinVisible = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        // The listeners and the enabled state are set only on a full invalidate, since they depend
        // on no LiveData and on no particular view model.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBinding.setSingleClickListener(this.actionButton, this.secondClickListener);
            this.additionalInstructionsBinding.setEnabled(Boolean.TRUE);
            ViewBinding.setSingleClickListener(this.checkPinView, this.firstClickListener);
        }
        // Each view update below reuses the mask of the block that computed its value, so a view
        // is touched only when its source could have changed.
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBinding.setVisibleIf(this.actionButton, actionVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBinding.setVisibleIf(this.cancelButton, cancelVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            PriceTextFormatter.loadImageOrHide(this.logoImage, imageUrl);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageView productImage = this.productImageView;
            // The placeholder drawable is resolved from the image view's own context on every
            // product change.
            ImageBindings.loadImageFull(productImage, productImageUrl, ResourceCompat.getDrawable(productImage.getContext(), R.drawable.ic_product_placeholder), null, null, false);
            // The included binding receives the raw item, which is null when no product value is
            // loaded.
            this.additionalInstructionsBinding.setProduct(item);
            PriceTextFormatter.setWeightText(this.nameText, quantity, unitType);
            ProductViewBindings.setTwoLineText(this.titleText, name, unitPriceLabel);
            PriceTextFormatter.setPricePerUnit(this.unitPriceText, unitPrice, priceLabel);
            ProductViewBindings.bindDescription(this.descriptionText, item);
            PriceTextFormatter.setTotalPrice(this.totalPriceText, totalPrice, totalPriceDifference);
        }
        // toppings and productList follow quantity visibility, while the instructions root
        // and quantityContainer follow price visibility.
        if ((dirtyFlags & 0x180L) != 0) {
            this.additionalInstructionsBinding.getRoot().setVisibility(priceVisibility);
            this.toppings.setVisibility(quantityVisibility);
            this.quantityContainer.setVisibility(priceVisibility);
            this.productList.setVisibility(quantityVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBinding.setVisibleIf(this.checkPinView, checkPinVisible);
        }
        // The included bindings run on every pass, whatever bits were set, after this binding's
        // own views.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
        ViewDataBinding.executeBindingsOn(this.additionalInstructionsBinding);
    }

    /**
     * Each of the seven onChange handlers returns false for any fieldId other than 0. For 0 it
     * sets the bit whose position equals its slot and returns true.
     */
    private boolean onChangeAdditionalInstructions(final LayoutProductAdditionalInstructionsBinding additionalInstructions, final int int0) {
        if (int0 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L << 0;
        }
        return true;
    }

    private boolean onChangeTitle(final MutableLiveData<String> title, final int int0) {
        if (int0 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L << 1;
        }
        return true;
    }

    private boolean onChangeToolbar(final ViewToolbarBinding toolbar, final int int0) {
        if (int0 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L << 2;
        }
        return true;
    }

    private boolean onChangeButtonEnabled(final MutableLiveData<Boolean> buttonEnabled, final int int0) {
        if (int0 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L << 3;
        }
        return true;
    }

    private boolean onChangeLoading(final MutableLiveData<Boolean> loading, final int int0) {
        if (int0 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L << 4;
        }
        return true;
    }

    private boolean onChangeProduct(final LiveData<ProductModelView> product, final int int0) {
        if (int0 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L << 5;
        }
        return true;
    }

    private boolean onChangeVisible(final MutableLiveData<Boolean> visible, final int int0) {
        if (int0 != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L << 6;
        }
        return true;
    }
}
