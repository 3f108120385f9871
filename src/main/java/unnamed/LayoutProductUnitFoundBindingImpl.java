/*
 * Data-binding implementation that ties a ConfirmWeightProductViewModel to a product-unit layout
 * with a LinearLayout, an EditText and several TextViews. Four LiveData sources (screen
 * configuration, confirm-weight model, warning text, loading) and setViewModel each set one bit in
 * mDirtyFlags, and invalidateAll sets 0x20. executeBindings takes and clears those bits under the
 * lock, reads only the sources whose bits are set, then pushes the results into the views through
 * ProductTextBinder, BindingAdapters and ViewBinding. Every mask tested there includes 0x10 and
 * 0x20, so a new view model or a full invalidation refreshes everything.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class LayoutProductUnitFoundBindingImpl extends LayoutProductUnitFoundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but no binding expression; each value is the view's slot in the
     * 7-element bindings array, so slots 5 and 6 come from here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_option_position, 5);
        sViewsWithIds.put(R.id.textView_option_description, 6);
    }

    // views
    private final ConstraintLayout rootLayout3;

    // status bits
    private long mDirtyFlags = -1L;

    public LayoutProductUnitFoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 7-slot array: slots 0 to 4 hold views carrying
        // binding tags, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProductUnitFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, ids 0 to 3 in onFieldChange. The casts
        // must follow the base constructor's parameter order, which is why slot 6 comes before
        // slot 5.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.rootLayout.setTag(null);
        this.editTextFoundUnit.setTag(null);
        rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.textView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with 0x20 alone, which is enough for the first
        // executeBindings to run every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true when any bit is set. sIncludes is null, so there are no child bindings
            // to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. That bit is in every mask tested by executeBindings, so the next pass
            // reads and writes everything.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Any id
        // outside 0 to 3 reports no change.
        switch (localFieldId) {
            case 0 :
                return onScreenConfigChanged((LiveData<ScreenConfigurationModel>) object, fieldId);
            case 1 :
                return onConfirmWeightChanged((LiveData<ConfirmWeightModel>) object, fieldId);
            case 2 :
                return onTextChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onScreenConfigChanged(LiveData<ScreenConfigurationModel> liveData, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value. Any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmWeightChanged(LiveData<ConfirmWeightModel> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the id this binding accepts for its view model, matching notifyPropertyChanged in
        // setViewModel. Any other id is refused with false.
        if (118 == variableId) {
            setViewModel((ConfirmWeightProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConfirmWeightProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings. A new model therefore rereads all four
            // sources and moves each observer onto the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of id 118, then schedules the rebind that consumes the 0x10 bit.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock. A change that lands during the
            // pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass works from the same model.
        BaseConfirmWeightProductViewModel viewModel = this.viewModel;
        LiveData<String> Text = null;
        LiveData<Boolean> Loading = null;
        LiveData<ScreenConfigurationModel> ConfigData = null;
        ScreenConfigurationModel ConfigDataGet = null;
        boolean IsRTL = false;
        LiveData<ConfirmWeightModel> ConfirmWeightModel = null;
        String ConfigDataGetDenominator = null;
        String ConfirmWeightModelGetUnitQuantity = null;
        ConfirmWeightModel ConfirmWeightModelGet = null;
        boolean LoadingValue = false;
        boolean ConfigDataGetShowCompleteScreen = false;
        String TextGet = null;

        boolean TextGetJavaLangObjectNull = false;
        boolean TextValueInt = false;


        // 0x3f covers all six bits. When none are set, no source is read and no view is touched.
        if (((dirtyFlags & 0x3fL) != 0)) {


            // 0x33 combines screen config (0x1), confirm-weight (0x2), model (0x10) and full
            // invalidation (0x20), the inputs of enforceMaxInput. Both LiveData objects are read
            // together, so flags of 0x2 alone also reread the screen configuration.
            if (((dirtyFlags & 0x33L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isRtl
                        IsRTL = viewModel.isRtl();
                        // read viewModel.screenConfiguration
                        ConfigData = viewModel.getScreenConfigLive();
                        // read viewModel.confirmWeightModel
                        ConfirmWeightModel = viewModel.getWeightModelLive();
                    }
                    // A null LiveData here removes whatever observer the slot held, so a replaced
                    // or absent model stops delivering changes. Slots 0 and 1 match cases 0 and 1
                    // of onFieldChange.
                    updateLiveDataRegistration(0, ConfigData);
                    updateLiveDataRegistration(1, ConfirmWeightModel);


                    if (ConfigData != null) {
                        // read viewModel.screenConfiguration.getValue()
                        ConfigDataGet = (ConfigData).getValue();
                    }
                    if (ConfirmWeightModel != null) {
                        // read viewModel.confirmWeightModel.getValue()
                        ConfirmWeightModelGet = (ConfirmWeightModel).getValue();
                    }


                    if (ConfigDataGet != null) {
                        // read viewModel.screenConfiguration.getValue().denominator
                        ConfigDataGetDenominator = ConfigDataGet.getDenominator();
                    }
                    if (ConfirmWeightModelGet != null) {
                        // read viewModel.confirmWeightModel.getValue().unitQuantity
                        ConfirmWeightModelGetUnitQuantity = ConfirmWeightModelGet.getUnitQuantity();
                    }

                    // Skipped for a confirm-weight-only change (0x2 & 0x31 is 0), and the matching
                    // write to textView below is skipped as well. safeUnbox turns a missing
                    // configuration or a null flag into false.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.screenConfiguration.getValue().showCompleteScreen
                        ConfigDataGetShowCompleteScreen = ViewDataBinding.safeUnbox(ConfigDataGet != null ? ConfigDataGet.getShowCompleteScreen() : null);
                    }
            }
            // 0x34 means the warning text (0x4), the model or full invalidation changed. This is
            // the only block that feeds the border, subtitle text and subtitle visibility.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.text
                        Text = viewModel.getWarningText();
                    }
                    updateLiveDataRegistration(2, Text);


                    if (Text != null) {
                        // read viewModel.text.getValue()
                        TextGet = (Text).getValue();
                    }


                    // read viewModel.text.getValue() != null
                    TextGetJavaLangObjectNull = TextGet != null;


                    // read viewModel.text.getValue().isEmpty()
                    TextValueInt = !TextGetJavaLangObjectNull || (TextGet == null ? false : !TextGet.isEmpty());
            }
            // 0x38 means loading (0x8), the model or full invalidation changed. A null LiveData or
            // a null value unboxes to false.
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        Loading = viewModel.getLoading();
                    }
                    // Slot 3 matches onLoadingChanged in onFieldChange.
                    updateLiveDataRegistration(3, Loading);


                    // read viewModel.loading.getValue()
                    LoadingValue = ViewDataBinding.safeUnbox(Loading != null ? (Loading).getValue() : null);
            }
        }
        // Every write runs after all reads and is guarded by the same mask as its read block, so a
        // view is only touched when one of its inputs changed. An empty warning string gives
        // TextValueInt false, which hides the subtitle and sets the root border to its false
        // state.
        if ((dirtyFlags & 0x34L) != 0) {
            ProductTextBinder.setBorderBackground(this.rootLayout, TextValueInt);
            BindingAdapters.setHtmlText(this.subtitleView, TextGet);
            ViewBinding.setVisibleIf(this.subtitleView, TextValueInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The loading value, false when absent, is passed to focusIfRequested for the unit
            // EditText.
            ProductTextBinder.focusIfRequested(this.editTextFoundUnit, LoadingValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The RTL flag, denominator and unit quantity always arrive together. With no model
            // the flag is false and both strings are null.
            ProductTextBinder.enforceMaxInput(this.editTextFoundUnit, IsRTL, ConfigDataGetDenominator, ConfirmWeightModelGetUnitQuantity);
        }
        // showCompleteScreen sets the text color and the denominator sets the text of the same
        // TextView. Both use mask 0x31, so they change only with the screen configuration, the
        // model or full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            ProductTextBinder.setTextColorByState(this.textView, ConfigDataGetShowCompleteScreen);
            ProductTextBinder.setSlashPrefixedText(this.textView, ConfigDataGetDenominator);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.screenConfiguration
        flag 1 (0x2L): viewModel.confirmWeightModel
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
