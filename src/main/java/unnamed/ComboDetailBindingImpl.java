/*
 * Binds a combo detail screen to a ComboDetailViewModel. setViewModel stores the model and
 * requests a rebind. executeBindings then reads three LiveData from it (customer name, product,
 * children-valid flag), registers them as observed fields 0 to 2 and pushes their values into the
 * views. When one of those LiveData changes, onFieldChange sets its dirty bit, so the next pass
 * recomputes only the affected views. A single ClickHandler routes secondaryButton clicks back to
 * _internalCallbackOnClick, which asks the current view model to open the product list.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel;

public class ComboDetailBindingImpl extends ComboDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in slots 8 to 12 are found by id; slots 1 to 7 are the tagged views that receive
        // bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.toolbar, 8);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_title, 9);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.iconNotification_client, 10);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.recyclerView_products, 11);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.linearLayout_actions, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * One shared listener for secondaryButton; it forwards to _internalCallbackOnClick with source
     * id 1.
     */
    private final android.view.View.OnClickListener mCallback;
    // dirty flags: 0x1 title, 0x2 product, 0x4 loading state, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ComboDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root in 0, bound views in 1 to 7, id-mapped views in 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComboDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching the three LiveData registrations in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (com.valvavan.rennenia.ui.views.notifications.IconNotification) bindings[10]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.acceptButton.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mRootView = mboundView0;
        this.secondaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it already exists when the first full pass attaches it.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so a full invalidation
                // recomputes and reapplies all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false without changing state.
        if (118 == variableId) {
            setViewModel((ComboDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ComboDetailViewModel viewModel) {
        this.comboDetailViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads all three
            // LiveData and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the ones passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeProduct((LiveData<ProductModel>) object, fieldId);
            case 2 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> titleLiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is not handled and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(LiveData<ProductModel> productLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> isLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        ComboDetailViewModel viewModel = ComboDetailBindingImpl.this.comboDetailViewModel;
        boolean isLoading = false;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<String> viewModelTitle = null;
        ProductModel product = null;
        int productTotalAmount = 0;
        boolean productNotSelected = false;
        boolean productSelected = false;
        LiveData<ProductModel> viewModelProduct = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the name bit, the view model bit and the full-rebind bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getCustomerNameData();
                    }
                    // Moves observation slot 0 to the current LiveData; when there is no view
                    // model, null is passed and the slot stops observing.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        title = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelProduct = viewModel.getProductModelData();
                    }
                    updateLiveDataRegistration(1, viewModelProduct);


                    if (viewModelProduct != null) {
                        product = viewModelProduct.getValue();
                    }


                    // With no product, the quantity stays 0 and productSelected stays false, so
                    // productNotSelected is true. A product with isFound true and quantity 3 gives
                    // productSelected true, productNotSelected false and 3 for the subtitle.
                    if (product != null) {
                        productTotalAmount = product.getQuantity();
                        productSelected = product.isFound();
                    }


                    productNotSelected = !productSelected;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.getChildrenValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    Boolean isLoadingValue = null;
                    if (viewModelIsLoading != null) {
                        isLoadingValue = viewModelIsLoading.getValue();
                    }


                    // A null value unboxes to false, so acceptButton stays disabled until the
                    // LiveData holds true.
                    isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
            }
        }
        // Each view update uses the same mask as the value it reads, so views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.acceptButton.setEnabled(isLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // acceptButton uses the negated flag and container uses the flag itself, so the two
            // are toggled by opposite conditions.
            ViewBinding.setInvisibleIf(this.acceptButton, productNotSelected);
            ProductBindingAdapters.setProductImage(this.image, product);
            ViewBinding.setInvisibleIf(this.container, productSelected);
            ProductBindingAdapters.setSelectedBackground(this.secondaryButton, product);
            ProductBindingAdapters.setCopyTotalText(this.subtitleText, productTotalAmount);
            ProductBindingAdapters.setQuantityText(this.priceText, product);
        }
        // The click listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBinding.setSingleClickListener(this.secondaryButton, mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read at click time, so a click after setViewModel reaches the newest
        // model; with no model set, the click does nothing.
        ComboDetailViewModel viewModel = ComboDetailBindingImpl.this.comboDetailViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openProductList();
        }
    }
}
