/*
 * Data binding for a confirm-weight screen that copies a view model's three LiveData sources
 * (screen configuration, weight model, over-limit flag) into containers, edit texts, a spinner and
 * labels. A new view model or a change in an observed LiveData ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, and only recomputes and
 * writes the views whose bits are set. Observers are registered through updateLiveDataRegistration
 * in slots 0, 1 and 2, which onFieldChange maps back to the matching onChange method. Text typed
 * into the price field goes back to the view model through mCallback.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel;
import com.valvavan.rennenia.ui.genericModel.ScreenConfigurationModel;
import com.valvavan.rennenia.viewModels.product.BaseConfirmWeightProductViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

public class ConfirmWeightProductBindingImpl extends ConfirmWeightBindingBase implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs of views that have no binding expression to their slots in the bindings
     * array, so mapBindings can fill slots 12 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    /**
     * Created in the constructor with this binding as listener and source ID 1; it is attached to
     * the price field on a full bind.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback;
    // Dirty bits: 1 screen config, 2 weight model, 4 over-limit flag, 8 view model, 16 everything.
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_weight_label, 12);
        sViewsWithIds.put(R.id.textView_weight_unit_label, 13);
        sViewsWithIds.put(R.id.textView_price_on_label, 14);
        sViewsWithIds.put(R.id.barrier, 15);
    }

    public ConfirmWeightProductBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the size of the bindings array, enough for indexes 0 to 15 read by the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ConfirmWeightProductBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the count of locally observed fields, matching the LiveData slots 0 to 2 used in
        // executeBindings; each cast throws ClassCastException if the layout puts a different view
        // type at that index.
        super(dataBindingComponent, view, 3, (Barrier) bindings[15], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5], (EditText) bindings[9], (EditText) bindings[4], (Spinner) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[14], (ImageView) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        // -1 sets every bit so hasPendingBindings reports work before the first pass;
        // invalidateAll below then narrows the flags to 16.
        this.mDirtyFlags = -1L;
        this.weightContainer.setTag(null);
        this.priceContainer.setTag(null);
        this.unitContainer.setTag(null);
        this.editTextLabelPrice.setTag(null);
        this.editTextLabelWeight.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.unitSpinner.setTag(null);
        this.textViewShowExample.setTag(null);
        this.stepNumberText.setTag(null);
        this.overLimitText.setTag(null);
        this.iconImage.setTag(null);
        this.spinnerLabelWeight.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickCallback(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    private boolean onChangeOverLimit(LiveData<Boolean> liveData, int fieldId) {
        // Any fieldId other than 0 returns false, which tells the binding that no rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeScreenConfig(LiveData<ScreenConfigurationModel> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeWeight(LiveData<ConfirmWeightModel> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because the flags are written by setters and by LiveData observer
        // callbacks.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing: bit 16 alone is enough, because every mask tested in
            // executeBindings (31, 30, 29, 26, 25, 24, 16) includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the indexes given to updateLiveDataRegistration: 0 screen config, 1 weight
        // model, 2 over-limit; an unknown slot returns false.
        if (localFieldId == 0) {
            return onChangeScreenConfig((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeWeight((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeOverLimit((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ID 118 is handled; any other ID returns false to report it was not
        // consumed.
        if (118 != variableId) {
            return false;
        }
        setViewModel((ConfirmWeightProductViewModel) variable);
        return true;
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable) {
        BaseConfirmWeightProductViewModel baseConfirmWeightProductViewModel = this.viewModel;
        // The view model is read once into a local, so the null check and the call see the same
        // object; with no view model the edit is dropped.
        if ((baseConfirmWeightProductViewModel != null ? 1 : 0) != 0) {
            baseConfirmWeightProductViewModel.onPriceTextChanged(editable);
        }
    }

    @Override
    public void setViewModel(ConfirmWeightProductViewModel confirmWeightProductViewModel) {
        // Only the dirty bit is set under the lock; the field itself is assigned outside it.
        this.viewModel = confirmWeightProductViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseConfirmWeightProductViewModel baseConfirmWeightProductViewModel = this.viewModel;
        boolean showOverLimit = false;
        LiveData<ScreenConfigurationModel> screenConfigLive;
        ScreenConfigurationModel screenConfigurationModel;
        Boolean showCompleteScreen;
        Double weight;
        String unitLabel;
        Double price;
        boolean overLimit;
        String stepNumberPrice;
        String formattedZeroWeight;
        boolean completeScreen;
        // If none of bits 1 to 16 is set, nothing is read from the view model and all values stay
        // null or false.
        if ((31 & j) != 0) {
            // 25 is 16|8|1: screen config is re-read on a full bind, a new view model or a
            // screen-config change, and slot 0 is re-registered to the current LiveData instance.
            if ((j & 25) != 0) {
                screenConfigLive = baseConfirmWeightProductViewModel != null ? baseConfirmWeightProductViewModel.getScreenConfigLive() : null;
                updateLiveDataRegistration(0, screenConfigLive);
                screenConfigurationModel = screenConfigLive != null ? screenConfigLive.getValue() : null;
                if (screenConfigurationModel != null) {
                    stepNumberPrice = screenConfigurationModel.getStepNumberPrice();
                    showCompleteScreen = screenConfigurationModel.getShowCompleteScreen();
                } else {
                    stepNumberPrice = null;
                    showCompleteScreen = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing model hides the
                // complete-screen views.
                completeScreen = ViewDataBinding.safeUnbox(showCompleteScreen);
            } else {
                screenConfigLive = null;
                screenConfigurationModel = null;
                stepNumberPrice = null;
                showCompleteScreen = null;
                completeScreen = false;
            }
            // 30 is 16|8|4|2: the weight model is also read when only the over-limit flag changes,
            // because the price border depends on both.
            if ((30 & j) != 0) {
                LiveData<ConfirmWeightModel> weightModelLive = baseConfirmWeightProductViewModel != null ? baseConfirmWeightProductViewModel.getWeightModelLive() : null;
                updateLiveDataRegistration(1, weightModelLive);
                ConfirmWeightModel confirmWeightModel = weightModelLive != null ? weightModelLive.getValue() : null;
                // Weight and unit are only taken under 26 (16|8|2), so an over-limit change alone
                // does not rewrite the weight field or spinner; price is taken whenever this block
                // runs.
                if ((26 & j) == 0 || confirmWeightModel == null) {
                    weight = null;
                    unitLabel = null;
                } else {
                    weight = confirmWeightModel.getWeightLabel();
                    unitLabel = confirmWeightModel.getUnitLabel();
                }
                if (confirmWeightModel != null) {
                    price = confirmWeightModel.getPriceLabel();
                } else {
                    price = null;
                }
            } else {
                price = null;
                weight = null;
                unitLabel = null;
            }
            // 24 is 16|8: the zero-weight hint depends only on the view model itself, not on any
            // LiveData.
            formattedZeroWeight = (j & 24) != 0 && baseConfirmWeightProductViewModel != null ? baseConfirmWeightProductViewModel.getFormattedZeroWeight() : null;
            // The over-limit LiveData is read and registered on every pass that reaches this
            // point, whichever bit set it off.
            LiveData<Boolean> overLimitData = baseConfirmWeightProductViewModel != null ? baseConfirmWeightProductViewModel.getOverLimitData() : null;
            updateLiveDataRegistration(2, overLimitData);
            overLimit = ViewDataBinding.safeUnbox(overLimitData != null ? overLimitData.getValue() : null);
            // 29 is 16|8|4|1: when the over-limit text may change, bit 64 or 32 records the flag's
            // value. Example: j = 4 with overLimit true gives j = 68.
            if ((j & 29) != 0) {
                j = overLimit ? j | 64 : j | 32;
            }
        } else {
            screenConfigLive = null;
            screenConfigurationModel = null;
            overLimit = false;
            stepNumberPrice = null;
            price = null;
            weight = null;
            unitLabel = null;
            showCompleteScreen = null;
            completeScreen = false;
            formattedZeroWeight = null;
        }
        // Bit 64 is set only when overLimit is true. If only the over-limit bit was dirty,
        // completeScreen was not computed above, so screen config is read and registered here;
        // without a model the earlier showCompleteScreen value is unboxed instead.
        if ((j & 64) != 0) {
            if (baseConfirmWeightProductViewModel != null) {
                screenConfigLive = baseConfirmWeightProductViewModel.getScreenConfigLive();
            }
            updateLiveDataRegistration(0, screenConfigLive);
            if (screenConfigLive != null) {
                screenConfigurationModel = screenConfigLive.getValue();
            }
            completeScreen = ViewDataBinding.safeUnbox(screenConfigurationModel != null ? screenConfigurationModel.getShowCompleteScreen() : showCompleteScreen);
        }
        // The over-limit text shows only when the flag is true and the complete screen is shown;
        // for example overLimit true with showCompleteScreen false keeps it hidden.
        long overLimitDirty = 29 & j;
        if (overLimitDirty != 0 && overLimit) {
            showOverLimit = completeScreen;
        }
        // All views tied to completeScreen are written in one block, so they always show or hide
        // together.
        if ((j & 25) != 0) {
            ViewBinding.setVisibleIf(this.weightContainer, completeScreen);
            ViewBinding.setVisibleIf(this.priceContainer, completeScreen);
            ViewBinding.setVisibleIf(this.unitContainer, completeScreen);
            ProductTextBinder.setTextColorByState(this.unitSpinner, completeScreen);
            TextViewBindingAdapter.setText(this.stepNumberText, stepNumberPrice);
            ProductTextBinder.setCircleStyle(this.stepNumberText, completeScreen);
            ViewBinding.setVisibleIf(this.iconImage, completeScreen);
            ViewBinding.setVisibleIf(this.textViewShowExample, completeScreen);
        }
        if ((30 & j) != 0) {
            ProductTextBinder.setBorderBackgroundByPrice(this.priceContainer, overLimit, price);
        }
        if ((j & 24) != 0) {
            this.editTextLabelPrice.setHint(formattedZeroWeight);
        }
        if ((26 & j) != 0) {
            ProductTextBinder.formatPriceInput(this.editTextLabelPrice, price);
            ProductTextBinder.formatIntegerInput(this.editTextLabelWeight, weight);
            ProductTextBinder.selectSpinnerItem(this.spinnerLabelWeight, unitLabel);
        }
        // Bit 16 comes only from invalidateAll, so the text watcher and the underlined example
        // text are set once per full bind, not on each data change.
        if ((j & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editTextLabelPrice, null, null, this.mCallback, null);
            TextView textView = this.textViewShowExample;
            ImageBindings.setUnderlinedText(textView, textView.getResources().getString(R.string.copy_show_example));
        }
        if (overLimitDirty != 0) {
            ViewBinding.setVisibleIf(this.overLimitText, showOverLimit);
        }
    }
}
