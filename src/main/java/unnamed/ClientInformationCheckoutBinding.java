package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds a ClientFidelityModel to the card number, fulfill config, points text and two card images.
 */
public class ClientInformationCheckoutBinding extends BaseClientInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    /**
     * Dirty bits: 0x1 marks the model and 0x2 the full rebind raised by invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 6 to 11 are found by id. Slots 1 to 5 are the bound views whose tags get cleared,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_icon, 6);
        sViewsWithIds.put(R.id.view_separator, 7);
        sViewsWithIds.put(R.id.textView_description, 8);
        sViewsWithIds.put(R.id.constraintLayout_card, 9);
        sViewsWithIds.put(R.id.progressBar_qr, 10);
        sViewsWithIds.put(R.id.button_confirm, 11);
    }

    public ClientInformationCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ClientInformationCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[7]
        );
        this.cardImageView.setTag(null);
        this.cardSecondaryImageView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewFulfillConfig.setTag(null);
        this.textViewPoints.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean hasConsumed = false;

        // Only variable id 59 is accepted; other ids return false.
        if(variableId == 59) {
            this.setClientFidelity((ClientFidelityModel) object);
            hasConsumed = true;
        }
        return hasConsumed;
    }

    @Override
    public void setClientFidelity(ClientFidelityModel object) {
        this.clientFidelity = object;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean clientFidelityCardNumberNotEmpty = false;
        java.lang.String clientFullfillCofig = null;
        int numberPoints = 0;
        java.lang.String clientFidelityCardNumber = null;
        boolean clientFidelityCardNumberEmpty = false;
        java.lang.String numberPointsText = null;
        ClientFidelityModel clientFidelity = this.clientFidelity;

        if((dirtyFlags & 0x3L) != 0) {


            // With a null model the empty flag stays false, so both card images are treated as
            // visible and the points stay 0.
            if(clientFidelity != null) {
                numberPoints = clientFidelity.getNumberPoints();
                clientFidelityCardNumberEmpty = clientFidelity.isClientFidelityCardNumberEmpty();
                clientFidelityCardNumber = clientFidelity.getClientFidelityCardNumber();
                clientFullfillCofig = clientFidelity.getClientFulfillConfig();
            }


            // read !isClientFidelityCardNumberEmpty
            clientFidelityCardNumberNotEmpty = !(clientFidelityCardNumberEmpty);
            // Always formatted inside this block, using 0 when the model is null, so the string
            // resource must accept one int argument.
            numberPointsText = this.textViewPoints.getResources().getString(R.string.client_information_checkout, numberPoints);
        }
        // batch finished
        if((dirtyFlags & 0x3L) != 0) {

            ViewBinding.setVisibleIf(this.cardImageView, clientFidelityCardNumberNotEmpty);
            ViewBinding.setVisibleIf(this.cardSecondaryImageView, clientFidelityCardNumberNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, clientFidelityCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFulfillConfig, clientFullfillCofig);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPoints, numberPointsText);
        }
    }
}
