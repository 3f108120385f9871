/*
 * Binds a product layout to a ProductNoCashlessUserPreferenceViewModel: an image, title texts, a
 * quantity line and two action buttons. Four dirty bits drive it. 0x1 is set when the
 * actions-enabled LiveData changes, 0x2 when the selected-product LiveData changes, 0x4 when
 * setViewModel runs, and 0x8 by invalidateAll. executeBindings snapshots and clears these bits,
 * re-reads only the LiveData whose masks match, and updates the views that depend on them. Clicks
 * come through two ClickHandler instances that call _internalCallbackOnClick with ids 1 and 2,
 * which forward to the view model.
 */
package unnamed;

import com.valvavan.rennenia.databinding.ActivityProductNoCashlessUserPreferenceBinding;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.viewModels.ProductNoCashlessUserPreferenceViewModel;
import com.valvavan.storekeeper.R;

public class ProductNoCashlessBinding extends ActivityProductNoCashlessUserPreferenceBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings finds views only from binding tags and the id
     * table below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    private long dirtyFlags = -1L;

    static {
        // Views found by id fill slots 8 to 11, and tagged views fill slots 0 to 7, giving the 12
        // slots passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
          VIEW_IDS.put(R.id.toolbar, 8);
          VIEW_IDS.put(R.id.item_container, 9);
          VIEW_IDS.put(R.id.textView_product_missing, 10);
          VIEW_IDS.put(R.id.layout_actions, 11);
    }

    public ProductNoCashlessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private ProductNoCashlessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields. Slot 0 is the actions-enabled LiveData
        // and slot 1 the selected-product LiveData, matching the indexes in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (Toolbar) bindings[8]
        );
        // Once the view references are taken, the tags that mapBindings used to find them are
        // cleared.
        this.backImage.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        // This stores the binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        // This leaves only bit 0x8 set. The first pass therefore reads both LiveData values and
        // also attaches the click listeners, which are attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the viewModel variable id, the same one setViewModel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (118 == variableId) {
            setViewModel((ProductNoCashlessUserPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bind to viewModel
     */
    @Override
    public void setViewModel(ProductNoCashlessUserPreferenceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model makes both LiveData getters
            // be read and registered again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Field id 0 sets the loading bit. Other ids report no change; onProductChanged follows the
     * same pattern with bit 0x2.
     */
    private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onProductChanged(LiveData<ProductModel> product, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) localFieldObject, fieldId);
            case 1 :
                return onProductChanged((LiveData<ProductModel>) localFieldObject, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flags
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<ProductModel> liveProduct = null;
        boolean actionEnabled = false;
        ProductNoCashlessUserPreferenceViewModel viewModel = this.viewModel;
        LiveData<Boolean> liveLoading = null;
        Boolean loading = null;
        ProductModel product = null;
        String imageUrl = null;
        String title = null;
        int quantity = 0;
        // 0xf covers all four bits. If none is set, neither LiveData is re-read.
        long dirtyFlagsMix = dirtyFlags & 0xfL;
        if (dirtyFlagsMix != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. Actions-enabled is re-read on its own change, on a new view
            // model or on invalidateAll, but not on a product-only change.
            long bindingIfElse = dirtyFlags & 0xdL;
            if (bindingIfElse != 0) {
                if (viewModel != null) {
                    liveLoading = viewModel.observeActionsEnabled();
                }
                // Registering slot 0 makes later emissions of this LiveData reach onFieldChange
                // with index 0. Passing null stops observing the previous one.
                updateLiveDataRegistration(0, liveLoading);
                loading = liveLoading != null ? liveLoading.getValue() : null;
                // safeUnbox turns a null value into false, so actionEnabled is false until the
                // LiveData holds true.
                actionEnabled = ViewDataBinding.safeUnbox(loading);
            }
            // 0xe is 0x2 | 0x4 | 0x8 and selects the product path. For example, flags of 0x1 from
            // a loading change give 0x1 & 0xe = 0, so the product is not re-read.
            bindingIfElse = dirtyFlags & 0xeL;
            if (bindingIfElse != 0) {
                if (viewModel != null) {
                    liveProduct = viewModel.getSelectedProduct();
                }
                updateLiveDataRegistration(1, liveProduct);
                product = liveProduct != null ? liveProduct.getValue() : null;
                // With no product, quantity stays 0 and imageUrl and title stay null. These
                // defaults are still written to the views below.
                if (product != null) {
                    quantity = product.getQuantity();
                    imageUrl = product.getImage();
                    title = product.getName();
                }
            }
        }

        // This uses the same 0xe mask as the product read, so the product views update exactly on
        // the passes that re-read the product.
        if ((dirtyFlags & 0xeL) != 0) {
            DetailProductBinding.setCashlessPreferenceIcon(this.backImage, product);
            DetailProductBinding.setCashlessPreferenceButton(this.firstButton, product);
            Context bindingGetterIgnored = this.iconImage.getContext();
            // On each product pass, the placeholder drawable is resolved from the icon's context
            // and passed to the image loader along with imageUrl.
            Drawable bindingGetterIgnoredDrawable = ResourceCompat.getDrawable(bindingGetterIgnored, R.drawable.ic_product_placeholder);
            ImageBindings.loadImageFull(this.iconImage, imageUrl, bindingGetterIgnoredDrawable, null, null, false);
            DetailProductBinding.setCashlessPreferenceText(this.titleText, product);
            OrderViewBinder.setProductQuantityText(this.subtitleText, title, quantity);
            DetailProductBinding.setCashlessPreferenceTitle(this.descriptionText, product);
        }
        // Listeners are attached only when invalidateAll's bit is set, which includes the
        // constructor's first pass, and not on every data change.
        long bindingIfElse = dirtyFlags & 0x8L;
        if (bindingIfElse != 0) {
            // Wiring is crossed: firstButton fires handler id 2, which calls onActionClicked, and secondButton
            // fires id 1, which calls refundIfActionSupported.
            ViewBinding.setSingleClickListener(this.firstButton, this.secondClickListener);
            ViewBinding.setSingleClickListener(this.secondButton, this.firstClickListener);
        }
        // Under 0xd, visibility follows actionEnabled. On a product-only pass (flags 0x2, 0x2 &
        // 0xd = 0), this step is skipped, so the button keeps its last visibility.
        bindingIfElse = dirtyFlags & 0xdL;
        if (bindingIfElse != 0) {
            ViewBinding.setVisibleIf(this.secondButton, actionEnabled);
        }
    }

    /**
     * If no view model is set, both clicks are ignored. Ids other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int fieldId, View kotlinView) {
        boolean variableSet;
        switch (fieldId) {
            case 1 :
                variableSet = viewModel != null;
                if (variableSet) {
                    viewModel.refundIfActionSupported();
                }
                break;
            case 2 :
                variableSet = viewModel != null;
                if (variableSet) {
                    viewModel.onActionClicked();
                }
                break;
        }
    }
}
