/*
 * Data-binding class for a dialog that shows an exclusive-store switch and a progress bar. Two
 * setters store their value, set a dirty bit (0x2 for the store info, 0x4 for the view model) and
 * request a rebind. A change in the view model's LiveData sets bit 0x1 through onFieldChange().
 * executeBindings() takes and clears the flags, then runs the store-info group when bits in 0xa
 * are set and the view-model group when bits in 0xd are set, so each input refreshes only its own
 * views.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.network.models.generic.ResponseStoreExclusive;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.home.TurboExclusiveStorePointViewModel;
import com.valvavan.storekeeper.R;

public class TurboExclusivePointBinding extends TurboExclusiveStorePointDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bindings, placed in slots 5 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_head_turbo, 5);
        sViewsWithIds.put(R.id.imageButton_close_dialog, 6);
        sViewsWithIds.put(R.id.textView_title_dialog_turbo, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
    }

    // views
    private final FrameLayout rootFrame;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public TurboExclusivePointBinding(DataBindingComponent bindingCmp, View view) {
        // Nine slots, indices 0 to 8, the range the private constructor reads.
        this(bindingCmp, view, ViewDataBinding.mapBindings(bindingCmp, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * onFieldChange() passes its index argument here. Only 0 sets bit 0x1 and reports a change;
     * any other value is ignored.
     */
    private boolean onConnectedChanged(LiveData<Boolean> storePointState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is inside both masks that executeBindings() uses, 0xa and 0xd, so a full rebind runs both
            // groups.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        // Local field 0 is the view model's LiveData registered in executeBindings(), and no other
        // field id is handled.
        switch (localFieldId) {
            case 0:
                return onConnectedChanged((LiveData<Boolean>) object, index);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 and 118 are the same ids the setters pass to notifyPropertyChanged(). Any other id is rejected.
        if (35 == variableId) {
            setInfoExclusiveStore((ResponseStoreExclusive) variable);
        } else if (118 == variableId) {
            setViewModel((TurboExclusiveStorePointViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoExclusiveStore(ResponseStoreExclusive exclusive) {
        // The field is assigned before the flag is marked, so the next executeBindings() reads the new value.
        this.infoExclusiveStore = exclusive;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TurboExclusiveStorePointViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 0x4 lies only in mask 0xd, so a new view model re-registers the LiveData and
            // refreshes the progress bar without rewriting the switch or texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseStoreExclusive exclusive = this.infoExclusiveStore;
        TurboExclusiveStorePointViewModel model = this.viewModel;
        boolean valueConnectionModel = false;

        boolean infoConnected = false;
        boolean valueConnectionExclusive = false;
        // Mask 0xa is bit 0x2 (store info) or bit 0x8 (full rebind). A null store info leaves both
        // flags false, which sets the switch unchecked.
        if ((dirtyFlags & 0xaL) != 0) {
            if (exclusive != null) {
                // Both locals read isConnected(), so in one pass the switch, its title and the
                // info title receive the same value.
                infoConnected = exclusive.isConnected();
                valueConnectionExclusive = exclusive.isConnected();
            }

        }

        // Mask 0xd is bit 0x1 (LiveData changed), bit 0x4 (view model) or bit 0x8 (full rebind).
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> storePointState = null;
            if (model != null) {
                storePointState = model.getStorePointState();
            }
            // Registering under local field 0 ties later LiveData changes to onFieldChange(). The
            // slot is updated to whichever LiveData the current model returns, or to null when
            // there is none.
            this.updateLiveDataRegistration(0, storePointState);
            // safeUnbox turns a missing LiveData or a null value into false, so the progress bar
            // gets false until a true value arrives.
            valueConnectionModel = ViewDataBinding.safeUnbox(storePointState != null ? storePointState.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBinding.setVisibleIf(progressBar, valueConnectionModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchActivate, valueConnectionExclusive);
            OrderViewBindings.setConnectTitle(this.switchActivate, valueConnectionExclusive);
            // The whole store object, possibly null, goes to the info text helper.
            OrderViewBindings.setExclusiveStoreInfo(this.exclusiveInfoText, exclusive);
            OrderViewBindings.setTurboInfoText(textViewTitleInfoExclusiveStore, infoConnected);
        }
    }

    private TurboExclusivePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[6]
                , (ProgressBar) bindings[1]
                , (SwitchCompat) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (View) bindings[8]
        );
        // Slot 0 is the root frame, held here because the base class does not take it.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar.setTag(null);
        this.switchActivate.setTag(null);
        this.exclusiveInfoText.setTag(null);
        this.textViewTitleInfoExclusiveStore.setTag(null);

        setRootTag(root);
        // Besides running both groups, the first pass also performs the initial LiveData
        // registration.
        invalidateAll();
    }

}
