/*
 * Binds the product detail screen to a NewProductDetailViewModel. Each LiveData the model exposes
 * is observed under a local field id, and a change to it sets one bit in mDirtyFlags, as listed in
 * the flag mapping at the end. executeBindings takes and clears those bits under the lock,
 * re-reads only the values the bits call for, and pushes them into the buttons, image, texts and
 * the included confirm-replace layout. Two ClickHandler callbacks route clicks back here by source
 * id, and the clicks are forwarded to the view model.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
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

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;
import com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel;
import com.valvavan.rennenia.ui.views.ConfirmUnitsView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class ProductDetailBindingImpl extends NewProductDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, mapped to binding slots 11 and 12 in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * Price text, shown only while actions are disabled.
     */
    private final VectorCompatTextView mboundView5;
    /**
     * mCallback1 serves thirdButton as source id 1 and mCallback2 serves firstButton as source id
     * 2; see _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;



    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 13 views, placed by their tags and by the
        // include and id tables built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }



    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 includes layout_confirm_replace_product, whose binding lands in slot
        // 10.
        sIncludes.setIncludes(1, new String[]{"layout_confirm_replace_product"},new int[]{10}, new int[]{R.layout.layout_confirm_replace_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 11);
        sViewsWithIds.put(R.id.layout_buttons, 12);
    }




    /**
     * The 6 is the number of locally observed fields, matching cases 0 to 5 in onFieldChange;
     * slots 0, 1 and 5 are kept in this class's own fields below.
     */
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[7]
                , (com.valvavan.rennenia.ui.views.ConfirmUnitsView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (ConfirmReplaceProductBinding) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.firstButton.setTag(null);
        this.buttonFoundSuccess.setTag(null);
        this.thirdButton.setTag(null);
        this.unitsView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        // Makes the included layout's binding a child of this one.
        setContainedBinding(this.layoutConfirmReplaceProduct);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Sets bit 0x80, so the first executeBindings also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, yet 0x80 alone forces a full rebind, because every
                // mask tested in executeBindings (0xf7, 0xc1, 0xc2, 0xe4, 0xf0, 0xf4, 0xe0, 0xd0,
                // 0x80) contains it.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too; its views are refreshed when executeBindingsOn
        // runs at the end of executeBindings.
        layoutConfirmReplaceProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutConfirmReplaceProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 118 is accepted; any other id leaves the binding unchanged and returns false.
        if (118 == variableId) {
            setProductViewModel((NewProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductViewModel(NewProductDetailViewModel ProductViewModel) {
        this.productViewModel = ProductViewModel;
        synchronized(this) {
            // 0x40 is in every mask except 0x80, so a new model refreshes every value but leaves
            // the listeners as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration, and a change to
        // field n sets bit 1 << n; for example, id 4 sets 0x10. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeProductView((androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.genericModel.order.ProductModelView>) object, fieldId);
            case 2 :
                return onChangeOrder((androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.orders.Order>) object, fieldId);
            case 3 :
                return onChangeConfirmBinding((ConfirmReplaceProductBinding) object, fieldId);
            case 4 :
                return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeProduct((androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.genericModel.order.ProductModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfirmBinding(ConfirmReplaceProductBinding ConfirmBinding, int fieldId) {
        // Only fieldId 0, meaning the observed object as a whole, marks the bit; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x8, so this bit leads to no value
                    // reads; the child is refreshed by executeBindingsOn on every pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 lies in 0xf0, 0xf4 and 0xd0, so enabled, product and description are
                    // re-read and the visibility and title updates run.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitCount(androidx.lifecycle.LiveData<java.lang.Integer> UnitCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in 0xc1 among the value masks, so just the enabled state of
                    // buttonFoundSuccess is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.orders.Order> Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in 0xe4 and 0xf4 but not 0xe0, so order and product are re-read for
                    // descriptionView while the image and price stay untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductView(androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.genericModel.order.ProductModelView> ProductView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in 0xc2 among the value masks, so only the included layout's
                    // two products are refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.genericModel.order.ProductModel> Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 lies in 0xe4, 0xf0, 0xf4 and 0xe0, so a product change updates the
                    // image, price, title and descriptionView but not visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutConfirmReplaceProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the rest of
        // this method sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Definitions.
        LiveData<Integer> unitCount = null;
        Integer unitCountValue = null;
        boolean unitCountInt0 = false;
        LiveData<ProductModelView> productView = null;
        ProductModelView productViewValue = null;
        ProductModel productValue = null;
        ProductModel replacementValue = null;
        LiveData<Order> order = null;
        Order orderValue = null;
        LiveData<Boolean> enabled = null;
        boolean enabledValueBoolean0 = false;
        boolean enabledValueInverseV2 = false;
        LiveData<ProductModel> product = null;
        ProductModel productValue1 = null;
        String imageUrl = null;
        double productValuePriceNumber0 = 0.0;
        String brandDescriptionValue0 = null;
        // Read once, so all blocks below work with the same model.
        NewProductDetailViewModel productViewModel = ProductDetailBindingImpl.this.productViewModel;

        // 0xf7 covers every bit except 0x8, the only one that needs no value reads.
        if ((dirtyFlags & 0xf7) != 0) {
            if ((dirtyFlags & 0xc1) != 0) {
                    if (productViewModel != null) {
                        // read productViewModel.unitCount
                        unitCount = productViewModel.quantity();
                    }
                    // Registration runs even with a null model, passing null, so a LiveData from a
                    // previous model stops being observed.
                    updateLiveDataRegistration(0, unitCount);
                    // A null LiveData or value counts as 0, so buttonFoundSuccess is disabled: a
                    // count of 3 gives true, while 0 or null gives false.
                    if (unitCount != null) {
                        // read productViewModel.unitCount.getValue()
                        unitCountValue = unitCount.getValue();
                    }


                    // read productViewModel.unitCount.getValue() > 0
                    unitCountInt0 = (unitCountValue != null ? unitCountValue.intValue() : 0) > 0;
            }
            if ((dirtyFlags & 0xc2) != 0) {
                    if (productViewModel != null) {
                        // read productViewModel.productView
                        productView = productViewModel.productView();
                    }
                    updateLiveDataRegistration(1, productView);
                    if (productView != null) {
                        // read productViewModel.productView.getValue()
                        productViewValue = productView.getValue();
                    }
                    // If the model or its value is null, both stay null and the included layout is
                    // handed null products.
                    if (productViewValue != null) {
                        replacementValue = productViewValue.getPreferredProduct();
                        productValue = productViewValue.getOrderProduct();
                    }

            }
            if ((dirtyFlags & 0xe4) != 0) {
                    if (productViewModel != null) {
                        // read productViewModel.order
                        order = productViewModel.order();
                    }
                    updateLiveDataRegistration(2, order);
                    if (order != null) {
                        // read productViewModel.order.getValue()
                        orderValue = order.getValue();
                    }
            }
            // safeUnbox turns a missing value into false, so with no model the found button and
            // unit picker hide, and the other buttons and the price show.
            if ((dirtyFlags & 0xf0) != 0) {
                    if (productViewModel != null) {
                        // read productViewModel.enabled
                        enabled = productViewModel.getActionsEnabled();
                    }
                    updateLiveDataRegistration(4, enabled);


                    // read ViewDataBinding.safeUnbox(productViewModel.enabled.getValue())
                    enabledValueBoolean0 = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
                    // read !ViewDataBinding.safeUnbox(productViewModel.enabled.getValue())
                    enabledValueInverseV2 = ViewDataBinding.safeUnbox(!enabledValueBoolean0);
            }
            // Also entered for order (0x4) and enabled (0x10) changes, because descriptionView and
            // titleView need the current product as well.
            if ((dirtyFlags & 0xf4) != 0) {
                    if (productViewModel != null) {
                        // read productViewModel.product
                        product = productViewModel.product();
                    }
                    updateLiveDataRegistration(5, product);
                    if (product != null) {
                        // read productViewModel.product.getValue()
                        productValue1 = product.getValue();
                    }
                    // Image and price are recomputed only for product or model changes; an
                    // order-only change skips them.
                    if ((dirtyFlags & 0xe0) != 0) {


                        // With no product, imageUrl stays null and the price stays 0.0.
                        if (productValue1 != null) {
                            // read productViewModel.product.getValue().getImageUrl()
                            imageUrl = productValue1.getImage();
                            // read productViewModel.product.getValue().getPrice()
                            productValuePriceNumber0 = productValue1.getTotalPriceValue();
                        }
                    }
                    // Description is read only for product, model or enabled changes, which are
                    // the ones that update titleView.
                    if ((dirtyFlags & 0xf0) != 0) {



                        if (productValue1 != null) {
                            // read productViewModel.product.getValue().getBrandDescription()
                            brandDescriptionValue0 = productValue1.getDescription();
                        }
                    }
            }
        }

        // Attached only on a full invalidation; the listeners read productViewModel at click time,
        // so swapping the model needs no new listeners.
        if ((dirtyFlags & 0x80) != 0) {
            ViewBinding.setSingleClickListener(this.firstButton, mCallback2);
            ViewBinding.setSingleClickListener(this.thirdButton, mCallback1);
        }
        // The two flags are always opposite: with actions enabled, buttonFoundSuccess and
        // unitsView show and the other three hide, and when disabled the reverse.
        if ((dirtyFlags & 0xd0) != 0) {
            ViewBinding.setVisibleIf(this.firstButton, enabledValueInverseV2);
            ViewBinding.setVisibleIf(this.buttonFoundSuccess, enabledValueBoolean0);
            ViewBinding.setVisibleIf(this.thirdButton, enabledValueInverseV2);
            ViewBinding.setVisibleIf(this.unitsView, enabledValueBoolean0);
            ViewBinding.setVisibleIf(this.mboundView5, enabledValueInverseV2);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            this.buttonFoundSuccess.setEnabled(unitCountInt0);
        }
        if ((dirtyFlags & 0xe0) != 0) {
                // A null imageUrl still calls the loader, together with the ic_product_placeholder
                // drawable.
                ImageBindings.loadImageFull(this.imageView, imageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_product_placeholder), null, null, false);
                ImageBindings.setPrice(this.mboundView5, productValuePriceNumber0);
        }
        if ((dirtyFlags & 0xf0) != 0) {
            PriceBinder.bindDescription(this.titleView, enabledValueInverseV2, brandDescriptionValue0);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            // Both products come from the same ProductModelView value: the order product and the
            // preferred replacement.
            this.layoutConfirmReplaceProduct.setProduct(productValue);
            this.layoutConfirmReplaceProduct.setFoundProduct(replacementValue);
        }
        if ((dirtyFlags & 0xe4) != 0) {
            ProductViewBindings.setQuantityAndNameText(this.descriptionView, productValue1, orderValue);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(layoutConfirmReplaceProduct);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean productViewModelJavaLangObjectNull = false;
        // Read at click time, so the click goes to whichever model is set at that moment.
        com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel productViewModel = ProductDetailBindingImpl.this.productViewModel;
        // Source id 1, from thirdButton, reports the product as not found; id 2, from firstButton,
        // confirms it with true. With no model, the click does nothing.
        switch (sourceId) {
            case 1: {
                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {


                    productViewModel.onProductNotFound();
                }
                break;
            }
            case 2: {
                productViewModelJavaLangObjectNull = (productViewModel) != (null);
                if (productViewModelJavaLangObjectNull) {


                    productViewModel.onConfirmProduct(true);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): unitCount
        flag 1 (0x2L): productView
        flag 2 (0x4L): order
        flag 3 (0x8L): confirmBinding
        flag 4 (0x10L): enabled
        flag 5 (0x20L): product
        flag 6 (0x40L): productViewModel
        flag 7 (0x80L): null
    */
}
