/*
 * Binds a weight-confirmation product row to its view model. executeBindings reads three LiveData
 * values from the model: the selected product, the confirm-enabled flag and the title text. It
 * loads the product image and passes all three values to ProductTextBinder. setModel,
 * invalidateAll and the onChange handlers record changes as bits in mDirtyFlags, and each then
 * leads to a rebind pass that reads and clears those bits. The three LiveData sources are observed
 * under local field ids 0 to 2, so onFieldChange can map a change back to its bit.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.viewModels.product.BaseConfirmWeightProductViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

public class ConfirmWeightProductBinding extends ConfirmWeightLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 in the bindings array is the presentation text view, found by its id rather than
        // by a binding tag.
        sViewsWithIds.put(R.id.textView_product_presentation, 3);
    }
    /**
     * Bits are 0x1 product, 0x2 loading, 0x4 subtitle, 0x8 model and 0x10 full invalidation;
     * starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ConfirmWeightProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough because both checks in executeBindings, 0x1f and 0x19,
            // include it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers match the local field ids passed to updateLiveDataRegistration, and
                // the unchecked casts rely on that pairing.
                return onChangeProduct((LiveData<ProductModel>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(LiveData<ProductModel> Product, int fieldId) {
        // Only fieldId 0 marks the bit; any other id leaves the flags untouched and reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the id of the "model" variable
        if (118 == variableId) {
            setModel((ConfirmWeightProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable ConfirmWeightProductViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged with the model id lets observers of this binding see the swap, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseConfirmWeightProductViewModel model = this.model;
        boolean modelFGetIsEnabled1IsSureProduct = false;
        ProductModel modelFGetValue = null;
        String subtitleModelF = null;
        String imageUrl = null;

        // 0x1f covers all five bits, so any change re-reads all three LiveData values and
        // refreshes their registrations; with a null model each registration gets null and the
        // values stay null.
        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData<ProductModel> modelFGet1 = null;
            LiveData<Boolean> modelFGetIsEnabled1 = null;
            LiveData<String> modelFGet2 = null;

            if (model != null) {
                modelFGet1 = model.getSelectedProductLive();
                modelFGetIsEnabled1 = model.getConfirmEnabled();
                modelFGet2 = model.getTitleText();
            }
            updateLiveDataRegistration(0, modelFGet1);
            updateLiveDataRegistration(1, modelFGetIsEnabled1);
            updateLiveDataRegistration(2, modelFGet2);

            if (modelFGet1 != null) {
                modelFGetValue = modelFGet1.getValue();
            }
            Boolean enabled = modelFGetIsEnabled1 != null ? modelFGetIsEnabled1.getValue() : null;
            if (modelFGet2 != null) {
                subtitleModelF = modelFGet2.getValue();
            }
            // 0x19 is product (0x1), model (0x8) and invalidation (0x10), so a change to only
            // loading (0x2) or subtitle (0x4) rebinds the text but skips reloading the image.
            if ((dirtyFlags & 0x19L) != 0 && modelFGetValue != null) {
                imageUrl = modelFGetValue.getImage();
            }
            // safeUnbox turns a missing Boolean into false, so the text binder never receives null
            // for the enabled flag.
            modelFGetIsEnabled1IsSureProduct = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no product, imageUrl stays null and the loader is still called, with the
            // placeholder drawable supplied.
            ImageBindings.loadImageFull(this.productImage, imageUrl, ResourceCompat.getDrawable(this.productImage.getContext(), R.drawable.ic_product_placeholder), null, null, false);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ProductTextBinder.bindPickingAction(this.textViewProductPresentation, modelFGetValue, subtitleModelF, modelFGetIsEnabled1IsSureProduct);
        }
    }
    private ConfirmWeightProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers the layout left on the tagged views; the
        // presentation view was matched by id and carries none.
        this.productImage.setTag(null);
        this.container.setTag(null);
        this.textViewApproximateQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
