/*
 * Keeps a MyCardsViewModel and observes the LiveData its getSelectedGateway returns, so the views
 * update when either the view model or that value changes. setViewModel sets bit 2, a LiveData
 * change arriving through onFieldChange sets bit 1, and invalidateAll sets bit 4. executeBindings
 * re-reads the gateway on any of these bits, but attaches the click listener to titleView only on
 * bit 4. Clicks go through ClickHandler with id 1 into _internalCallbackOnClick.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.GatewayModel;
import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binds a MyCardsViewModel. The textInputSelectGateway text follows the current gateway's name, and the buttonActiveCard and
 * textInputSelectGateway view are enabled or visible only while a gateway value exists. A click on the textInputSelectGateway view
 * calls publishPlaceholder.
 */
public class MyCardsGatewayBinding extends BaseMyCardsGatewayBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // listGateway is found by id into slot 4; slots 1 to 3 come from binding tags and slot 0
        // is the root.
        sViewsWithIds.put(R.id.listGateway, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    private final VectorCompatTextView titleView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public MyCardsGatewayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyCardsGatewayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.buttonActiveCard.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (VectorCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.textInputSelectGateway.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // invalidateAll must come after clickListener is created, since the first pass, carrying
        // bit 4, hands that listener to titleView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Only id 118 is accepted; any other id returns false.
        case 118 :
            setViewModel((com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel) variable);
        break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyCardsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone re-reads the gateway without reattaching the click listener: 2 & 7 = 2
            // but 2 & 4 = 0.
            pendingFlags |= 2;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the only registration made, so other field ids are ignored.
            return onGatewaysChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onGatewaysChanged(MutableLiveData<GatewayModel> Gateways, int fieldId) {
        // Field id 0 stands for a change of the whole LiveData value; returning true tells the
        // base class the change matters, so a rebind follows with bit 1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        boolean viewModelIsEmpty = false;
        com.valvavan.rennenia.ui.genericModel.GatewayModel viewModelGatewaysGetValue = null;
        boolean viewModelGatewaysGetValueIsNonNull = false;
        com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel viewModel = this.viewModel;
        java.lang.String viewModelGatewaysGetValueName = null;
        LiveData viewModelGateways = null;

        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedGateway (one GatewayModel; gateways is the list)
                    viewModelGateways = viewModel.getSelectedGateway();
                }
            // Registering on every pass ties the observer to whichever LiveData the current view
            // model returns; a null view model passes null and drops the earlier observation.
            updateLiveDataRegistration(0, viewModelGateways);


            if (viewModelGateways != null) {
                // read viewModel.gateways.getValue()
                viewModelGatewaysGetValue = (GatewayModel) viewModelGateways.getValue();
            }


            viewModelGatewaysGetValueIsNonNull = viewModelGatewaysGetValue != null;
            // The flag is true only when a gateway value exists. For example, a present
            // GatewayModel enables buttonActiveCard, passes true to setVisibleIf for titleView and
            // writes its name. A null value disables the button, passes false and sets null text.
            viewModelIsEmpty = viewModelGatewaysGetValueIsNonNull;
            if (viewModelGatewaysGetValueIsNonNull) {


                // read viewModel.gateways.getValue().getName()
                viewModelGatewaysGetValueName = viewModelGatewaysGetValue.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {

            this.buttonActiveCard.setEnabled(viewModelIsEmpty);
            ViewBinding.setVisibleIf(this.titleView, viewModelIsEmpty);
            TextViewBindingAdapter.setText(this.textInputSelectGateway, viewModelGatewaysGetValueName);
        }
        if ((dirtyFlags & 4) != 0) {

            // Reached only when bit 4 is set, that is after invalidateAll, so the listener is
            // attached once per full refresh rather than on each data change.
            ViewBinding.setSingleClickListener(this.titleView, this.clickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel viewModel = this.viewModel;


        // callbackId is not checked because id 1 is the only click callback created; with no view
        // model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.publishPlaceholder();
        }
    }
    // dirty flag
    private long pendingFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.gateways
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
