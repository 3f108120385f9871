/*
 * Binds a weight-entry section to a ConfirmWeightProductViewModel. setViewModel and the handlers
 * for four observed LiveData values (screen configuration, weight model, loading flag and label)
 * set dirty bits and lead to a rebind. executeBindings then takes and clears the bits and re-reads
 * and re-registers only the LiveData whose group is dirty. It applies the results to the views in
 * four groups. Every group mask includes the view-model and full-rebind bits, so a new view model
 * or invalidateAll refreshes everything.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel;
import com.valvavan.rennenia.ui.genericModel.ScreenConfigurationModel;
import com.valvavan.rennenia.viewModels.product.BaseConfirmWeightProductViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Dirty bits: 0x1 screen configuration, 0x2 confirm weight, 0x4 loading, 0x8 label, 0x10 view
 * model, 0x20 full rebind set by invalidateAll().
 */
public class TotalProductWeightBindingImpl extends TotalProductWeightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending even before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only the select label and the weight spinner are found by ID. Slots 1 to 5 come from
        // bound views tagged in the layout, and slot 0 is the root, which makes up the 8 slots
        // requested below.
        sViewsWithIds.put(R.id.textView_select_label, 6);
        sViewsWithIds.put(R.id.spinner_weight_options, 7);
    }

    public TotalProductWeightBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TotalProductWeightBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The 4 is the count of observed local fields, IDs 0 to 3, matching the cases in
        // onFieldChange.
        super(dataBindingComponent, root, 4, (ConstraintLayout) objects[3], (EditText) objects[4], (Spinner) objects[7], (TextView) objects[2], (TextView) objects[1], (TextView) objects[6], (TextView) objects[5]);
        this.weightContainer.setTag(null);
        this.editTextWeight.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the weight group dirty with bit 0x2. Only property ID 0, the whole-value change that
     * LiveData reports, counts; other IDs return false, so no rebind follows.
     */
    private boolean onChangeWeightData(LiveData<ConfirmWeightModel> liveData, int n) {
        boolean bl = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * Same pattern as onChangeWeightData, setting bit 0x1 for the screen configuration.
     */
    private boolean onChangeScreenConfig(LiveData<ScreenConfigurationModel> liveData, int n) {
        boolean bl = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * Same pattern, setting bit 0x4 for the loading flag.
     */
    private boolean onChangeLoading(LiveData<Boolean> liveData, int n) {
        boolean bl = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * Same pattern, setting bit 0x8 for the label.
     */
    private boolean onChangeLabel(LiveData<String> liveData, int n) {
        boolean bl = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Only bit 0x20 is set, but every mask in executeBindings contains it, so the next
            // pass recomputes and applies all groups.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object n2, int n3) {
        // Each local field ID matches the one passed to updateLiveDataRegistration in executeBindings. Changing one side without the
        // other sends updates to the wrong handler.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeScreenConfig((LiveData<ScreenConfigurationModel>) n2, n3);
            }
            case 1: {
                return this.onChangeWeightData((LiveData<ConfirmWeightModel>) n2, n3);
            }
            case 2: {
                return this.onChangeLoading((LiveData<Boolean>) n2, n3);
            }
            // Case 3 has no body and leaves the switch, reaching the label handler below; only IDs
            // outside 0 to 3 hit default.
            case 3:
        }
        return this.onChangeLabel((LiveData<String>) n2, n3);
    }

    @Override
    public boolean setVariable(int n, Object n2) {
        boolean bl = true;
        // 118 is the only variable ID this layout accepts; any other ID returns false.
        if (118 == n) {
            this.setViewModel((ConfirmWeightProductViewModel) n2);
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setViewModel(ConfirmWeightProductViewModel n) {
        this.viewModel = n;
        synchronized (this) {
            // Bit 0x10 is part of every group mask, so a new view model re-registers all four
            // LiveData and refreshes all views.
            this.mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners that ID 118 changed before the rebind is requested.
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once after the flags are cleared. A null model yields null LiveData everywhere,
        // which drops earlier registrations and leaves every value at its default.
        BaseConfirmWeightProductViewModel model = this.viewModel;
        boolean descriptionVisible;
        Double weight;
        boolean labelVisible;
        boolean loading;
        String description;
        boolean weightVisible;
        String label;
        // 0x3f covers all six bits. With none set, nothing is read and no view is touched, since
        // each apply block below uses a subset of these bits.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<ScreenConfigurationModel> screenConfigData = model != null
                        ? model.getScreenConfigLive()
                        : null;
                // Registers the screen configuration under local field ID 0, so its later changes
                // reach onFieldChange case 0.
                this.updateLiveDataRegistration(0, screenConfigData);
                ScreenConfigurationModel screenConfig = screenConfigData != null
                        ? screenConfigData.getValue()
                        : null;
                Boolean weightVisibleValue;
                if (screenConfig != null) {
                    // The step number heads the weight section, which is active once the
                    // complete screen shows.
                    description = screenConfig.getStepNumberWeight();
                    // For example, a null or empty step number hides the description, while a
                    // non-empty one shows it.
                    descriptionVisible = description != null && !description.isEmpty();
                    weightVisibleValue = screenConfig.getShowCompleteScreen();
                } else {
                    weightVisibleValue = null;
                    descriptionVisible = false;
                    description = null;
                }
                // safeUnbox turns a missing show-complete-screen value into false, which hides the
                // weight container.
                weightVisible = ViewDataBinding.safeUnbox(weightVisibleValue);
            } else {
                weightVisible = false;
                descriptionVisible = false;
                description = null;
            }
            // Weight and label are read together because the price styling below needs both
            // labelVisible and weight.
            if ((dirtyFlags & 0x3aL) != 0L) {
                LiveData<ConfirmWeightModel> weightData;
                LiveData<String> labelData;
                if (model != null) {
                    weightData = model.getWeightModelLive();
                    labelData = model.getLabel();
                } else {
                    weightData = null;
                    labelData = null;
                }
                // IDs 1 and 3 route later weight and label changes to onChangeWeightData and
                // onChangeLabel.
                this.updateLiveDataRegistration(1, weightData);
                this.updateLiveDataRegistration(3, labelData);
                ConfirmWeightModel weightModel = weightData != null
                        ? weightData.getValue()
                        : null;
                label = labelData != null
                        ? labelData.getValue()
                        : null;
                weight = weightModel != null
                        ? weightModel.getWeight()
                        : null;
                // Worked cases: a null label gives true, an empty label gives false, and any other
                // text gives true.
                labelVisible = !(label != null ? label.isEmpty() : false);
            } else {
                labelVisible = false;
                weight = null;
                label = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<Boolean> loadingData = model != null
                        ? model.getLoading()
                        : null;
                this.updateLiveDataRegistration(2, loadingData);
                // A null LiveData or a null value unboxes to false.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            label = null;
            descriptionVisible = false;
            labelVisible = false;
            weight = null;
            weightVisible = false;
            description = null;
        }
        // Example: a change to only the loading flag sets 0x4, so this block and the next one are
        // skipped and only the focus block below runs.
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewBinding.setVisibleIf(this.weightContainer, weightVisible);
            ProductTextBinder.setTextColorByState(this.titleText, weightVisible);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            ViewBinding.setVisibleIf(this.descriptionText, descriptionVisible);
            ProductTextBinder.setTextColorByState(this.descriptionText, weightVisible);
        }
        if ((dirtyFlags & 0x3aL) != 0L) {
            ProductTextBinder.setBorderBackgroundByPrice(this.weightContainer, labelVisible, weight);
            ProductTextBinder.bindPriceTextColor(this.editTextWeight, labelVisible, weight);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ProductTextBinder.focusIfRequested(this.editTextWeight, loading);
        }
        // The bits of 0x38 are a subset of those of 0x3a, so label and labelVisible here were
        // always freshly computed in the weight-and-label block above.
        if ((dirtyFlags & 0x38L) != 0L) {
            ProductTextBinder.setSlashPrefixedText(this.labelText, label);
            ViewBinding.setVisibleIf(this.labelText, labelVisible);
        }
    }
}
