/*
 * Binds the new-telephone-number screen to a NewTelephoneNumberViewModel, together with an
 * included toolbar. The view model supplies the country flag image, the prefix text, the phone
 * input's max length and text watcher, and the enabled state of the submit button. Three watched
 * fields feed onFieldChange: 0 is the toolbar, 1 the maxLength LiveData and 2 the validNumber
 * LiveData. Each change sets a bit in mDirtyFlags (0x1 toolbar, 0x2 maxLength, 0x4 validNumber,
 * 0x8 view model, 0x10 full invalidation). executeBindings uses masks of these bits to redo only
 * the views whose inputs changed, then runs the toolbar's own bindings.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.valvavan.rennenia.ui.viewModels.profile.NewTelephoneNumberViewModel;
import com.valvavan.storekeeper.R;

public class TelephoneBinding extends TelephoneNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included into root slot 0 and its binding is stored at slot 5.
        // Slots 6 to 10 are views found by id only, and slots 1 to 4 are the tagged views that
        // receive bound values.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.outlinedTextField_telephone, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Created on first need and reused across rebinds; only its view model reference is swapped.
     */
    private ViewModelTextChangeListener viewModelListener;

    public TelephoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TelephoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched local fields handled in onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[4]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (ImageView) bindings[1]
                , (ViewToolbarBinding) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextInputLayout) bindings[8]
                , (EditText) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.buttonNewNumber.setTag(null);
        this.countryFlag.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 falls inside every mask in executeBindings, so a full invalidation redoes
            // all views.
            mDirtyFlags = 16;
        }
        // Invalidates the included toolbar as well, so a full rebind also refreshes the child
        // binding.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the included toolbar has unapplied changes.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
            case 1:
                return onErrorChanged((LiveData<Integer>) object, fieldId);
            case 2:
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, the maxLength LiveData. A change sets bit 0x2, which makes
     * executeBindings reread the max length and reapply it under mask 0x1a.
     */
    private boolean onErrorChanged(LiveData<Integer> MaxLength, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 2, the validNumber LiveData. Bit 0x4 belongs to mask 0x1c, which
     * reapplies only the button's enabled state.
     */
    private boolean onEnabledChanged(MutableLiveData<Boolean> ValidNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included toolbar observe its LiveData on the same
        // lifecycle as this screen.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((NewTelephoneNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewTelephoneNumberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets bit 0x8, which belongs to masks 0x1a, 0x18 and 0x1c, so every
            // view and both LiveData registrations are refreshed.
            mDirtyFlags |= 0x8L;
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
        NewTelephoneNumberViewModel viewModel = this.viewModel;
        boolean viewModelValidNumberBooleanTrue = false;
        int viewModelMaxLengthInt0InitializeInt0;
        ViewModelTextChangeListener viewModelListenerSetAndGetCana;
        String viewModelCountryPhonePrefix;
        String viewModelCountryFlag;

        // Mask 0x1e covers every bit except the toolbar's 0x1, so a toolbar-only change skips all
        // of this screen's views. Example: when validNumber fires it sets 0x4, so masks 0x1e and
        // 0x1c match but 0x1a and 0x18 do not, and only the button's enabled state is rewritten.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> viewModelMaxLength = null;
                if (viewModel != null) {
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                }
                // Points slot 1 at the current view model's LiveData; passing null when there is
                // no view model drops the observer on the previous one.
                updateLiveDataRegistration(1, viewModelMaxLength);
                // read viewModel.maxLength.getValue()?.intValue()
                viewModelMaxLengthInt0InitializeInt0 = ViewDataBinding.safeUnbox(
                        viewModelMaxLength != null ? viewModelMaxLength.getValue() : null);
            } else {
                // Reached only when no bit in 0x1a is set; the zero is then never applied, because
                // setMaxLength below is skipped under the same mask.
                viewModelMaxLengthInt0InitializeInt0 = 0;
            }

            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // The shared listener is rebound to the current view model; the null check above
                // guarantees a non-null listener here.
                viewModelListenerSetAndGetCana = (((viewModelListener == null) ? (viewModelListener = new ViewModelTextChangeListener()) : viewModelListener)).withViewModel(viewModel);
                // read viewModel.countryPhonePrefix
                viewModelCountryPhonePrefix = viewModel.getCountryPhonePrefix();
                // read viewModel.countryFlag
                viewModelCountryFlag = viewModel.getCountryFlag();
            } else {
                viewModelListenerSetAndGetCana = null;
                viewModelCountryPhonePrefix = null;
                viewModelCountryFlag = null;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelValidNumber = null;
                if (viewModel != null) {
                    // read viewModel.validNumber
                    viewModelValidNumber = viewModel.getValidNumber();
                }
                // Same pattern for slot 2. safeUnbox turns a missing LiveData or a null value into
                // false, so the button stays disabled until the view model reports true.
                updateLiveDataRegistration(2, viewModelValidNumber);
                // read viewModel.validNumber.getValue()?.booleanValue()
                viewModelValidNumberBooleanTrue = ViewDataBinding.safeUnbox(
                        viewModelValidNumber != null ? viewModelValidNumber.getValue() : null);
            }
        } else {
            viewModelCountryPhonePrefix = null;
            viewModelListenerSetAndGetCana = null;
            viewModelCountryFlag = null;
            viewModelMaxLengthInt0InitializeInt0 = 0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.buttonNewNumber.setEnabled(viewModelValidNumberBooleanTrue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageBindings.loadImageFromPath(this.countryFlag, viewModelCountryFlag, 10);
            // With no view model the listener is null, so no watcher calls the view model; with a
            // view model, the bound listener forwards each edit to it.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, viewModelListenerSetAndGetCana, null, null);
            // errorText is filled with the country phone prefix string.
            TextViewBindingAdapter.setText(this.errorText, viewModelCountryPhonePrefix);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With a null view model or LiveData value, safeUnbox yields 0 and that 0 is applied
            // as the max length.
            TextViewBindingAdapter.setMaxLength(this.phoneInput, viewModelMaxLengthInt0InitializeInt0);
        }
        // Runs the toolbar's bindings last, in the same pass, including when only the toolbar
        // changed.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }

    /**
     * Adapter that forwards each text change from the phone input to the bound view model's
     * onPhoneTextChanged with the same four arguments.
     */
    public static class ViewModelTextChangeListener implements TextViewBindingAdapter.OnTextChanged {
        private NewTelephoneNumberViewModel value;

        public TelephoneBinding.ViewModelTextChangeListener withViewModel(NewTelephoneNumberViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no watcher at all.
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onPhoneTextChanged(s, start, before, count);
        }
    }
}
