/*
 * Connects a GeneralRequestViewModel and a LiveSupportViewModel to the help screen's views through
 * a bit set of dirty flags. Setting a model, or a change in one of three observed values, sets a
 * bit and requests a rebind. executeBindings then takes and clears the bits and refreshes only the
 * views whose inputs changed. The observable slots are 0 for toast events LiveData, 1 for required
 * LiveData and 2 for the description ObservableField, and each is re-registered when its owning
 * model changes. An inverse listener copies typed text from messageInput back into the description
 * field.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.storekeeper.R;

public class EvidenceHelpBinding extends SupportChatBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps layout ids of views that carry no bindings to fixed slots 4 to 8 in the array that
         * mapBindings fills; the constructor reads those slots by the same numbers.
         */
        private static final SparseIntArray sViewsWithIds;
        private final ConstraintLayout mRootLayout;
        /**
         * Pending work bits: 0x1 slot 0 LiveData changed, 0x2 required changed, 0x4 description
         * field changed, 0x8 generalRequestModel set, 0x10 liveSupportModel set, 0x20 full rebind
         * from invalidateAll.
         */
        private long mDirtyFlags;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.scroll_help_description, 4);
            sViewsWithIds.put(R.id.layout_help_description, 5);
            sViewsWithIds.put(R.id.textView_description, 6);
            sViewsWithIds.put(R.id.textView_images, 7);
            sViewsWithIds.put(R.id.recyclerView_evidence, 8);
        }

        private final InverseBindingListener descriptionClickListener;

        public EvidenceHelpBinding(final DataBindingComponent bindingComponent, final View view) {
            // mapBindings scans the view tree into a nine-slot array, which matches 8 as the
            // highest slot index used below.
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
        }
        private EvidenceHelpBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
            // 3 is the number of observable slots, 0 to 2, that onFieldChange handles and
            // executeBindings registers.
            super(bindingComponent, view, 3
                    , (Button) bindings[3]
                    , (EditText) bindings[2]
                    , (LinearLayout) bindings[5]
                    , (RecyclerView) bindings[8]
                    , (ScrollView) bindings[4]
                    , (TextView) bindings[6]
                    , (TextView) bindings[7]
                    , (TextView) bindings[1]
            );
            this.descriptionClickListener = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // write the typed text back into liveSupportModel's description
                    final String liveSupportModelDescriptionGetValue = TextViewBindingAdapter.getTextString(messageInput);
                    // The model is read when the change happens, so after setLiveSupportModel
                    // swaps models the text goes to the new one. With no model, or no description
                    // field, the text is dropped.
                    final LiveSupportViewModel liveSupportModel = EvidenceHelpBinding.this.liveSupportModel;
                    final boolean liveSupportModelJavaLangObjectNull = (liveSupportModel) != (null);
                    if (liveSupportModelJavaLangObjectNull) {
                        final ObservableField<String> liveSupportModelDescription = liveSupportModel.getDescription();
                        if ((liveSupportModelDescription) != (null)) {
                            // If the value changes, this fires slot 2, which marks 0x4, and the
                            // next executeBindings writes the same text back to messageInput.
                            liveSupportModelDescription.set(liveSupportModelDescriptionGetValue);
                        }
                    }
                }
            };
            // invalidateAll at the end of the constructor overwrites this -1, leaving only 0x20.
            this.mDirtyFlags = -1L;
            this.buttonSendComment.setTag(null);
            this.messageInput.setTag(null);
            this.mRootLayout = (ConstraintLayout) bindings[0];
            this.mRootLayout.setTag(null);
            this.statusText.setTag(null);
            setRootTag(view);
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                // A nonzero value means a binding pass is still owed.
                return mDirtyFlags != 0;
            }
        }
        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Replaces rather than ORs the flags: 0x20 alone is enough because every mask
                // tested in executeBindings contains it.
                mDirtyFlags = 32;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration;
            // any unknown slot reports no change.
            switch (localFieldId) {
                case 0: {
                    return onChangeDescriptionModel((MutableLiveData<String>) object, fieldId);
                }
                case 1: {
                    return onChangeRequiredModel((MutableLiveData<Boolean>) object, fieldId);
                }
                case 2: {
                    return onChangeFieldModel((ObservableField<String>) object, fieldId);
                }
            }
            return false;
        }
        private boolean onChangeDescriptionModel(final MutableLiveData<String> DescriptionModel, final int fieldId) {
            // Only fieldId 0 marks the flag and reports a change; any other id returns false, and
            // the same holds for the two handlers below.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeRequiredModel(final MutableLiveData<Boolean> RequiredModel, final int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeFieldModel(final ObservableField<String> FieldModel, final int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(final int variableId, final Object variable)  {
            // Any id other than the two models returns false and stores nothing.
            boolean variableSet = true;
            // 90: generalRequestModel, 118: liveSupportModel
            if (90 == variableId) {
                setGeneralRequestModel((GeneralRequestViewModel) variable);
            }
            else if (118 == variableId) {
                setLiveSupportModel((LiveSupportViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setGeneralRequestModel(final GeneralRequestViewModel GeneralRequestModel) {
            this.generalRequestModel = GeneralRequestModel;
            // The flag is set under the same lock that executeBindings uses to take the flags, so
            // a set that races a binding pass is kept for the next pass.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(90);
            super.requestRebind();
        }
        @Override
        public void setLiveSupportModel(final LiveSupportViewModel LiveSupportModel) {
            this.liveSupportModel = LiveSupportModel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(118);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Taking and clearing the flags together means a change that arrives while views
                // are being updated starts a new pass rather than being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            GeneralRequestViewModel generalRequestModel = this.generalRequestModel;
            LiveSupportViewModel liveSupportModel = this.liveSupportModel;
            boolean liveSupportModelRequiredGetValue = false;

            String generalRequestModelS2GetValue = null;
            // 0x29 = 0x20 | 0x8 | 0x1, meaning a full rebind, a new generalRequestModel or a
            // change in its toast events. Setting only liveSupportModel (0x10) skips this block
            // and leaves statusText alone.
            if (((dirtyFlags & (0x29L)) != (0L))) {
                LiveData generalRequestModelAskingFor = null;
                if (generalRequestModel != null) {
                    generalRequestModelAskingFor = generalRequestModel.getToastEvents();
                }
                // Moves slot 0 onto the current model's LiveData, or clears it when the model is
                // null, so slot 0 changes come from the model that is now set.
                updateLiveDataRegistration(0, generalRequestModelAskingFor);
                if (generalRequestModelAskingFor != null) {
                    generalRequestModelS2GetValue = (String) generalRequestModelAskingFor.getValue();
                }
            }

            String liveSupportModelDescriptionAndroidDatabindingObservableNullableGet = null;
            HelpCenterCategoryModel categoryModelLiveSupportModelSelectedOptionGetValue = null;
            // 0x36 covers every bit tied to liveSupportModel (0x20, 0x10, 0x4 and 0x2). The inner
            // masks 0x32, 0x34 and 0x30 narrow it to the required flag, the description field and
            // the selected option.
            if (((dirtyFlags & (0x36L)) != (0L))) {
                if (((dirtyFlags & (0x32L)) != (0L))) {
                    LiveData liveSupportModelRequired = null;
                    if (liveSupportModel != null) {
                        liveSupportModelRequired = liveSupportModel.getRequired();
                    }
                    updateLiveDataRegistration(1, liveSupportModelRequired);
                    // safeUnbox turns a null model, a null LiveData or a null value into false.
                    liveSupportModelRequiredGetValue = ViewDataBinding.safeUnbox(liveSupportModelRequired != null ? (Boolean) liveSupportModelRequired.getValue() : null);
                }
                if (((dirtyFlags & (0x34L)) != (0L))) {
                    ObservableField<String> liveSupportModelDescription1 = null;
                    if (liveSupportModel != null) {
                        liveSupportModelDescription1 = liveSupportModel.getDescription();
                    }
                    updateRegistration(2, liveSupportModelDescription1);
                    if (liveSupportModelDescription1 != null) {
                        liveSupportModelDescriptionAndroidDatabindingObservableNullableGet = liveSupportModelDescription1.get();
                    }
                }
                // The selected option is read directly, not observed, so it refreshes only on a
                // full rebind or a new liveSupportModel.
                if (((dirtyFlags & (0x30L)) != (0L)) && liveSupportModel != null) {
                    categoryModelLiveSupportModelSelectedOptionGetValue = liveSupportModel.getSelectedOption();
                }
            }

            if (((dirtyFlags & (0x32L)) != (0L))) {
                // Example: a change to required alone sets 0x2, so only the button style is redone
                // while text, hint and status stay as they are.
                ViewStyles.styleButton(this.buttonSendComment, liveSupportModelRequiredGetValue);
            }
            if (((dirtyFlags & (0x34L)) != (0L))) {
                TextViewBindingAdapter.setText(messageInput, liveSupportModelDescriptionAndroidDatabindingObservableNullableGet);
            }
            if (((dirtyFlags & (0x30L)) != (0L))) {
                ViewStyles.setCommentHint(messageInput, categoryModelLiveSupportModelSelectedOptionGetValue);
            }
            // The watcher is installed only on a full rebind (0x20), such as the one the
            // constructor triggers, not on every pass.
            if (((dirtyFlags & (0x20L)) != (0L))) {
                TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, this.descriptionClickListener);
            }
            if (((dirtyFlags & (0x29L)) != (0L))) {
                ViewStyles.setAskingFor(statusText, generalRequestModelS2GetValue);
            }
        }
}
