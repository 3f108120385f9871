/*
 * Binds a contacts screen layout with an included toolbar to a ContactsViewModel. Two observable
 * fields of the view model drive the invite button's visibility and the visibility of the list and
 * empty text. Click and after-text-changed callbacks forward to sendReferrals and
 * onSearchTextChanged. Observable changes, view-model replacement and invalidation each set bits
 * in mDirtyFlags under the object lock. executeBindings takes and clears those bits, then updates
 * only the views whose bits were set, and the included toolbar binding is invalidated, checked and
 * executed together with this one.
 */
package unnamed;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel;
import com.valvavan.storekeeper.R;

public class ContactsFragmentBinding extends FragmentContactsBinding implements ClickCallback.ClickCallbackListener, ClickHandler.ClickCallback {

    /**
     * Six binding slots; layout slot 0 includes view_toolbar, whose binding lands in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sBindingViewsWithIds;
    static {
        sBindingIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});
        // No id-only views, so mapBindings finds each view by its binding tag.
        sBindingViewsWithIds = null;
    }
    // views
    private final RelativeLayout mainLayout;
    // callbacks
    private final TextViewBindingAdapter.AfterTextChanged mInputCallback;
    private final View.OnClickListener mClickCallback;

    public ContactsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Slot order from mapBindings: 0 root layout, 1 search input, 2 list, 3 empty text, 4
        // invite button, 5 toolbar include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sBindingIncludes, sBindingViewsWithIds));
    }
    private ContactsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is contactsInclude, and 1 and 2 are the view model's two
        // ObservableFields.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[4]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (ViewToolbarBinding) bindings[5]
            );
        this.inviteButton.setTag(null);
        this.searchInput.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.contactsList.setTag(null);
        this.emptyText.setTag(null);
        // Ties contactsInclude's lifecycle to this binding.
        setContainedBinding(contactsInclude);
        setRootTag(root);
        // listeners
        mInputCallback = new ClickCallback(this, 1);
        // Both callbacks get this binding as listener plus an id (1 and 2); the callback methods
        // below ignore that id.
        mClickCallback = new ClickHandler(this, 2);
        // Sets the full-invalidation bit, replacing the all-ones initial value, so the first pass
        // installs listeners and reads the view model.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the include is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than OR-ing them in; 0x10 alone makes every
                // branch of executeBindings run, since each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        contactsInclude.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelState(ViewToolbarBinding ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag bits: 0x1 contactsInclude, 0x2 selectionState, 0x4 listState, 0x8 view
                        // model replaced, 0x10 full invalidation. Only fieldId 0 sets the flag.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 1, which executeBindings registers with selectionState, and marks bit
     * 0x2 for the invite-button branch.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<Integer> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 2, registered with listState, marking bit 0x4 for the list and
     * empty-text branch.
     */
    private boolean onChangeViewModelBadge(androidx.databinding.ObservableField<Integer> ViewModelBadge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from an observed slot to its handler; a true result reports that a dirty bit
     * was set, and unknown slot ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBadge((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int arg,android.view.View handlerArg){
        // Reads the field once so the null check and the call use the same instance; with no view
        // model the click is dropped.
        ContactsViewModel viewModel = contactsViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.sendReferrals();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (118 == variableId) {
            setViewModel((com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel ViewModel) {
        this.contactsViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes both view-model branches re-read their fields and re-register, without
            // reinstalling the click and text callbacks.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of variable 118 before scheduling the rebind.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStateGet = null;
        com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel viewModel = contactsViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeGet = 0;
        androidx.databinding.ObservableField<Integer> viewModelState = null;
        androidx.databinding.ObservableField<Integer> viewModelBadge = null;
        java.lang.Integer viewModelBadgeGet = null;

        // 0x1e covers 0x2, 0x4, 0x8 and 0x10, the bits that need view-model reads.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a = 0x2 | 0x8 | 0x10: selectionState changed, view model replaced, or full
            // invalidation. Example: dirtyFlags 0x4 gives 0x4 & 0x1a = 0, so this branch is
            // skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectionState
                    viewModelState = viewModel.getSelectionState();
                }
                // Registers slot 1 on the current field, or on null when there is no view model,
                // so a listener on a replaced field is dropped.
                updateRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.selectionState.get()
                    viewModelStateGet = viewModelState.get();
                }

                // safeUnbox turns a null Integer into 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGet);
            }
            // 0x1c = 0x4 | 0x8 | 0x10: listState changed, view model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listState
                    viewModelBadge = viewModel.getListState();
                }
                updateRegistration(2, viewModelBadge);

                if (viewModelBadge != null) {
                    // read viewModel.listState.get()
                    viewModelBadgeGet = viewModelBadge.get();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeGet);
            }
        }
        // Listeners are set only on full invalidation; the callbacks read contactsViewModel when
        // they fire, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBinding.setSingleClickListener(this.inviteButton, mClickCallback);
            // Only the after-text-changed hook is set; the other watcher slots are null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, mInputCallback, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ReferralBinder.setButtonVisibility(this.inviteButton, androidxDatabindingViewDataBindingSafeUnboxViewModelStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ReferralBinder.updateListVisibility(this.contactsList, androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeGet);
            ReferralBinder.updateListVisibility(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeGet);
        }
        // Runs on every pass. A contactsInclude change (0x1) touches nothing else here.
        ViewDataBinding.executeBindingsOn(contactsInclude);
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int arg,android.text.Editable handlerArg){
        // Forwards the edited text to the view model; ignored while no view model is set.
        com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel viewModel = contactsViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onSearchTextChanged(handlerArg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
