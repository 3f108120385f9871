/*
 * Binds a confirm-price screen to a ConfirmWeightablePriceViewModel. setViewModel stores the model
 * and schedules a rebind. executeBindings reads three LiveData values from it (an enabled flag, a
 * product and a price string) and registers each one, so a later change reaches onFieldChange,
 * sets a bit and triggers another pass. Each pass updates only the views whose bits are set, then
 * runs the toolbar's own bindings. Typed price text flows back through the stored listener to
 * onPriceTextChanged.
 */
package unnamed;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.databinding.ActivityConfirmWeightablePriceBinding;
import androidx.databinding.DataBindingComponent;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightablePriceViewModel;
import com.valvavan.storekeeper.R;

/**
 * Data binding for the confirm weightable price layout.
 */
public class ConfirmWeightablePriceBinding extends ActivityConfirmWeightablePriceBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Eleven slots; the root in slot 0 contains one view_toolbar include, whose binding fills slot
     * 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 6 to 10; slots 0 to 4 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Wraps this binding as its listener with source id 1; _internalCallbackAfterTextChanged
     * ignores the id.
     */
    private final TextViewBindingAdapter.AfterTextChanged clickListener;
    /**
     * Slots 0 to 2 are held here rather than in the base class, and their tags are cleared in the
     * constructor.
     */
    private final RelativeLayout rootLayout;
    private final ImageView productImage;
    private final TextView titleText;
    /**
     * Bits: 0x1 enabled, 0x2 toolbar, 0x4 product, 0x8 weight, 0x10 view model, 0x20 full rebind.
     * 0x40 and 0x80 are set only on executeBindings' local copy.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});

        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_product, 6);
        ConfirmWeightablePriceBinding.sViewsWithIds.put(R.id.textView_title, 7);
        ConfirmWeightablePriceBinding.sViewsWithIds.put(R.id.container_fields, 8);
        ConfirmWeightablePriceBinding.sViewsWithIds.put(R.id.imageButton, 9);
        ConfirmWeightablePriceBinding.sViewsWithIds.put(R.id.textView_price_difference, 10);
    }

    public ConfirmWeightablePriceBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ConfirmWeightablePriceBinding.sIncludes, ConfirmWeightablePriceBinding.sViewsWithIds));
    }

    private ConfirmWeightablePriceBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // 4 is the count of observed local fields, ids 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4, (Button) array[4], (LinearLayout) array[8], (EditText) array[3], (ImageView) array[9], (LinearLayout) array[6], (ViewToolbarBinding) array[5], (TextView) array[7], (TextView) array[10]);
        this.mDirtyFlags = -1L;
        this.buttonReport.setTag(null);
        this.editTextPrice.setTag(null);
        this.setContainedBinding(this.layoutToolbar);
        (this.rootLayout = (RelativeLayout) array[0]).setTag(null);
        (this.productImage = (ImageView) array[1]).setTag(null);
        (this.titleText = (TextView) array[2]).setTag(null);
        this.setRootTag(view);
        // executeBindings attaches this listener only on the 0x20 pass, so it has to be assigned before invalidateAll().
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    /**
     * fieldId 0 means the whole observed object changed. Only in that case is the bit set and true
     * returned, which makes the framework schedule a rebind. Bit 0x2 is in none of
     * executeBindings' masks, and the toolbar is refreshed by executeBindingsOn at the end of each
     * pass.
     */
    private boolean onChangeToolbar(final ViewToolbarBinding toolbarBinding4, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 reruns the price section and the confirm button's enabled state.
     */
    private boolean onChangeViewModelWeight(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the image and title section.
     */
    private boolean onChangeViewModelProduct(final LiveData<ProductModel> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so this alone makes all sections run. The toolbar is
            // reset through its own invalidateAll() instead.
            this.mDirtyFlags = 32L;
        }
        layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration in executeBindings: 0 enabled, 2 product, 3
        // weight. 1 is the toolbar.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeToolbar((ViewToolbarBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelProduct((LiveData<ProductModel>) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelWeight((LiveData<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar's own LiveData observers run under the same owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // 118 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id is reported as not handled.
        if (118 == variableId) {
            this.setViewModel((ConfirmWeightablePriceViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void _internalCallbackAfterTextChanged(final int sourceId, final Editable editable) {
        // Read once into a local so that the null check and the call see the same model; if no
        // model is set, the edit is dropped.
        final ConfirmWeightablePriceViewModel model = this.viewModel;
        boolean hasModel = model != null;
        if (hasModel) {
            model.onPriceTextChanged(editable);
        }
    }

    @Override
    public void setViewModel(final ConfirmWeightablePriceViewModel model) {
        // The model is stored before the flag is set, so the pass scheduled below reads the new
        // one.
        this.viewModel = model;
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so a new model re-reads enabled, product and weight.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes arriving during the rest of executeBindings
            // stay marked for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConfirmWeightablePriceViewModel model = this.viewModel;
        // 0x3D covers every input bit except 0x2, so a change to the toolbar alone skips all three
        // sections.
        long changedMask = mDirtyFlags & 0x3DL;
        boolean confirmEnabled = false;
        boolean inputEnabled = false;
        ProductModel productModel = null;
        String image = null;
        boolean hasWeight = false;
        String weight = null;
        if (changedMask != 0L) {
            LiveData<String> weightData;
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                LiveData<Boolean> enabledData;
                if (model != null) {
                    enabledData = model.getConfirmEnabledData();
                } else {
                    enabledData = null;
                }
                // Slot 0 pairs with onChangeViewModelEnabled; passing null when there is no model
                // drops any earlier observer.
                this.updateLiveDataRegistration(0, enabledData);
                // safeUnbox turns a missing value into false, so the price field stays disabled
                // until the LiveData holds true.
                inputEnabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                LiveData<ProductModel> productData;
                if (model != null) {
                    productData = model.getProductModel();
                } else {
                    productData = null;
                }
                // Slot 2 pairs with onChangeViewModelProduct; image stays null when the LiveData
                // or the product is absent.
                this.updateLiveDataRegistration(2, productData);
                if (productData != null) {
                    productModel = productData.getValue();
                }
                if (productModel != null) {
                    image = productModel.getImage();
                }
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                if (model != null) {
                    weightData = model.getNewPriceData();
                } else {
                    weightData = null;
                }
                this.updateLiveDataRegistration(3, weightData);
                if (weightData != null) {
                    weight = weightData.getValue();
                }
                if (weight != null) {
                    hasWeight = true;
                }
                // Marks whether a price string exists, so the steps below test bits instead of
                // weight.
                if ((mDirtyFlags & 0x38L) != 0x0L) {
                    if (hasWeight) {
                        mDirtyFlags |= 0x80L;
                    } else {
                        mDirtyFlags |= 0x40L;
                    }
                }
            }
        } else {
            inputEnabled = false;
        }
        // The string is parsed only under 0x80, that is, when it is non-null. For example, "2.5"
        // gives true, "0" gives false, and under 0x40 the result is false without parsing.
        boolean weightPositive = (mDirtyFlags & 0x80L) != 0x0L && Double.parseDouble(weight) > 0.0;
        // The confirm button is enabled only for a present, positive price: "2.5" enables it,
        // while a null price or "0" disables it.
        if ((mDirtyFlags & 0x38L) != 0x0L && hasWeight) {
            confirmEnabled = weightPositive;
        } else {
            confirmEnabled = false;
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            this.buttonReport.setEnabled(confirmEnabled);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            this.editTextPrice.setEnabled(inputEnabled);
        }
        // Only a full rebind applies the initial price formatting and attaches the text watcher,
        // so a new model alone does not reattach it.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            ProductTextBinder.formatPriceInput(this.editTextPrice, 0.0);
            TextViewBindingAdapter.setTextWatcher(this.editTextPrice, null, null, this.clickListener, null);
        }
        // Image and title are refreshed together. A null image or product is passed straight to
        // the helpers, with the placeholder drawable supplied for the image.
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            ImageBindings.loadImageFull(this.productImage, image, ResourceCompat.getDrawable(this.productImage.getContext(), R.drawable.ic_product_placeholder), null, null, false);
            DetailProductBinding.setProductNameOnly(this.titleText, productModel);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
}
