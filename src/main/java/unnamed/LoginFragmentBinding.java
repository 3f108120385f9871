/*
 * Data-binding class for a login layout. It maps ten views from the root, watches five observable
 * fields of a LoginViewModel, and pushes their values into checkboxes, an edit text, view
 * visibility and the button's enabled state. onFieldChange, setViewModel and invalidateAll set
 * bits in mDirtyFlags under the object lock. executeBindings then takes a snapshot of the flags,
 * clears them, and updates only the views whose masks match. Clicks return through
 * _internalCallbackOnClick, and small reusable listener holders forward text and checkbox events
 * to the view model.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.LoginViewModel;

public class LoginFragmentBinding extends BaseLoginBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts. sViewsWithIds gives textView_enter_password, a view with an id but no
     * binding expression, the fixed slot 9 in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_enter_password, 9);
    }
    // listeners
    private PrivacyPolicyClick privacyPolicyClick;
    /**
     * These listener holders are created lazily in executeBindings and then reused, and each new
     * view model is simply swapped in through setValue.
     */
    private TermsClick termsClick;
    private TextChangedListener textChangeListener;
    private CheckedChangeListener checkedChangeListener;
    // Writes the text of the edit text back into the view model
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        // Called by the text-watcher adapter after edits. With no view model, or a null password
        // field, the edit is dropped, and nothing is stored until a model is set.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(LoginFragmentBinding.this.emailTextview);
            LoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPasswordField = viewModel.getPasswordField();
                if (viewModelPasswordField != null) {
                    viewModelPasswordField.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array; its visibility follows the observable in slot 2.
     */
    private final RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source ids 1 and 2, and installed during a full rebind.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills a ten-slot array, which the private constructor
     * unpacks.
     */
    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 0. Only fieldId 0 marks the slot dirty, and any other property id is ignored
     * and returns false.
     */
    private boolean onChangeVIewModelEnabledField(ObservableField<Boolean> ViewModelEnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4 and sets bit 0x10, which the terms masks 0x70 and 0x71 test.
     */
    private boolean onChangeVIewModelRememberField(ObservableField<Boolean> ViewModelRememberField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1 and sets bit 0x2, which is tested only by mask 0x62.
     */
    private boolean onChangeVIewModelLoadingField(ObservableBoolean ViewModelLoadingField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3 and sets bit 0x8, which is tested only by mask 0x68.
     */
    private boolean onChangeVIewModelPasswordField(ObservableField<String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2 and sets bit 0x4, which is tested only by mask 0x64.
     */
    private boolean onChangeVIewModelTermsField(ObservableBoolean ViewModelTermsField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Before the first pass this is true, since the flags start at -1 and the constructor then
        // sets 0x40.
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
            // Assigns instead of OR-ing, so pending field bits are replaced by 0x40. Every mask in
            // executeBindings includes 0x40, so the next pass refreshes everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the types registered per slot in executeBindings: slots 1 and 2 hold
        // ObservableBoolean, and the others hold ObservableField.
        switch (localFieldId) {
            case 0:
                return onChangeVIewModelEnabledField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeVIewModelLoadingField((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVIewModelTermsField((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVIewModelPasswordField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVIewModelRememberField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 comes from mCallback4 on passwordInputText and calls
        // onForgotPasswordClicked; id 2 comes from mCallback3 on the button and calls
        // onLoginClicked. Nothing happens while no view model is set.
        switch (sourceId) {
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onForgotPasswordClicked();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLoginClicked();
                }
                break;
            }
        }
    }

    /**
     * Variable Setter
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 118 is accepted, and it is routed to setViewModel; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * viewModel setter
     * @param viewModel view model variable
     */
    public void setViewModel(LoginViewModel viewModel) {
        // Bit 0x20 is part of every field mask, so the next pass re-reads all five observables
        // from the new model and re-registers them, dropping the old ones.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock. A change that arrives during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelPrivacyField;
        Boolean viewModelPrivacyFieldGet;
        PrivacyPolicyClick privacyPolicyClickListener;
        TermsClick termsClickListener;
        TextChangedListener viewModelOnEmailTextChanged;
        CheckedChangeListener viewModelOnCheckBoxChanged;
        boolean viewModelNonBlankTextFieldGet;
        boolean viewModelLoginEnabledFieldGet;
        String viewModelPasswordFieldGet;
        boolean viewModelTermsFieldSafeUnbox;
        boolean viewModelPrivacyFieldSafeUnbox;
        // 0x7f covers every bit that the handlers and setters can set. If none is set, every local
        // gets its empty default in the else branch.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Slot 0 is refreshed on its own bit 0x1, on a new model (0x20) or on a full rebind
            // (0x40). updateRegistration moves observation to the current observable, or drops it
            // when that is null.
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    viewModelPrivacyField = viewModel.getPrivacyAccepted();
                } else {
                    viewModelPrivacyField = null;
                }
                updateRegistration(0, viewModelPrivacyField);
                if (viewModelPrivacyField != null) {
                    viewModelPrivacyFieldGet = viewModelPrivacyField.get();
                } else {
                    viewModelPrivacyFieldGet = null;
                }
                // safeUnbox maps a null Boolean to false, so a missing model or field shows an
                // unchecked state.
                viewModelPrivacyFieldSafeUnbox = ViewDataBinding.safeUnbox(viewModelPrivacyFieldGet);
            } else {
                viewModelPrivacyField = null;
                viewModelPrivacyFieldGet = null;
                viewModelPrivacyFieldSafeUnbox = false;
            }
            // Listeners change only with the model, so they are rebuilt only on 0x20 or 0x40.
            // Inside this branch viewModel is non-null, so setValue returns the holder itself.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                PrivacyPolicyClick privacyClick = privacyPolicyClick;
                if (privacyClick == null) {
                    privacyClick = new PrivacyPolicyClick();
                    privacyPolicyClick = privacyClick;
                }
                privacyPolicyClickListener = privacyClick.setValue(viewModel);
                TermsClick terms = termsClick;
                if (terms == null) {
                    terms = new TermsClick();
                    termsClick = terms;
                }
                termsClickListener = terms.setValue(viewModel);
                TextChangedListener textChanged = textChangeListener;
                if (textChanged == null) {
                    textChanged = new TextChangedListener();
                    textChangeListener = textChanged;
                }
                viewModelOnEmailTextChanged = textChanged.setValue(viewModel);
                CheckedChangeListener checkedChange = checkedChangeListener;
                if (checkedChange == null) {
                    checkedChange = new CheckedChangeListener();
                    checkedChangeListener = checkedChange;
                }
                viewModelOnCheckBoxChanged = checkedChange.setValue(viewModel);
            } else {
                viewModelOnCheckBoxChanged = null;
                privacyPolicyClickListener = null;
                termsClickListener = null;
                viewModelOnEmailTextChanged = null;
            }
            // Slot 1 uses bit 0x2; with no model or field the value falls back to false, which
            // later drives setVisibleIf for linearLayout.
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableBoolean viewModelNonBlankTextField;
                if (viewModel != null) {
                    viewModelNonBlankTextField = viewModel.getNonBlankTextField();
                } else {
                    viewModelNonBlankTextField = null;
                }
                updateRegistration(1, viewModelNonBlankTextField);
                if (viewModelNonBlankTextField != null) {
                    viewModelNonBlankTextFieldGet = viewModelNonBlankTextField.get();
                } else {
                    viewModelNonBlankTextFieldGet = false;
                }
            } else {
                viewModelNonBlankTextFieldGet = false;
            }
            // Slot 2 uses bit 0x4 and drives the visibility of the root layout.
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableBoolean viewModelLoginEnabledField;
                if (viewModel != null) {
                    viewModelLoginEnabledField = viewModel.getLoginEnabledField();
                } else {
                    viewModelLoginEnabledField = null;
                }
                updateRegistration(2, viewModelLoginEnabledField);
                if (viewModelLoginEnabledField != null) {
                    viewModelLoginEnabledFieldGet = viewModelLoginEnabledField.get();
                } else {
                    viewModelLoginEnabledFieldGet = false;
                }
            } else {
                viewModelLoginEnabledFieldGet = false;
            }
            // Slot 3 uses bit 0x8; a null value is later passed to setText for emailTextview.
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> viewModelPasswordField;
                if (viewModel != null) {
                    viewModelPasswordField = viewModel.getPasswordField();
                } else {
                    viewModelPasswordField = null;
                }
                updateRegistration(3, viewModelPasswordField);
                if (viewModelPasswordField != null) {
                    viewModelPasswordFieldGet = viewModelPasswordField.get();
                } else {
                    viewModelPasswordFieldGet = null;
                }
            } else {
                viewModelPasswordFieldGet = null;
            }
            // The terms mask 0x71 also includes privacy bit 0x1, because the button depends on
            // both values. The result sets a derived bit: 0x100 when terms is true, 0x80 when it
            // is false.
            long termsFlags = dirtyFlags & 0x71L;
            if (termsFlags != 0L) {
                ObservableField<Boolean> viewModelTermsField;
                if (viewModel != null) {
                    viewModelTermsField = viewModel.getTermsAccepted();
                } else {
                    viewModelTermsField = null;
                }
                updateRegistration(4, viewModelTermsField);
                viewModelTermsFieldSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelTermsField != null ? viewModelTermsField.get() : null);
                if (termsFlags != 0L) {
                    if (viewModelTermsFieldSafeUnbox) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelTermsFieldSafeUnbox = false;
            }
        } else {
            viewModelTermsFieldSafeUnbox = false;
            viewModelPrivacyField = null;
            viewModelPrivacyFieldGet = null;
            viewModelOnCheckBoxChanged = null;
            privacyPolicyClickListener = null;
            viewModelLoginEnabledFieldGet = false;
            viewModelPasswordFieldGet = null;
            viewModelNonBlankTextFieldGet = false;
            termsClickListener = null;
            viewModelOnEmailTextChanged = null;
            viewModelPrivacyFieldSafeUnbox = false;
        }
        // the button is enabled only when both terms and privacy are accepted
        boolean buttonEnabled;
        // When only the terms field changed (0x10), the privacy block did not run and
        // viewModelPrivacyField is null, so 0x100 fetches and registers it again here to get a
        // current privacy value.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelPrivacyField = viewModel.getPrivacyAccepted();
            }
            buttonEnabled = false;
            updateRegistration(0, viewModelPrivacyField);
            viewModelPrivacyFieldSafeUnbox = ViewDataBinding.safeUnbox(
                    viewModelPrivacyField != null ? viewModelPrivacyField.get() : viewModelPrivacyFieldGet);
        } else {
            buttonEnabled = false;
        }
        long termsFlags = dirtyFlags & 0x71L;
        // Example: terms true and privacy false gives 0x100, a privacy value of false, and a
        // disabled button. If terms is false, buttonEnabled stays false.
        if (termsFlags != 0L && viewModelTermsFieldSafeUnbox) {
            buttonEnabled = viewModelPrivacyFieldSafeUnbox;
        }
        // A change to either terms or privacy is inside 0x71, so either one refreshes the enabled
        // state.
        if (termsFlags != 0L) {
            this.button.setEnabled(buttonEnabled);
        }
        // The click callbacks never change, so they are installed only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewBinding.setSingleClickListener(this.button, mCallback3);
            ViewBinding.setSingleClickListener(this.passwordInputText, mCallback4);
        }
        // Mask 0x70 leaves out privacy bit 0x1, because this checkbox shows only the terms value.
        if ((dirtyFlags & 0x70L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTermsCondition, viewModelTermsFieldSafeUnbox);
        }
        // With a null model, every listener argument is null, so the listeners are cleared.
        // passwordTextWatcher is passed as the after-change hook, which writes edits back.
        if ((dirtyFlags & 0x60L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTermsCondition, viewModelOnCheckBoxChanged, null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxPrivacyPolicy, viewModelOnCheckBoxChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.emailTextview, null, viewModelOnEmailTextChanged, null, this.passwordTextWatcher);
            TextView privacyText = this.privacyPolicyText;
            ImageBindings.setClickableText(privacyText,
                    privacyText.getResources().getString(com.valvavan.storekeeper.R.string.copy_description_policy_privacy_login),
                    this.privacyPolicyText.getResources().getString(com.valvavan.storekeeper.R.string.copy_privacy_policy),
                    privacyPolicyClickListener);
            TextView termsText = this.termsConditionText;
            ImageBindings.setClickableText(termsText,
                    termsText.getResources().getString(com.valvavan.storekeeper.R.string.copy_description_terms_condition_login),
                    this.termsConditionText.getResources().getString(com.valvavan.storekeeper.R.string.copy_terms_and_condition),
                    termsClickListener);
        }
        // Mask 0x61 matches the privacy block above, so the checkbox always shows the value read
        // in the same pass.
        if ((dirtyFlags & 0x61L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxPrivacyPolicy, viewModelPrivacyFieldSafeUnbox);
        }
        // Pushes the password field's value into emailTextview; the inverse listener writes later
        // edits back.
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.emailTextview, viewModelPasswordFieldGet);
        }
        // Uses the slot 1 value read above, or false when there is no model or field.
        if ((dirtyFlags & 0x62L) != 0L) {
            ViewBinding.setVisibleIf(this.linearLayout, viewModelNonBlankTextFieldGet);
        }
        // Uses the slot 2 value read above, so with no model the root layout follows false.
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewBinding.setVisibleIf(this.mboundView0, viewModelLoginEnabledFieldGet);
        }
    }

    /**
     * super receives 5 as the number of observable slots, together with views taken by fixed array
     * index. Clearing the tags removes the markers that mapBindings used. The callbacks are
     * created before invalidateAll, because the 0x40 pass installs them.
     */
    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                (Button) bindings[8],
                (CheckBox) bindings[4],
                (CheckBox) bindings[6],
                (EditText) bindings[1],
                (LinearLayout) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        this.button.setTag(null);
        this.checkBoxTermsCondition.setTag(null);
        this.checkBoxPrivacyPolicy.setTag(null);
        this.emailTextview.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInputText.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.termsConditionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * setValue returns null for a null model, so the adapter removes the listener instead of
     * keeping one with no target. Events are forwarded unchanged to onCheckBoxChanged.
     */
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private LoginViewModel value;

        public CheckedChangeListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
            this.value.onCheckBoxChanged(p0, p1);
        }
    }

    /**
     * Same pattern as CheckedChangeListener; each text change is forwarded with its start, before
     * and count values.
     */
    public static class TextChangedListener implements TextViewBindingAdapter.OnTextChanged {
        private LoginViewModel value;

        public TextChangedListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onTextChanged(p0, p1, p2, p3);
        }
    }

    /**
     * Function0 passed as the click action for the terms text; it uses whichever model setValue
     * stored last.
     */
    public static class TermsClick implements Function0<Unit> {
        private LoginViewModel value;

        @Override
        public Unit invoke() {
            this.value.onLoginFailure();
            return null;
        }

        public TermsClick setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Function0 passed as the click action for the privacy text; setValue returns null when there
     * is no model.
     */
    public static class PrivacyPolicyClick implements Function0<Unit> {
        private LoginViewModel value;

        @Override
        public Unit invoke() {
            this.value.onLoginSuccess();
            return null;
        }

        public PrivacyPolicyClick setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
