/*
 * Connects a GatewayViewModel to an action-sheet layout through a dirty-flag bitmask.
 * setViewModel, a LiveData change and invalidateAll each set a bit and request a rebind.
 * executeBindings later reads and clears the mask under the instance lock, then writes only the
 * views whose inputs changed. The selected-gateway LiveData is observed through local slot 0, so
 * its updates come back through onFieldChange. Clicks reach _internalCallbackOnClick through the
 * ClickHandler built in the constructor.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.GatewayModel;
import com.valvavan.storekeeper.R;

/**
 * Binds GatewayViewModel. The selected gateway's name goes to textInputSelectGateway, the button is enabled
 * only when a gateway is selected, and a click selects the current gateway.
 */
public class GatewayBinding extends ActionSheetBinding implements  ClickHandler.ClickCallback {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 of the mapped bindings array is found by this id. Index 0 is the root layout,
        // and indexes 1 and 2 are the text view and button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.frameLayout_container, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor and attached to actionButton only on a full rebind (bit 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener callback;
    // binding flags
    private long dirtyFlags = -1;

    public GatewayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 4 entries: the root, the two tagged views and the FrameLayout
        // listed in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GatewayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull final Object[] bindings) {
        // Local field count 1 reserves the single observable slot, which holds the
        // selected-gateway LiveData.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInputSelectGateway.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickHandler(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask starts at -1, so the binding reports pending work until the first
        // executeBindings clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 already passes every check in executeBindings (4
            // & 0x7 and 4 & 0x4 are both nonzero), so earlier bits add nothing.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is handled. Any other id returns false, so the caller knows nothing
        // was set.
        if (118 == variableId) {
            setViewModel((GatewayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GatewayViewModel ViewModel) {
        // Stores the model before marking bit 0x2, so the rebind that follows reads the new one.
        // The LiveData registration is refreshed in executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateLiveDataRegistration in executeBindings.
                return onChangeGateway((androidx.lifecycle.LiveData<GatewayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGateway(androidx.lifecycle.LiveData<GatewayModel> LiveData, int fieldId) {
        // Only field id 0 marks the gateway bit. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 means the gateway value changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind. Example: after construction and setViewModel the mask is 4|2 = 6, so
     * both blocks run and the listener is set. A later LiveData update leaves only 1, which
     * refreshes the text and enabled state but skips the listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelGatewayNotNull = false;
        java.lang.String modelName = null;
        androidx.lifecycle.LiveData<GatewayModel> gatewayLiveDataGatewayLiveData = null;
        GatewayModel gatewayLiveDataGatewayLiveDataGetDoubleOne = null;
        GatewayViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.getSelectedGateway()
                    gatewayLiveDataGatewayLiveData = viewModel != null ? viewModel.getSelectedGateway() : null;


                // Moves the observer to the current LiveData, or drops it when that is null, so
                // replacing the view model stops updates from the old one.
                this.updateLiveDataRegistration(0, gatewayLiveDataGatewayLiveData);


                // read viewModel.getSelectedGateway().getValue()
                gatewayLiveDataGatewayLiveDataGetDoubleOne = gatewayLiveDataGatewayLiveData != null ? gatewayLiveDataGatewayLiveData.getValue() : null;
                    // read viewModel.getSelectedGateway().getValue() != null
                    viewModelGatewayNotNull = gatewayLiveDataGatewayLiveDataGetDoubleOne != null;
                    // read viewModel.getSelectedGateway().getValue().getName()
                    modelName = gatewayLiveDataGatewayLiveDataGetDoubleOne != null ? gatewayLiveDataGatewayLiveDataGetDoubleOne.getName() : null;

        }
        // A null view model, a null LiveData or a null value all give a null name and a disabled
        // button.
        if ((dirtyFlags & 0x7L) != 0) {
                actionButton.setEnabled(viewModelGatewayNotNull);
                TextViewBindingAdapter.setText(textInputSelectGateway, modelName);
        }
        // The listener depends only on the fixed callback, so it is set on full rebinds alone.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBinding.setSingleClickListener(actionButton, callback);
        }
    }
    // callback impls
@Override
    public final void _internalCallbackOnClick(int _internalCallbackButtonClick, android.view.View callbackArg_0) {
            // localize variables for thread safety
            GatewayViewModel viewModel = this.mViewModel;
            // viewModel != null
            boolean viewModelNotNull = viewModel != null;
            // Reads mViewModel at click time, so a click before any view model is set does
            // nothing.
            if(viewModelNotNull) {

                viewModel.selectCurrentGateway();
            }
    }

}
