/*
 * Binds the confirm-weight product screen to a ConfirmWeightProductViewModel and six included
 * layout bindings. Changes arrive through setViewModel or through onFieldChange, where each
 * observed LiveData or child binding sets its own bit in mDirtyFlags. executeBindings snapshots
 * and clears those bits, reads only the LiveData whose bits are set, and updates the matching
 * views' visibility, enabled state and alpha. It also pushes the view model into every child and
 * runs each child's pass at its end, while a single-click listener on buttonFoundContainer
 * forwards taps to showWeightTutorial.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.ScreenConfigurationModel;
import com.valvavan.rennenia.viewModels.product.BaseConfirmWeightProductViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

public class ConfirmWeightProductBaseBindingImpl extends ConfirmWeightProductBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        // Fourteen slots: 0 is the root, 1 to 5 are the remaining views, 6 to 11 are the included
        // layouts, and 12 and 13 are views found by id. Container slot 2 holds the includes in
        // slots 6 and 7, and container slot 3 holds those in slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[] { "layout_confirm_weight_product", "layout_product_substitution" }, new int[] { 6, 7 }, new int[] { R.layout.layout_confirm_weight_product, R.layout.layout_product_substitution});
        sIncludes.setIncludes(3, new String[] { "layout_product_unit_found", "layout_total_product_weight", "layout_total_price_label_weight", "layout_total_price_weight" }, new int[] { 8, 9, 10, 11 }, new int[] { R.layout.layout_product_unit_found, R.layout.layout_total_product_weight, R.layout.layout_total_price_label_weight, R.layout.layout_total_price_weight});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.button_found_container, 13);
    }

    private final ConstraintLayout mRoot;

    private final LinearLayout mWeightContainer;

    private final LinearLayout mPriceContainer;

    /**
     * Bit layout: 1, 2, 16, 64, 128 and 256 belong to the child bindings in local fields 0, 1, 4,
     * 6, 7 and 8; 4, 8 and 32 belong to the LiveData in fields 2, 3 and 5; 512 is the viewModel;
     * 1024 is set only by invalidateAll.
     */
    private long mDirtyFlags;

    // Callbacks
    private final View.OnClickListener mCallback;

    // Methods -------------------------------------------------------------------------------------/

    public ConfirmWeightProductBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ConfirmWeightProductBaseBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The 9 declares local field ids 0 to 8, the range onFieldChange dispatches on. The view
        // arguments follow the base constructor's parameter order, so the slot numbers here are
        // not in sequence.
        super(bindingComponent, root, 9, (Button) bindings[4], (LinearLayout) bindings[13], (ConfirmWeightLayoutBinding) bindings[6], (LayoutProductSubstitutionBinding) bindings[7], (LayoutProductUnitFoundBinding) bindings[8], (ConfirmWeightBindingBase) bindings[10], (ConfirmWeightBinding) bindings[11], (TotalProductWeightBinding) bindings[9], (TextView) bindings[1], (TextView) bindings[5], (Toolbar) bindings[12]);

        // -1 marks every bit dirty until invalidateAll below replaces it with 1024.
        this.mDirtyFlags = -1L;
        this.buttonFound.setTag(null);

        // Each included binding is linked to this one, so its rebind requests are handled by the
        // parent, which runs it from executeBindings.
        setContainedBinding(layoutProductHeader);

        setContainedBinding(productSubstitution);

        setContainedBinding(layoutProductUnitFound);

        setContainedBinding(layoutTotalPriceWeight);

        setContainedBinding(totalPriceWeight);

        setContainedBinding(layoutTotalProductWeight);

        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);

        mWeightContainer = (LinearLayout) bindings[2];
        mWeightContainer.setTag(null);

        mPriceContainer = (LinearLayout) bindings[3];
        mPriceContainer.setTag(null);

        buttonFoundContainer.setTag(null);

        textViewWeighingInBox.setTag(null);

        setRootTag(root);

        // Built here because the handler is given this; the id 1 it receives is not checked by
        // _internalCallbackOnClick, which has only one action.
        mCallback =  new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the child checks run outside it and stop at the
            // first child with pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (layoutProductHeader.hasPendingBindings()) {
            return true;
        }

        if (productSubstitution.hasPendingBindings()) {
            return true;
        }

        if (layoutProductUnitFound.hasPendingBindings()) {
            return true;
        }

        if (layoutTotalProductWeight.hasPendingBindings()) {
            return true;
        }

        if (layoutTotalPriceWeight.hasPendingBindings()) {
            return true;
        }

        if (totalPriceWeight.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 replaces all other bits. It lies inside every mask executeBindings tests, so
            // the next pass runs every block, and it is the only bit that installs the click
            // listener.
            this.mDirtyFlags = 1024L;
        }

        // Children keep their own dirty flags, so each one is invalidated explicitly; otherwise
        // the executeBindingsOn calls at the end of the next pass would find nothing to redo in
        // them.
        layoutProductHeader.invalidateAll();

        productSubstitution.invalidateAll();

        layoutProductUnitFound.invalidateAll();

        layoutTotalProductWeight.invalidateAll();

        layoutTotalPriceWeight.invalidateAll();

        totalPriceWeight.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldID, @Nullable final Object object, final int fieldID) {

        // Slots 2, 3 and 5 are the LiveData registered in executeBindings: slot 2 holds
        // getPriceHint, slot 3 holds getScreenConfigLive and slot 5 holds getConfirmEnabled. An id
        // outside 0 to 8 returns false.
        switch (localFieldID) {
            case 0 :
                return onChangeTotalPriceWeight((ConfirmWeightBinding) object, fieldID);
            case 1 :
                return onChangeTotalProductWeight((TotalProductWeightBinding) object, fieldID);
            case 2 :
                return onChangeViewModelEnabledLiveData((LiveData<Boolean>) object, fieldID);
            case 3 :
                return onChangeViewModelScreenConfigLiveData((LiveData<ScreenConfigurationModel>) object, fieldID);
            case 4 :
                return onChangeTotalPriceLabelWeight((ConfirmWeightBindingBase) object, fieldID);
            case 5 :
                return onChangeViewModelLoadingLiveData((LiveData<Boolean>) object, fieldID);
            case 6 :
                return onChangeConfirmWeightLayout((ConfirmWeightLayoutBinding) object, fieldID);
            case 7 :
                return onChangeProductUnitFound((LayoutProductUnitFoundBinding) object, fieldID);
            case 8 :
                return onChangeProductSubstitution((LayoutProductSubstitutionBinding) object, fieldID);
        }
        return false;
    }

    private boolean onChangeConfirmWeightLayout(final ConfirmWeightLayoutBinding layoutProductHeader, final int fieldID) {

        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false. Each onChange method below follows the same pattern with its own bit.
        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductSubstitution(final LayoutProductSubstitutionBinding productSubstitution, final int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductUnitFound(final LayoutProductUnitFoundBinding layoutProductUnitFound, final int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalPriceLabelWeight(final ConfirmWeightBindingBase layoutTotalPriceWeight, final int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalPriceWeight(final ConfirmWeightBinding totalPriceWeight, final int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalProductWeight(final TotalProductWeightBinding layoutTotalProductWeight, final int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingLiveData(final LiveData<Boolean> viewModelLoadingLiveData, final int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabledLiveData(final LiveData<Boolean> viewModelEnabledLiveData, final int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScreenConfigLiveData(final LiveData<ScreenConfigurationModel> viewModelScreenConfigLiveData, final int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);

        layoutProductHeader.setLifecycleOwner(lifecycleOwner);

        productSubstitution.setLifecycleOwner(lifecycleOwner);

        layoutProductUnitFound.setLifecycleOwner(lifecycleOwner);

        layoutTotalProductWeight.setLifecycleOwner(lifecycleOwner);

        layoutTotalPriceWeight.setLifecycleOwner(lifecycleOwner);

        totalPriceWeight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(final int callbackID, final View view) {

        // The field is read once into a local, so the null check and the call use the same object;
        // with no view model the click does nothing.
        final BaseConfirmWeightProductViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            viewModel.showWeightTutorial();
        }
    }

    @Override
    public boolean setVariable(int variableID, @Nullable final Object value) {

        boolean variableSet = true;

        // 118 is the id that setViewModel also passes to notifyPropertyChanged. A value of another
        // type throws ClassCastException, and any other id returns false.
        if (118 == variableID) {
            this.setViewModel((ConfirmWeightProductViewModel) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ConfirmWeightProductViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 512 is in every mask except the click-listener one, so the next pass re-reads
            // all three LiveData, recomputes the replace flag and hands the new model to every
            // child.
            mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(118);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean priceHintVisible = false;
        boolean showUnitsIF = false;
        boolean showPriceDifferenceStepIF = false;
        boolean showButtonWeighingInCashierIF = false;
        float alpha1 = 0f;
        long dirtyFlags;

        // Snapshot and clear under the lock: a change that lands during this pass sets fresh bits
        // and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final ConfirmWeightProductViewModel viewModel = this.viewModel;

        boolean isReplaceProduct = false;
        boolean replaceProductNot = false;

        // Worked case: only confirmEnabled changed, so dirtyFlags is 32 (0x20). 0x62c & 0x20 is
        // nonzero; 0x604, 0x608 and 0x600 miss; 0x620 hits. The only view update is
        // buttonFound.setEnabled, and every later block is skipped.
        if ((0x62cL & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0x604L) != 0L) {

                final LiveData<Boolean> priceHintVisibleLD = (viewModel != null) ? viewModel.getPriceHint() : null;

                // Pointing slot 2 at the current model's LiveData moves the observer when the
                // model changes; with a null model, slot 2 is left unobserved.
                updateLiveDataRegistration(2, priceHintVisibleLD);

                final Boolean priceHintVisibleOV = (priceHintVisibleLD != null) ? priceHintVisibleLD.getValue() : null;
                // safeUnbox turns a null value into false, so an unset hint gives alpha 0.5 and a
                // disabled textViewWeighingInBox.
                priceHintVisible = ViewDataBinding.safeUnbox(priceHintVisibleOV);

                if ((dirtyFlags & 0x604L) != 0L) {
                    if (priceHintVisible) {
                        dirtyFlags |= 4096L;
                    }
                    else {
                        dirtyFlags |= 2048L;
                    }
                }

                if (priceHintVisible) {
                    alpha1 = 1f;
                }
                else
                {
                    alpha1 = 0.5f;
                }
            }

            if ((dirtyFlags & 0x608L) != 0L) {

                final LiveData<ScreenConfigurationModel> screenConfigLiveData = (viewModel != null) ? viewModel.getScreenConfigLive() : null;

                updateLiveDataRegistration(3, screenConfigLiveData);

                final ScreenConfigurationModel screenConfigurationModel = (screenConfigLiveData != null) ? screenConfigLiveData.getValue() : null;

                Boolean showUnitsOV = null;
                if (screenConfigurationModel != null) {
                    // With no configuration model, all three flags stay false, which hides the
                    // unit, price-difference and weighing-in views.
                    showPriceDifferenceStepIF = screenConfigurationModel.getShowPriceDifferenceStep();
                    showButtonWeighingInCashierIF = screenConfigurationModel.getShowButtonWeighingInCashier();
                    showUnitsOV = screenConfigurationModel.getShowUnits();
                }

                showUnitsIF = ViewDataBinding.safeUnbox(showUnitsOV);
            }

            if ((dirtyFlags & 0x600L) != 0L) {

                // A null viewModel counts as not replacing, so layoutProductHeader shows and
                // productSubstitution hides.
                isReplaceProduct = (viewModel != null) && viewModel.isReplaceProduct();
                replaceProductNot = !isReplaceProduct;
            }

            if ((dirtyFlags & 0x620L) != 0) {

                final LiveData<Boolean> viewModelEnabledLiveData = (viewModel != null) ? viewModel.getConfirmEnabled() : null;

                updateLiveDataRegistration(5, viewModelEnabledLiveData);

                final Boolean enableOV = (viewModelEnabledLiveData != null) ? viewModelEnabledLiveData.getValue() : null;
                final boolean enableIF = ViewDataBinding.safeUnbox(enableOV);

                this.buttonFound.setEnabled(enableIF);
            }
        }


        // Each later block tests the same mask as the block above that computed its locals, so a
        // skipped branch's false defaults never reach a view.
        if ((0x600L & dirtyFlags) != 0L) {

            // Exactly one of the header and the substitution layout is visible, chosen by
            // isReplaceProduct.
            ViewBinding.setVisibleIf(layoutProductHeader.getRoot(), replaceProductNot);

            this.layoutProductHeader.setModel(viewModel);

            ViewBinding.setVisibleIf(productSubstitution.getRoot(), isReplaceProduct);

            this.productSubstitution.setViewModel(viewModel);

            this.layoutProductUnitFound.setViewModel(viewModel);

            this.layoutTotalPriceWeight.setViewModel(viewModel);

            this.totalPriceWeight.setViewModel(viewModel);

            this.layoutTotalProductWeight.setViewModel(viewModel);
        }

        if ((0x608L & dirtyFlags) != 0L)
        {

            ViewBinding.setVisibleIf(layoutProductUnitFound.getRoot(), showUnitsIF);

            ViewBinding.setVisibleIf(layoutTotalPriceWeight.getRoot(), showPriceDifferenceStepIF);

            ViewBinding.setVisibleIf(totalPriceWeight.getRoot(), showPriceDifferenceStepIF);

            ViewBinding.setVisibleIf(textViewWeighingInBox, showButtonWeighingInCashierIF);
        }

        if ((0x400L & dirtyFlags) != 0)
        {
            // Runs only on bit 1024, so the listener is installed once per invalidateAll rather
            // than on every model change.
            ViewBinding.setSingleClickListener(this.buttonFoundContainer, mCallback);
        }

        if ((dirtyFlags & 0x604L) != 0L)
        {
            this.textViewWeighingInBox.setEnabled(priceHintVisible);

            // setAlpha needs API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.textViewWeighingInBox.setAlpha(alpha1);
            }
        }

        // Children run on every pass, whatever the flags, so a model handed over above is bound in
        // this same pass.
        ViewDataBinding.executeBindingsOn(layoutProductHeader);
        ViewDataBinding.executeBindingsOn(productSubstitution);
        ViewDataBinding.executeBindingsOn(layoutProductUnitFound);
        ViewDataBinding.executeBindingsOn(layoutTotalProductWeight);
        ViewDataBinding.executeBindingsOn(layoutTotalPriceWeight);
        ViewDataBinding.executeBindingsOn(totalPriceWeight);
    }
}
