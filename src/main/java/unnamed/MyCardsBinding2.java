/*
 * Binds a card layout to a MyCardsViewModel, observing two of its LiveData values: a form-data map
 * and a Boolean sending flag. Setting the model, invalidating, or a change in either LiveData sets
 * a bit in dirtyFlags and requests a rebind. executeBindings then reads both values and pushes
 * them into the buttons, image and text views through CardResultBinder and ViewBinding. The
 * sending flag feeds every view, while the map only feeds the message.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel;
import com.valvavan.storekeeper.R;

import java.util.HashMap;

public class MyCardsBinding2 extends CardsBindingBase2 {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_button, 6);
    }

    /**
     * Bit 1 marks a form-data map change, 2 a sending-flag change, 4 a new model and 8 a full
     * invalidate; -1 sets every bit until the constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1;

    private final RelativeLayout rootLayout;
    private final ImageView imageView;

    public MyCardsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases 0 and 1 match the slots passed to updateLiveDataRegistration in
            // executeBindings.
            case 0: return onChangeModelMap((MutableLiveData<HashMap<String, Object>>) object, fieldId);
            case 1: return onChangeLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
        // Only variable id 118 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (118 == localFieldId) {
            setModel((MyCardsViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(MyCardsViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyCardsViewModel m = model;

        boolean modelCardSendingBoolean = false;
        boolean modelIsEmptyBoolean = false;
        HashMap<String, Object> modelCardAddedConfirmationMapMap = null;

        if ((dirtyFlags & 15) != 0) {


            LiveData<HashMap<String, Object>> modelCardAddedConfirmationMap = null;
            LiveData<Boolean> modelCardSending = null;
            if (m != null) {
                modelCardAddedConfirmationMap = m.getFormDataState();
                modelCardSending = m.getCardSending();
            }

            // Slots 0 and 1 must stay aligned with the cases in onFieldChange so that each
            // LiveData change sets the right dirty bit.
            updateLiveDataRegistration(0, modelCardAddedConfirmationMap);
            updateLiveDataRegistration(1, modelCardSending);

            if (modelCardAddedConfirmationMap != null) {
                modelCardAddedConfirmationMapMap = modelCardAddedConfirmationMap.getValue();
            }

            Boolean temp = modelCardSending != null ? modelCardSending.getValue() : null;

            // safeUnbox turns a missing model, LiveData or value into false.
            modelCardSendingBoolean = ViewDataBinding.safeUnbox(temp);

            if ((dirtyFlags & 14) != 0) {
                modelIsEmptyBoolean = ViewDataBinding.safeUnbox(!modelCardSendingBoolean);
            }
        }

        // Mask 14 skips bit 1, so a change to the map alone only rebinds the message: with
        // dirtyFlags 1, 1 & 15 is 1 but 1 & 14 is 0. The primary button is shown only while not
        // sending.
        if ((dirtyFlags & 14) != 0) {
            ViewBinding.setVisibleIf( primaryButton, modelIsEmptyBoolean);
            CardResultBinder.bindButtonState(secondaryButton, modelCardSendingBoolean);
            CardResultBinder.bindImageState(imageView, modelCardSendingBoolean);

            CardResultBinder.bindLabelState(labelTextView, modelCardSendingBoolean);
        }

        if ((dirtyFlags & 15) != 0) {
            CardResultBinder.bindMessage(messageTextView, modelCardSendingBoolean, modelCardAddedConfirmationMapMap);
        }
    }


    private MyCardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed LiveData values; slot 0 of the array is the
        // root and slots 1 to 6 are the child views.
        super(bindingComponent, root, 2, (Button)bindings[4], (Button)bindings[5],(LinearLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[2]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag(null);
        this.messageTextView.setTag(null);
        this.labelTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeModelMap(MutableLiveData<HashMap<String, Object>> modelCardAddedConfirmationMap, int fieldId) {
        // Only field id 0 marks the map dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData<Boolean> modelCardSending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
