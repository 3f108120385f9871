/*
 * Binds a product detail screen's views to a ProductModelView and a TooltipData, and drives three
 * included layout bindings. Setters and observed changes each OR a flag into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those flags, then writes only the views
 * whose flags are set. Value 1 marks the additional-instructions include, 2 the quantity LiveData,
 * 4 the on-hold include, 8 the additional-information include, 16 the product model, 32 the
 * product state and 64 a full refresh. The included bindings share this binding's lifecycle owner
 * and are flushed at the end of every pass.
 */
package unnamed;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ConfigProductView;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;
import com.valvavan.rennenia.ui.genericModel.picking.ProductQualityStatus;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.storekeeper.R;

import java.util.List;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    /**
     * Built once in the static block; it records which slots of the mapped array hold included
     * layouts rather than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that no expression binds to their slots, so mapBindings still collects
     * them.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout layoutRoot;
    private final ConstraintLayout layoutTooltip;

    /**
     * Holds one flag per source of change. It starts at -1, but the constructor's invalidateAll
     * replaces it with 64 before any pass runs.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout layoutContainer;
    static {
        // There are 37 slots, indexes 0 to 36, one for each view or included layout found under
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        int[] array = new int[]{25};
        int[] row = new int[]{R.layout.layout_on_hold_product};
        String[] arrayKeys = new String[]{"layout_on_hold_product"};
        // The view in slot 5 contains the on-hold include, which is placed in slot 25.
        sIncludes.setIncludes(5, arrayKeys, array, row);
        int[] includeIndexes = new int[]{26, 27};
        int[] levels = new int[]{R.layout.layout_product_additional_instructions, R.layout.view_additional_information};
        String[] keys = new String[]{"layout_product_additional_instructions", "view_additional_information"};
        // The view in slot 10 contains two includes, placed in slots 26 and 27. The key, index and
        // layout arrays must list them in the same order.
        sIncludes.setIncludes(10, keys, includeIndexes, levels);
        // These ids get slots 28 to 36; executeBindings never writes to the views in them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.name_text, 29);
        sViewsWithIds.put(R.id.view_divider_toolbar, 30);
        sViewsWithIds.put(R.id.presentation_view, 31);
        sViewsWithIds.put(R.id.textView_label_bad_quality, 32);
        sViewsWithIds.put(R.id.guideline, 33);
        sViewsWithIds.put(R.id.tooltip_and_action_layout, 34);
        sViewsWithIds.put(R.id.container, 35);
        sViewsWithIds.put(R.id.product_expanded_presentation, 36);
    }
    public ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 37-slot array, which the private constructor
        // then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches cases 0 to 3 in onFieldChange.
        // Each cast depends on the slot order built by mapBindings, so moving a view in the layout
        // shifts these indexes.
        super(bindingComponent, root, 4, (Button) bindings[24], (Button) bindings[23], (Button) bindings[22], (Button) bindings[20], (FrameLayout) bindings[35], (LinearLayout) bindings[14], (RelativeLayout) bindings[6], (Guideline) bindings[33], (IconNotification) bindings[3], (ImageView) bindings[13], (ImageView) bindings[1], (ImageView) bindings[4], (AdditionalInformationBinding) bindings[27], (LayoutProductAdditionalInstructionsBinding) bindings[26], (LinearLayout) bindings[10], (OnHoldProductBinding) bindings[25], (ImageView) bindings[7], (ProductExpandedPresentationView) bindings[36], (ProductPresentationView) bindings[31], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[32], (VectorCompatTextView) bindings[15], (TextView) bindings[18], (VectorCompatTextView) bindings[11], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[29], (TextView) bindings[12], (Toolbar) bindings[28], (ConstraintLayout) bindings[34], (TextView) bindings[21], (View) bindings[30]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        addButton.setTag(null);
        removeButton.setTag(null);
        confirmButton.setTag(null);
        cancelButton.setTag(null);
        optionsContainer.setTag(null);
        this.headerContainer.setTag(null);
        iconNotification.setTag(null);
        productImage.setTag(null);
        thumbnailImage.setTag(null);
        badgeImage.setTag(null);
        // Makes the include a child of this binding, so its rebinds are driven from here.
        setContainedBinding(includeDetailAdditionalInformation);
        setContainedBinding(quantityView);
        detailsContainer.setTag(null);
        setContainedBinding(stockView);
        // Slot 0 is the root layout itself.
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        layoutTooltip = (ConstraintLayout) bindings[19];
        layoutTooltip.setTag(null);
        layoutContainer = (ConstraintLayout) bindings[5];
        layoutContainer.setTag(null);
        closeIcon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        descriptionText.setTag(null);
        priceText.setTag(null);
        unitText.setTag(null);
        discountText.setTag(null);
        originalPriceText.setTag(null);
        quantityText.setTag(null);
        brandText.setTag(null);
        statusText.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Sets the full-refresh flag, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Observed as local field 3. Field id 0, the all-properties id, marks flag 8. Any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeItemPresentation(AdditionalInformationBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Observed as local field 0; field id 0 marks flag 1.
     */
    private boolean onChangeAdditionalInstructions(LayoutProductAdditionalInstructionsBinding localView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Observed as local field 2; field id 0 marks flag 4.
     */
    private boolean onChangeAdditionalInfo(OnHoldProductBinding localView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 1 is the quantity LiveData. A new value arrives here with field id 0 and marks
     * flag 2, so the next pass refreshes the notification counter.
     */
    private boolean onChangeCounter(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports pending work if any own flag is set or any included binding has its own pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.stockView.hasPendingBindings()) {
            return true;
        } else if (this.quantityView.hasPendingBindings()) {
            return true;
        } else if (this.includeDetailAdditionalInformation.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Assigns 64 rather than ORing it in, which drops narrower flags. That is enough because 64
     * falls inside every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }

        this.stockView.invalidateAll();
        this.quantityView.invalidateAll();
        this.includeDetailAdditionalInformation.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change to its handler by local field index. Index 1 matches
     * updateLiveDataRegistration(1, ...) in executeBindings, and unknown indexes report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeAdditionalInstructions((LayoutProductAdditionalInstructionsBinding)object, fieldId);
            case 1:
                return this.onChangeCounter((LiveData)object, fieldId);
            case 2:
                return this.onChangeAdditionalInfo((OnHoldProductBinding)object, fieldId);
            case 3:
                return this.onChangeItemPresentation((AdditionalInformationBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner to each included binding, so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stockView.setLifecycleOwner(lifecycleOwner);
        this.quantityView.setLifecycleOwner(lifecycleOwner);
        this.includeDetailAdditionalInformation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 81 and 108 select productModel and productState. Any other id returns false, telling the
     * caller it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        if (81 == variableId) {
            setProductModel((ProductModelView)object);
        } else if (108 == variableId) {
            setProductState((TooltipData)object);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Stores the model, sets flag 16, notifies property 81, then schedules a pass; the views
     * change later in executeBindings.
     */
    @Override
    public void setProductModel(ProductModelView productModel) {
        this.productModel = productModel;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Flag 32 is tested only by the 96 mask, so a new state redraws nothing but the status text.
     */
    @Override
    public void setProductState(TooltipData productState) {
        this.productState = productState;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, then computes values outside it; a change
     * arriving mid-pass sets fresh flags and schedules another pass. For example, setProductState
     * alone leaves 32, so only the status text binds. A new quantity value leaves 2, which passes
     * the 82 test but not the 80 test, so only the counter is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reads each field once, so the whole pass uses one model and one state.
        ProductModelView modelView = productModel;
        TooltipData state = productState;
        boolean highlighted = false;
        boolean addButtonVisible = false;
        ProductModel product;
        int counter;
        boolean imageVisible;
        boolean cancelEnabled;
        List<String> highlightWords;
        String name;
        boolean hasInstructions;
        boolean hasBadge;
        boolean removeButtonVisible;
        boolean confirmButtonVisible;
        boolean warningVisible;
        int headerColor;
        ProductModel displayedProduct;
        String discountLabel;
        boolean itemAvailable;
        boolean expanded;
        boolean hasDiscount;
        // 82 is 64, 16 and 2 combined: a full refresh, a new model or a new quantity.
        if ((dirtyFlags & 82L) != 0L) {
            // 80 keeps only full refresh or new model; a quantity-only change skips every product
            // value.
            long productDirtyFlags = dirtyFlags & 80L;
            if (productDirtyFlags != 0L) {
                ConfigProductView config;
                ProductQualityStatus qualityStatus;
                boolean collapsed;
                // A null model leaves every derived value null or false.
                if (modelView != null) {
                    product = modelView.getOrderProduct();
                    config = modelView.getConfigView();
                    qualityStatus = modelView.getProductQualityStatus();
                    displayedProduct = modelView.getPreferredOrOrderProduct();
                    collapsed = modelView.getHidePickingAttributes();
                } else {
                    product = null;
                    config = null;
                    qualityStatus = null;
                    displayedProduct = null;
                    collapsed = false;
                }

                // product feeds the texts and flags, while displayedProduct, the
                // preferred-or-order product, feeds highlight, icon, price and quantity.
                if (product != null) {
                    discountLabel = product.getDiscountText();
                    highlightWords = product.getHighlightWords();
                    itemAvailable = product.isItemAvailable();
                    name = product.getName();
                    hasInstructions = product.hasComments();
                    hasDiscount = product.hasDiscount();
                    hasBadge = product.hasBadge();
                } else {
                    discountLabel = null;
                    highlightWords = null;
                    itemAvailable = false;
                    name = null;
                    hasInstructions = false;
                    hasDiscount = false;
                    hasBadge = false;
                }

                boolean configImageVisible;
                if (config != null) {
                    configImageVisible = config.isImageVisible();
                    removeButtonVisible = config.getShowDeleteButton();
                    confirmButtonVisible = config.getShowFindButton();
                    // The add button replaces the product, the path of a product not found.
                    addButtonVisible = config.getShowNotFoundButton();
                } else {
                    addButtonVisible = false;
                    configImageVisible = false;
                    removeButtonVisible = false;
                    confirmButtonVisible = false;
                }

                boolean locked;
                // locked is true once a quality status has been reported, and it turns the cancel
                // button off.
                if (qualityStatus != null) {
                    warningVisible = qualityStatus.getShowReportQualityProduct();
                    locked = qualityStatus.getHasQualityStatusReported();
                } else {
                    locked = false;
                    warningVisible = false;
                }

                if (displayedProduct != null) {
                    highlighted = displayedProduct.isHighlighted();
                }

                if (productDirtyFlags != 0L) {
                    dirtyFlags |= highlighted ? 256L : 128L;
                }

                // The thumbnail and subtitle show only when picking attributes are not hidden.
                expanded = !collapsed;
                cancelEnabled = !locked;
                // The header uses valvavan_light for a highlighted product and white otherwise. For
                // example, a null displayedProduct gives white.
                headerColor = highlighted ? ViewDataBinding.getColorFromResource(headerContainer, R.color.valvavan_light) : ViewDataBinding.getColorFromResource(headerContainer, R.color.white);
                imageVisible = configImageVisible;
            } else {
                product = null;
                headerColor = 0;
                expanded = false;
                cancelEnabled = false;
                displayedProduct = null;
                discountLabel = null;
                highlightWords = null;
                itemAvailable = false;
                name = null;
                hasInstructions = false;
                hasDiscount = false;
                hasBadge = false;
                removeButtonVisible = false;
                confirmButtonVisible = false;
                warningVisible = false;
                imageVisible = false;
            }

            LiveData<Integer> counterData;
            // The LiveData is fetched again on each qualifying pass, so a new model swaps the
            // observed source.
            if (modelView != null) {
                counterData = modelView.getQuantityLiveData();
            } else {
                counterData = null;
            }

            // Observes counterData as local field 1, which routes its updates to onChangeCounter.
            updateLiveDataRegistration(1, counterData);
            // A null LiveData or a null value unboxes to 0.
            counter = ViewDataBinding.safeUnbox(counterData != null ? counterData.getValue() : null);
        } else {
            name = null;
            highlightWords = null;
            product = null;
            discountLabel = null;
            displayedProduct = null;
            removeButtonVisible = false;
            headerColor = 0;
            confirmButtonVisible = false;
            cancelEnabled = false;
            itemAvailable = false;
            imageVisible = false;
            expanded = false;
            hasBadge = false;
            warningVisible = false;
            hasInstructions = false;
            hasDiscount = false;
            counter = 0;
        }

        // 96 is 64 and 32 combined: a full refresh or a new product state.
        long stateDirtyFlags = dirtyFlags & 96L;
        // Every product-derived view is written here, so these values must come from the branch
        // above that ran under the same mask.
        if ((dirtyFlags & 80L) != 0L) {
            ViewBinding.setVisibleIf(addButton, addButtonVisible);
            DetailProductBinding.setChangeButtonText(addButton, displayedProduct);
            ViewBinding.setVisibleIf(removeButton, removeButtonVisible);
            DetailProductBinding.bindRemoveButtonText(removeButton, product);
            DetailProductBinding.bindRemoveButtonState(removeButton, product);
            ViewBinding.setVisibleIf(confirmButton, confirmButtonVisible);
            DetailProductBinding.setFindButtonText(confirmButton, product);
            DetailProductBinding.setConfirmButtonStyle(confirmButton, product);
            this.cancelButton.setEnabled(cancelEnabled);
            ViewBinding.setVisibleIf(optionsContainer, itemAvailable);
            // headerColor becomes a color drawable for the background, and displayedProduct then
            // sets the alpha.
            ViewBindingAdapter.setBackground(this.headerContainer, Converters.convertColorToDrawable(headerColor));
            DetailProductBinding.setAlphaForProduct(this.headerContainer, displayedProduct);
            ViewBinding.setVisibleIf(this.productImage, imageVisible);
            ViewBinding.setVisibleIf(this.thumbnailImage, expanded);
            ViewBinding.setVisibleIf(this.badgeImage, hasBadge);
            // Hands values to two included bindings, which apply them in the executeBindingsOn
            // calls at the end.
            this.quantityView.setProduct(product);
            this.stockView.setProductModel(modelView);
            ViewBinding.setVisibleIf(this.layoutTooltip, warningVisible);
            DetailProductBinding.setProductIcon(this.closeIcon, displayedProduct);
            DetailProductBinding.setHighlightedText(this.titleText, name, highlightWords);
            DetailProductBinding.applyTextStyle(this.titleText, itemAvailable, expanded);
            ViewBinding.setVisibleIf(this.subtitleText, expanded);
            DetailProductBinding.bindInstructions(this.descriptionText, hasInstructions);
            DetailProductBinding.applyTextStyle(this.descriptionText, itemAvailable, expanded);
            DetailProductBinding.applyTextStyle(this.priceText, hasDiscount, expanded);
            DetailProductBinding.bindUnit(this.unitText, product);
            TextViewBindingAdapter.setText(this.discountText, discountLabel);
            DetailProductBinding.applyTextStyle(this.discountText, hasDiscount, expanded);
            DetailProductBinding.setPriceText(this.originalPriceText, displayedProduct);
            DetailProductBinding.bindQuantity(this.quantityText, displayedProduct);
            DetailProductBinding.bindBrand(this.brandText, product);
        }

        if ((dirtyFlags & 82L) != 0L) {
            // Runs on a model, quantity or full refresh; counter is 0 when there is no LiveData or
            // no value.
            this.iconNotification.setCounter(counter);
        }

        // Only the full-refresh flag reaches these fixed calls, so they run on the first pass and
        // after invalidateAll.
        if ((64L & dirtyFlags) != 0L) {
            this.quantityView.setEnabled(true);
            this.quantityView.setVisible(true);
        }

        if (stateDirtyFlags != 0L) {
            ProductStateBindingAdapters.bindProductState(this.statusText, state);
        }

        // Flushes the includes after this binding has pushed its values into them.
        ViewDataBinding.executeBindingsOn(stockView);
        ViewDataBinding.executeBindingsOn(quantityView);
        ViewDataBinding.executeBindingsOn(includeDetailAdditionalInformation);
    }
}
