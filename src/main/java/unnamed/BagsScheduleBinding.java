/*
 * Binds a bags scheduling screen to its view model, enabling the send button from the view model's
 * send-button LiveData and running an included toolbar binding. Construction maps the layout's
 * views into a slot array, links the toolbar and forces a full rebind. Setters and change
 * callbacks only set bits in dirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and touches only the views they cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsScheduleViewModel;
import com.valvavan.storekeeper.R;

public class BagsScheduleBinding extends BagsBindingBase2 {

    // region Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}
                , new int[] {2}
                , new int[] {R.layout.view_toolbar});
        // Each entry maps a view id to its slot in the array from mapBindings, and the constructor
        // casts those same slots, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bags_title, 3);
        sViewsWithIds.put(R.id.bags_description, 4);
        sViewsWithIds.put(R.id.spinner_pick_up_points, 5);
        sViewsWithIds.put(R.id.imageView_arrow_pick_up_points, 6);
        sViewsWithIds.put(R.id.spinner_available_dates, 7);
        sViewsWithIds.put(R.id.imageView_arrow_available_date, 8);
    }
    // endregion

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 toolbar changed, 0x2 send-button LiveData changed, 0x4 view model replaced, 0x8
     * full rebind.
     */
    private long dirtyFlags = -1;

    // region Constructor
    public BagsScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BagsScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the toolbar binding and slot 1 to the LiveData
        // registered in executeBindings; the casts must follow the superclass parameter order.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (Button) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ViewToolbarBinding) bindings[2]
                , (Spinner) bindings[7]
                , (Spinner) bindings[5]
        );
        this.sendButton.setTag(null);
        // Registers the toolbar binding so its changes come back through onFieldChange with slot
        // 0.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts from a full rebind so the first pass sets the send button.
        invalidateAll();
    }
    // endregion

    @Override
    protected boolean onFieldChange(int indx, Object object, int fieldId) {
        switch (indx) {
            case 0: {
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
            }
            case 1: {
                return onDataChanged((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    // region Bindings
    private boolean onToolbarChanged(ViewToolbarBinding toolbarBinding, int fieldId) {
        // fieldId 0 means the whole observed object changed; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so callers wait on it too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so earlier bits are replaced by the full-rebind bit,
            // which the 0xe mask still covers.
            dirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setViewModel(ValvavanBagsScheduleViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 118 is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean buttonEnabled = false;

        synchronized (this) {
            // Reading and clearing under one lock means changes that arrive while binding set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ValvavanBagsScheduleViewModel viewModel = this.viewModel;

        // 0x2: live data changed, 0x4: viewModel changed, 0x8: full rebind
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> buttonEnabled2 = null;

            if (viewModel != null) {
                buttonEnabled2 = viewModel.getSendButtonEnabled();
            }
            // Moves slot 1 onto the current LiveData, dropping the old one's listener; a null view
            // model leaves the slot empty.
            updateLiveDataRegistration(1, buttonEnabled2);

            if (buttonEnabled2 != null) {
                // safeUnbox turns a null value into false, so with no view model or no value yet
                // the button is disabled.
                buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabled2.getValue());
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.sendButton.setEnabled(buttonEnabled);
        }
        // The toolbar binds after this one, on every pass.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
    // endregion
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so its LiveData is observed on the
        // same lifecycle.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (118 == variableId) {
            setViewModel((ValvavanBagsScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
