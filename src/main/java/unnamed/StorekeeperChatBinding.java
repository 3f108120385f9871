/*
 * Binds a StorekeeperChatViewModel to the chat screen's views through the data binding runtime.
 * Each observed value owns a local field slot: LiveData values from the view model's voiceNote in
 * slots 0 to 4, and the recordingState ObservableBoolean in slot 5. A change arrives in
 * onFieldChange, sets one bit of mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the values whose masks are hit, moves each observer onto the
 * current object and pushes text, visibility, toolbar title and chronometer state into the views.
 * Nothing but defaults shows until setViewModel is called.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel;
import com.valvavan.storekeeper.R;

/**
 * Data binding for the storekeeper chat screen. It turns the view model's voice-note LiveData and
 * recording state into view text, visibility and listeners, and writes edits to editTextMessage back
 * into recipientTitleState.
 */
public class StorekeeperChatBinding extends ChatBindingBase implements ChatRunnable.ChatChangeListener, ClickHandler.ClickCallback {
    /**
     * No included layouts, so mapBindings only resolves this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, keyed to their index in the bindings array;
     * the remaining indexes are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView_chat, 8);
        sViewsWithIds.put(R.id.imageView_big, 9);
        sViewsWithIds.put(R.id.textView_no_messages, 10);
    }

    /**
     * The send icon is the only bound view held here; the others are fields of ChatBindingBase.
     */
    private final ImageView imageViewSend;
    /**
     * Runs on keyboard submit from editTextMessage and calls back into onChange.
     */
    private final Runnable mRunnableCallback;
    private final View.OnClickListener mOnClickCallback1;
    private final View.OnClickListener mOnClickCallback2;
    /**
     * Bits 0x1 to 0x20 mark local field slots 0 to 5, 0x40 a new view model and 0x80 a full
     * rebind. executeBindings adds 0x100 and higher on its local copy to record which branch a
     * derived value took. The field starts at -1 until the constructor's invalidateAll narrows it
     * to 0x80.
     */
    private long mDirtyFlags = -1L;

    public StorekeeperChatBinding(final DataBindingComponent bindingComponent, final View view) {
        // 11 is the size of the bindings array, one entry per bound view index 0 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private StorekeeperChatBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // 6 is the number of local field slots observed, matching the cases of onFieldChange.
        super(bindingComponent, view, 6
        , (EditText) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (Chronometer) bindings[5]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[10]
        , (Toolbar) bindings[1]
        );
        // The binding tags were only needed by mapBindings to fill the array, so they are cleared
        // once it is built.
        this.editTextMessage.setTag(null);
        this.imageViewMicrophone.setTag(null);
        this.imageViewCamera.setTag(null);
        this.reportPriceDifferences.setTag(null);
        this.disposables.setTag(null);
        this.imageViewSend = (ImageView) bindings[2];
        this.imageViewSend.setTag(null);
        this.messageLiveData.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(view);
        // Callback ids: 3 is the keyboard submit, 1 the imageViewSend click, 2 the
        // imageViewCamera click.
        this.mRunnableCallback = new ChatRunnable(this, 3);
        this.mOnClickCallback1 = new ClickHandler(this, 1);
        this.mOnClickCallback2 = new ClickHandler(this, 2);
        // Sets 0x80 and schedules executeBindings, which on that first pass installs the listeners
        // and fills every view.
        invalidateAll();
    }

    /**
     * Slot 5, recordingState. Only field id 0, meaning the whole observable changed, marks the
     * slot dirty; any other id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelLoading(final ObservableBoolean ViewModelLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the voiceNote title as watched for the toolbar title, with the same field id
     * rule.
     */
    private boolean onChangeViewModelType(final LiveData<String> ViewModelType, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the same title LiveData, registered a second time and watched for the support
     * icon.
     */
    private boolean onChangeViewModelMessage(final LiveData<String> ViewModelMessage, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the voiceNote subtitle, is registered only on the client_storekeeper title path.
     */
    private boolean onChangeViewModelName(final LiveData<String> ViewModelName, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, voiceNote loadingState.
     */
    private boolean onChangeViewModelFlag(final MutableLiveData<Boolean> ViewModelFlag, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, voiceNote recipientTitleState, is also the target of the inverse text listener.
     */
    private boolean onChangeViewModelInput(final MutableLiveData<String> ViewModelInput, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including the 0x80 left by invalidateAll before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 is in every stored-bit mask
                // executeBindings tests, so older bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; any number outside 0 to 5 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInput((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // callback impls
    @Override
    public final void onChange(final int sourceId) {
        // localize variables for thread safety
        final StorekeeperChatViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // This is the keyboard submit path. sourceId is not checked, and nothing happens until a
        // view model is set.
        if (viewModelJavaLangObjectNull) {

            viewModel.sendVoiceNote();
        }
    }
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        // 1 comes from imageViewSend and 2 from imageViewCamera. Clicks arriving before a view
        // model is set do nothing.
        switch(sourceId) {
            // The view model is read when the click happens, so listeners installed once still
            // reach a model set later.
            case 1: {
                // localize variables for thread safety
                final StorekeeperChatViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.sendVoiceNote();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final StorekeeperChatViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.sendVoiceNote();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the variable id for the view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not taken.
        if (118 == variableId) {
            setViewModel((StorekeeperChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final StorekeeperChatViewModel ViewModel) {
        // Bit 0x40 is part of every value mask in executeBindings, so a new model makes each
        // branch re-read from it; the listener block, keyed on 0x80 alone, is skipped.
        this.viewModel = ViewModel;
        synchronized(this) {
                    mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change landing while views are being
        // set marks fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final StorekeeperChatViewModel viewModel = this.viewModel;
        // These locals keep their defaults (null, false, 0 = VISIBLE) whenever a branch's mask is
        // not hit or the view model is null.
        StorekeeperChatDataSource viewModelVoiceNote = null;
        boolean viewModelVoiceNoteTitleEqualsClientStorekeeper = false;
        String viewModelVoiceNoteTitle = null;
        LiveData<Boolean> viewModelVoiceNoteLoadingState = null;
        Boolean viewModelVoiceNoteLoadingStateValue = null;
        int longIconVisibility = 0;
        String viewModelVoiceNoteRecipientTitleStateValue = null;
        boolean viewModelVoiceNoteRecipientTitleStateNotEmpty = false;
        boolean notRecording = false;
        int shortIconVisibility = 0;
        boolean viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState = false;

        // 0xdf is every stored bit except recordingState's 0x20, so voiceNote is fetched for any
        // change but a recording change alone.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xdfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.voiceNote
                    viewModelVoiceNote = viewModel.getVoiceNote();
                }

                // 0xd1 covers slot 0, slot 4, a new view model and a full rebind: the toolbar
                // title path.
                if ((dirtyFlags & 0xd1L) != 0) {
                    final LiveData<String> viewModelVoiceNoteTitleLiveData;
                    if (viewModelVoiceNote != null) {
                        // read viewModel.voiceNote.title
                        viewModelVoiceNoteTitleLiveData = viewModelVoiceNote.getTitleLiveData();
                    }
                    else {
                        viewModelVoiceNoteTitleLiveData = null;
                    }
                    // Moves slot 0's observer onto the current title LiveData, or drops it when
                    // that is null, so a later title change returns as bit 0x1.
                    updateLiveDataRegistration(0, viewModelVoiceNoteTitleLiveData);

                    String viewModelVoiceNoteTitleValue = null;
                    if (viewModelVoiceNoteTitleLiveData != null) {
                        // read viewModel.voiceNote.title.getValue()
                        viewModelVoiceNoteTitleValue = viewModelVoiceNoteTitleLiveData.getValue();
                    }

                    // A null title value counts as not equal, which selects the 0x100 branch and
                    // copySupportText.
                    if (viewModelVoiceNoteTitleValue != null) {
                        // read viewModel.voiceNote.title.getValue().equals("client_storekeeper")
                        viewModelVoiceNoteTitleEqualsClientStorekeeper = viewModelVoiceNoteTitleValue.equals("client_storekeeper");
                    }
                    // Records the branch for later steps: 0x200 means read the subtitle, 0x100
                    // means use copySupportText. Example: title "client_storekeeper" sets 0x200,
                    // and the toolbar later shows the subtitle value.
                    if ((dirtyFlags & 0xd1L) != 0) {
                        if (viewModelVoiceNoteTitleEqualsClientStorekeeper) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // 0xca covers slot 1, recipientTitleState, a new model and a full rebind; the
                // title read here feeds only setSupportIcon.
                if ((dirtyFlags & 0xcaL) != 0) {
                    final LiveData<String> viewModelVoiceNoteTitleLiveData;
                    if (viewModelVoiceNote != null) {
                        // read viewModel.voiceNote.title
                        viewModelVoiceNoteTitleLiveData = viewModelVoiceNote.getTitleLiveData();
                    }
                    else {
                        viewModelVoiceNoteTitleLiveData = null;
                    }
                    updateLiveDataRegistration(1, viewModelVoiceNoteTitleLiveData);

                    if (viewModelVoiceNoteTitleLiveData != null) {
                        // read viewModel.voiceNote.title.getValue()
                        viewModelVoiceNoteTitle = viewModelVoiceNoteTitleLiveData.getValue();
                    }
                }
                // 0xc4 covers loadingState, a new model and a full rebind.
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelVoiceNote != null) {
                        // read viewModel.voiceNote.loadingState
                        viewModelVoiceNoteLoadingState = viewModelVoiceNote.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelVoiceNoteLoadingState);

                    // A missing LiveData or a null value ends up false after safeUnbox, so an
                    // absent loading state shows the idle views.
                    if (viewModelVoiceNoteLoadingState != null) {
                        // read viewModel.voiceNote.loadingState.getValue()
                        viewModelVoiceNoteLoadingStateValue = viewModelVoiceNoteLoadingState.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voiceNote.loadingState.getValue())
                    viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState = ViewDataBinding.safeUnbox(viewModelVoiceNoteLoadingStateValue);
                    // Notes the loading branch in bits 0x1000 to 0x20000 of the local copy only;
                    // they never reach mDirtyFlags.
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.voiceNote.loadingState.getValue() ? 4 : 0
                    longIconVisibility = (viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState) ? (4) : (0);
                    // read viewModel.voiceNote.loadingState.getValue() ? 0 : 8
                    shortIconVisibility = (viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState) ? (0) : (8);
                }
                // 0xce adds slot 1 to the recipient bits, because setSupportIcon also needs the
                // recipient text.
                if ((dirtyFlags & 0xceL) != 0) {
                    final LiveData<String> viewModelVoiceNoteRecipientTitleState;
                    if (viewModelVoiceNote != null) {
                        // read viewModel.voiceNote.recipientTitleState
                        viewModelVoiceNoteRecipientTitleState = viewModelVoiceNote.getRecipientTitleState();
                    }
                    else {
                        viewModelVoiceNoteRecipientTitleState = null;
                    }
                    // Edits written back by the inverse listener reach this LiveData and return as
                    // bit 0x8.
                    updateLiveDataRegistration(3, viewModelVoiceNoteRecipientTitleState);

                    if (viewModelVoiceNoteRecipientTitleState != null) {
                        // read viewModel.voiceNote.recipientTitleState.getValue()
                        viewModelVoiceNoteRecipientTitleStateValue = viewModelVoiceNoteRecipientTitleState.getValue();
                    }
                    // The not-empty test is only needed when the microphone icon's visibility may
                    // change, which is mask 0xcc.
                    if ((dirtyFlags & 0xccL) != 0) {

                        // read !TextUtils.isEmpty(viewModel.voiceNote.recipientTitleState.getValue())
                        viewModelVoiceNoteRecipientTitleStateNotEmpty = !TextUtils.isEmpty(viewModelVoiceNoteRecipientTitleStateValue);
                        if ((dirtyFlags & 0xccL) != 0) {
                            // 0x800 marks a present recipient title, and 0x400 an empty or null
                            // one. The 0x400 path below needs the current loading value.
                            if (viewModelVoiceNoteRecipientTitleStateNotEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    }
                }
            }
            // 0xe0 covers recordingState slot 5, a new model and a full rebind, and does not
            // depend on voiceNote.
            if ((dirtyFlags & 0xe0L) != 0) {
                final ObservableBoolean viewModelRecordingState;
                if (viewModel != null) {
                    // read viewModel.recordingState
                    viewModelRecordingState = viewModel.getRecordingState();
                }
                else {
                    viewModelRecordingState = null;
                }
                // Slot 5 uses updateRegistration because recordingState is an ObservableBoolean,
                // not LiveData. A null recordingState counts as not recording.
                updateRegistration(5, viewModelRecordingState);

                // read !viewModel.recordingState.get()
                notRecording = !(viewModelRecordingState != null ? viewModelRecordingState.get() : false);
            }
        }
        // read viewModel.copySupportText, used as toolbar title unless the title is "client_storekeeper"
        String toolbarTitle = ((dirtyFlags & 0x100L) != 0 && viewModel != null) ? viewModel.getCopySupportText() : null;
        // With an empty recipient title, hideBottom falls through to the loading value, but that
        // local is only filled when 0xc4 was dirty. Example: only recipientTitleState changes to
        // "" (bit 0x8). 0xc4 is not hit, so loadingState is read again here, and the microphone
        // stays hidden if a voice note is loading.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelVoiceNote != null) {
                    // read viewModel.voiceNote.loadingState
                    viewModelVoiceNoteLoadingState = viewModelVoiceNote.getLoadingState();
                }
                updateLiveDataRegistration(2, viewModelVoiceNoteLoadingState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voiceNote.loadingState.getValue())
                viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState = ViewDataBinding.safeUnbox(viewModelVoiceNoteLoadingState != null ? viewModelVoiceNoteLoadingState.getValue() : viewModelVoiceNoteLoadingStateValue);
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Stays null unless 0x200 was set, that is, unless the title equals client_storekeeper.
        String viewModelVoiceNoteSubtitle = null;
        if ((dirtyFlags & 0x200L) != 0) {
                final LiveData<String> viewModelVoiceNoteSubtitleLiveData;
                if (viewModelVoiceNote != null) {
                    // read viewModel.voiceNote.subtitle
                    viewModelVoiceNoteSubtitleLiveData = viewModelVoiceNote.getSubtitleLiveData();
                }
                else {
                    viewModelVoiceNoteSubtitleLiveData = null;
                }
                // Slot 4 is registered only on this path; a later subtitle change returns as bit
                // 0x10, which is inside mask 0xd1.
                updateLiveDataRegistration(4, viewModelVoiceNoteSubtitleLiveData);

                if (viewModelVoiceNoteSubtitleLiveData != null) {
                    // read viewModel.voiceNote.subtitle.getValue()
                    viewModelVoiceNoteSubtitle = viewModelVoiceNoteSubtitleLiveData.getValue();
                }
        }

        // When the title bits are dirty, the subtitle replaces copySupportText for the
        // client_storekeeper title. Otherwise the value is cleared, and the toolbar is left
        // untouched below.
        if ((dirtyFlags & 0xd1L) != 0) {
            if (viewModelVoiceNoteTitleEqualsClientStorekeeper) {
                toolbarTitle = viewModelVoiceNoteSubtitle;
            }
        }
        else {
            toolbarTitle = null;
        }

        int bottomVisibility = 0;
        // Example: recipient title "A" hides the icon whatever the loading state, while an empty
        // title with loading false shows it.
        if ((dirtyFlags & 0xccL) != 0) {
                // hidden while a recipient title is set or a voice note is loading
                final boolean hideBottom = viewModelVoiceNoteRecipientTitleStateNotEmpty ? true : viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState;
                if ((dirtyFlags & 0xccL) != 0) {
                    if (hideBottom) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                bottomVisibility = hideBottom ? 8 : 0;
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so the
            // value echoed back by the inverse listener does not start another round of changes.
            TextViewBindingAdapter.setText(this.editTextMessage, viewModelVoiceNoteRecipientTitleStateValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // While loading, the edit text becomes INVISIBLE (4) and the chronometer shows (0) and
            // runs. When idle, the edit text is VISIBLE and the chronometer GONE (8).
            this.editTextMessage.setVisibility(longIconVisibility);
            this.messageLiveData.setVisibility(shortIconVisibility);
            ChatBindingAdapters.setChronometerRunning(this.messageLiveData, viewModelVoiceNoteLoadingStateSafeUnboxViewModelVoiceNoteLoadingState);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are set only when 0x80 is dirty, so setViewModel alone does not reinstall
            // them.
            ImageBindings.setOnKeyboardSubmit(this.editTextMessage, mRunnableCallback);
            // Any edit in editTextMessage pushes the text back through
            // messageInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.editTextMessage, null, null, null, messageInputandroidTextAttrChanged);
            // Callback ids 2 and 1 route clicks to _internalCallbackOnClick.
            ViewBinding.setSingleClickListener(this.imageViewCamera, mOnClickCallback2);
            ViewBinding.setSingleClickListener(this.imageViewSend, mOnClickCallback1);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // Applies the visibility worked out from the recipient title and loading state.
            this.imageViewMicrophone.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // Both the recipient text and the slot 1 title may be null when the view model or its
            // LiveData is missing.
            ChatBindingAdapters.setSupportIcon(this.imageViewCamera, viewModelVoiceNoteRecipientTitleStateValue, viewModelVoiceNoteTitle);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The view shows only when not recording; a null view model or recordingState counts
            // as not recording.
            ViewBinding.setVisibleIf(this.reportPriceDifferences, notRecording);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // Runs only when the title bits are dirty; a null title clears the toolbar's title.
            this.toolbar.setTitle(toolbarTitle);
        }
    }
    // inverse binding code
    private InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {

        // Copies the text of editTextMessage into recipientTitleState. The edit is dropped if the
        // view model, voiceNote or recipientTitleState is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.voiceNote.recipientTitleState.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(editTextMessage);
            // localize variables for thread safety
            final StorekeeperChatViewModel viewModel = StorekeeperChatBinding.this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // Nothing is written until a view model exists.
            if (viewModelJavaLangObjectNull) {

                final StorekeeperChatDataSource viewModelVoiceNote = viewModel.getVoiceNote();
                // viewModel.voiceNote != null
                final boolean viewModelVoiceNoteJavaLangObjectNull = (viewModelVoiceNote) != (null);

                if (viewModelVoiceNoteJavaLangObjectNull) {

                    final MutableLiveData<String> viewModelVoiceNoteRecipientTitleState = viewModelVoiceNote.getRecipientTitleState();
                    // viewModel.voiceNote.recipientTitleState != null
                    final boolean viewModelVoiceNoteRecipientTitleStateJavaLangObjectNull = (viewModelVoiceNoteRecipientTitleState) != (null);

                    if (viewModelVoiceNoteRecipientTitleStateJavaLangObjectNull) {

                        // setValue notifies slot 3, so the new text comes back as bit 0x8 and a
                        // rebind. As a MutableLiveData setter it must run on the main thread,
                        // where text change callbacks arrive.
                        viewModelVoiceNoteRecipientTitleState.setValue(callbackArg0);
                    }
                }
            }
        }
    };
}
