/*
 * Binds a reply-to-ticket screen to a ReplyTicketViewModel. The header shows the selected ticket's
 * subject and creation time, the EditText stays in two-way sync with the comment LiveData, and a
 * reply click calls sendComment. The observers, setViewModel and invalidateAll set bits in
 * mDirtyFlags; executeBindings takes and clears those bits under the lock and then updates only
 * the views whose masks match.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.RequestSupport;
import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel;
import com.valvavan.storekeeper.R;

public class FragmentReplyTicketBindingImpl extends FragmentReplyTicketBinding implements ClickHandler.ClickCallback {
    // Fields
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final View.OnClickListener clickCallback;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Two-way listener: on each EditText change it copies the text into the view model's comment
     * LiveData. It does nothing while the view model or that LiveData is null.
     */
    @NonNull

    private InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String comment = TextViewBindingAdapter.getTextString(accessEdit);
            ReplyTicketViewModel viewModel = FragmentReplyTicketBindingImpl.this.viewModel;
            boolean viewModelDefine = viewModel != null;
            boolean viewModelTicketTextDefine = false;
            if (viewModelDefine) {
                MutableLiveData<String> ticketTextVm = viewModel.getComment();
                viewModelTicketTextDefine = ticketTextVm != null;
                if (viewModelTicketTextDefine) {
                    // Setting the value fires onTicketTextChanged, which sets bit 2 and schedules
                    // a rebind that writes the text back into the EditText.
                    ticketTextVm.setValue(comment);
                }
            }
        }
    };

    /**
     * Bit 1 means the selected ticket changed, bit 2 the comment, bit 4 a new view model and bit 8
     * a full invalidation. The field starts at -1, but the constructor's invalidateAll replaces
     * that with 8 before any bind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final EditText accessEdit;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_ticket_title, 4);
    }

    public FragmentReplyTicketBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    //==========================
    // Observers
    //==========================

    private boolean onSupportChanged(LiveData<RequestSupport> supportLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTicketTextChanged(MutableLiveData<String> ticketTextMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough, because masks 0xd and 0xe both
            // contain it and it also reattaches the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots passed to updateLiveDataRegistration: 0 for the selected
        // ticket, 1 for the comment.
        switch(localFieldId) {
            case 0 :
                return onSupportChanged((LiveData<RequestSupport>) object, fieldId);
            case 1 :
                return onTicketTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    //==========================
    // Listeners
    //==========================

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, View _internalCallbackView) {
        // The callback id is not checked, because clickCallback, with id 1, is the only click
        // callback this class creates; a click with no view model is ignored.
        ReplyTicketViewModel viewModel = this.viewModel;
        boolean flag = viewModel != null;
        if (flag) {
            viewModel.sendComment();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((ReplyTicketViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReplyTicketViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both 0xd and 0xe, so the next bind refetches the ticket and comment
            // LiveData from the new view model.
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(118);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during this bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String support = null;
        String supportCreatedAt = null;
        String comment = null;
        ReplyTicketViewModel viewModel = this.viewModel;
        if ((0xfL & dirtyFlags) != 0L) {
            if ((0xdL & dirtyFlags) != 0L) {
                LiveData<RequestSupport> supportLiveData = null;
                if (viewModel != null) {
                    supportLiveData = viewModel.getSelectedTicket();
                }

                // Registering even a null LiveData drops any observer a previous view model left
                // on slot 0.
                updateLiveDataRegistration(0, supportLiveData);
                RequestSupport selectedTicket = supportLiveData != null ? supportLiveData.getValue() : null;

                if (selectedTicket != null) {
                    support = selectedTicket.getSubject();
                    supportCreatedAt = selectedTicket.getCreatedAt();
                }
            }
            if ((0xeL & dirtyFlags) != 0L) {
                LiveData<String> comentLD = null;
                if (viewModel != null) {
                    comentLD = viewModel.getComment();
                }
                updateLiveDataRegistration(1, comentLD);

                if (comentLD != null) {
                    comment = comentLD.getValue();
                }
            }
        }

        // Only a full invalidation sets bit 8, so the click listener and text watcher are attached
        // in the first bind rather than on every change.
        if ((8L & dirtyFlags) != 0L) {
            ViewBinding.setSingleClickListener(replyButton, clickCallback);

            TextViewBindingAdapter.setTextWatcher(accessEdit, null, null, null, inputWatcher);
        }
        // Example: after setViewModel the flags are 4, and 4 & 0xe is 4, so the comment text is
        // rewritten; a ticket-only change (flags 1) skips this step.
        if ((0xeL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(accessEdit, comment);
        }
        if ((0xdL & dirtyFlags) != 0L) {
            SupportBindingAdapters.setTicketHeader(ticketText, support, supportCreatedAt);
        }
    }

    private FragmentReplyTicketBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Two local fields are observed. The casts follow the slot layout: 3 is the reply button,
        // 4 the container and 1 the ticket text, with 0 the root and 2 the EditText set below.
        super(component, view, 2
                , (Button) objects[3]
                , (FrameLayout) objects[4]
                , (TextView) objects[1]);
        replyButton.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        accessEdit = (EditText) objects[2];
        accessEdit.setTag(null);
        ticketText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, because the bind it schedules attaches this listener to
        // the reply button.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
}
