/*
 * Binds a two-option toggle layout to an AddManuallyProductViewModel. Clicks on the left and right
 * option texts call the view model's weight-sale and units-sale selectors, and the sale type read
 * from the view model's live data picks each option's background. Each state change sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later reads and
 * clears those bits to decide which views to refresh. Live data changes come back through
 * onFieldChange, which marks the data bit so the next pass rereads the sale type.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.rennenia.viewModels.AddWhimModel;
import com.valvavan.rennenia.viewModels.SaleType;
import com.valvavan.storekeeper.R;

public class AddManuallyProductBinding extends AddManuallyProductBaseBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the description text needs an id lookup; it lands in slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_option_description, 3);
    }
    // views
    private final ConstraintLayout layout;
    // listeners
    private final android.view.View.OnClickListener onClickListenerOne;
    private final android.view.View.OnClickListener onClickListenerTwo;

    // ViewModel LiveData Setter
    private boolean onChangeViewModelData(LiveData<AddWhimModel> viewModelData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the live data bit (0x1) so executeBindings rereads the sale type;
                    // returning true reports the change as handled.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    public AddManuallyProductBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root layout in slot 0 and three text views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddManuallyProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 later holds the view model's live
        // data.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.rightOptionText.setTag(null);
        this.leftOptionText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListenerOne = new ClickHandler(this, 1);
        onClickListenerTwo = new ClickHandler(this, 2);
        // Sets the all-bindings bit so the first pass also installs the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x4, which on its own still passes the 0x7
            // mask and so refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; executeBindings registers it.
                return onChangeViewModelData((LiveData<AddWhimModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int _sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final AddManuallyProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Id 1 comes from the left option's listener and selects weight sale; id 2 comes from the
        // right option and selects units sale. With no view model set, a click does nothing.
        switch (_sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectUnitsSale();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectWeightSale();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the only variable id this binding accepts, and setViewModel notifies with the
        // same id. Any other id leaves the binding unchanged and returns false.
        if (118 == variableId) {
            setViewModel((AddManuallyProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddManuallyProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which forces its live data to be fetched and
            // registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flags set during this pass for the
            // next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddManuallyProductViewModel viewModel = mViewModel;
        LiveData<AddWhimModel> liveDataData = null;
        AddWhimModel dataGetValue = null;
        SaleType addWhimModelSaleType = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read the view model's AddWhimModel live data
                liveDataData = viewModel.getAddWhimModelLiveData();
            }
            // Called even with null, so slot 0 always follows the current view model's live data;
            // a new view model moves the observer to its live data.
            updateLiveDataRegistration(0, liveDataData);


            if (liveDataData != null) {
                // read its current value
                dataGetValue = liveDataData.getValue();
            }


            if (dataGetValue != null) {
                // read the sale type of the current value
                addWhimModelSaleType = dataGetValue.getSaleType();
            }
        }
        // Only a full invalidation (0x4) installs listeners. They are fixed objects made in the
        // constructor, so one install is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBinding.setSingleClickListener(this.rightOptionText, onClickListenerTwo);
            ViewBinding.setSingleClickListener(this.leftOptionText, onClickListenerOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model, its live data or the live data's value is missing, the sale
            // type passed here is null.
            SaleTypeBindings.applySaleTypeBackground(this.rightOptionText, addWhimModelSaleType, AppCompatResources.getDrawable(this.rightOptionText.getContext(), R.drawable.box_right_round_borders_gray_toogle_disabled));
            SaleTypeBindings.applySaleTypeBackground(this.leftOptionText, addWhimModelSaleType, AppCompatResources.getDrawable(this.leftOptionText.getContext(), R.drawable.box_left_round_borders_green_toogle_disable));
        }
    }
    // dirty flags: 0x1L view model data, 0x2L view model, 0x4L all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

}
