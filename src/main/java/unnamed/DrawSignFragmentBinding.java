/*
 * Concrete data binding that keeps two radio buttons, two text inputs and a birth date text in
 * step with four LiveData values of a DrawSignViewModel. Each LiveData change sets its own bit in
 * dirtyFlags, the view model setter sets bit 16 and invalidateAll sets bit 32. executeBindings
 * then reads and clears the flags and updates only the views whose mask matches. Edits flow back
 * through four inverse listeners that write into the same LiveData, and a click on the birth date
 * text asks the model to show a date picker.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.viewModels.order.DrawSignViewModel;
import com.valvavan.storekeeper.R;

public class DrawSignFragmentBinding extends DrawSignBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Index 1 of the view array; its checked state shows the inverse of the agreement value.
     */
    @NonNull
    private final RadioButton yesRadio;

    /**
     * Index 2 of the view array; it is checked exactly when the agreement value is true.
     */
    @NonNull
    private final RadioButton noRadio;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Pending work as bits: 1, 2, 4 and 8 for the four LiveData fields, 16 for a new view model
     * and 32 for a full refresh. It is read and written only while holding this object's monitor.
     */
    private long dirtyFlags;

    static {
        // Null because the layout has no included layouts to map.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Values are indices into the view array. Indices 6 to 11 are views with IDs but no
        // expressions; 0 to 5 are the bound views.
        VIEWS_WITH_IDS.put(R.id.layout_drunk, 6);
        VIEWS_WITH_IDS.put(R.id.radioGroup_drunk, 7);
        VIEWS_WITH_IDS.put(R.id.layout_birth_date, 8);
        VIEWS_WITH_IDS.put(R.id.textView_label_birth_date, 9);
        VIEWS_WITH_IDS.put(R.id.layout_action_point, 10);
        VIEWS_WITH_IDS.put(R.id.identification_question_text, 11);
    }

    public DrawSignFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the view array, matching indices 0 to 11 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private boolean onLocationChanged(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 counts here; it sets bit 1, which belongs to the birth date LiveData
        // registered as local field 0. Returning true requests a rebind, and false leaves the
        // flags alone.
        if (fieldId != 0) {
            return false;
        }
        // The lock pairs with the read-and-clear in executeBindings, so a bit set here is either
        // seen by the running pass or kept for the next one.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onNameChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 belongs to local field 1, which executeBindings() registers as the document number LiveData.
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onDrunkChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 4 covers the agreement LiveData, local field 2, which drives both radios.
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onDateChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 belongs to local field 3, which executeBindings() registers as the name LiveData.
            dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings() includes 0x20, so this bit refreshes all
            // views and installs the listeners.
            dirtyFlags = 32L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the first argument to updateLiveDataRegistration in executeBindings(): 0 birth date, 1 document number, 2
        // agreement, 3 name.
        switch (localFieldId) {
            case 0: {
                return this.onLocationChanged((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return this.onNameChanged((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return this.onDrunkChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return this.onDateChanged((MutableLiveData<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // sourceId is ignored because this binding creates just one ClickHandler, with id 1; with
        // no view model the click does nothing.
        final DrawSignViewModel model = this.viewModel;
        if (model != null) {
            model.showBirthDatePicker();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object listener) {
        boolean handled = false;
        // 118 is the variable id this binding uses for its view model, the same id passed to notifyPropertyChanged()
        // in setViewModel.
        if (118 == variableId) {
            // The cast throws ClassCastException if the value is not a DrawSignViewModel.
            setViewModel((DrawSignViewModel) listener);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(DrawSignViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 16 is in every field mask, so the next pass re-fetches all four LiveData from
            // the new model, re-registers them and recomputes visibility. It does not reinstall
            // the listeners, which need bit 32.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * The yes radio writes the inverse: yes checked stores false. executeBindings() mirrors this, so a stored
     * true shows "no" checked.
     */
    private androidx.databinding.InverseBindingListener drunkYesListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = yesRadio.isChecked();
            final DrawSignViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> agreementAccepted = model.getAgreementAccepted();
                if (agreementAccepted != null) {
                    agreementAccepted.setValue(!checked);
                }
            }
        }
    };
    /**
     * Writes the no radio's state straight through, so checked stores true. Nothing is written
     * when the model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener drunkNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = noRadio.isChecked();
            final DrawSignViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> agreementAccepted = model.getAgreementAccepted();
                if (agreementAccepted != null) {
                    agreementAccepted.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies documentNumberInput's text into the model's documentNumber LiveData, the value local
     * field 1 observes.
     */
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = ValvavanInputOutlineBox.getText(documentNumberInput);
            final DrawSignViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<String> documentNumber = model.getDocumentNumber();
                if (documentNumber != null) {
                    documentNumber.setValue(value);
                }
            }
        }
    };
    /**
     * Copies nameInput's text into the model's name LiveData, observed as local field 3.
     */
    private androidx.databinding.InverseBindingListener dateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = ValvavanInputOutlineBox.getText(nameInput);
            final DrawSignViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<String> name = model.getName();
                if (name != null) {
                    name.setValue(value);
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the flags under the lock. A change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DrawSignViewModel model = this.viewModel;
        String birthDate;
        String documentNumber;
        String name;
        boolean visible;
        boolean yesChecked;
        boolean noChecked;
        // 0x3F covers every known bit. With none set, all outputs keep their defaults and no view
        // below is touched, since every later mask also needs one of these bits.
        if ((0x3FL & flags) != 0x0L) {
            if ((flags & 0x31L) != 0x0L) {
                LiveData<String> liveData = null;
                if (model != null) {
                    liveData = model.getBirthDate();
                }
                // Registers the LiveData for local field 0 so its changes reach onFieldChange(); it gets null
                // when no model is set.
                this.updateLiveDataRegistration(0, liveData);
                birthDate = liveData != null ? liveData.getValue() : null;
            } else {
                // Each value stays null when its mask bit is clear, but it is written to a view
                // only under that same mask, so these nulls never reach the screen.
                birthDate = null;
            }
            // The layout is visible when the model is null or is not a logistics order, and this
            // is evaluated only with bit 16 or 32 set. For example, a null model on the first pass
            // (flags 32) gives true && !false = true.
            visible = (flags & 0x30L) != 0x0L && !(model != null && model.isLogisticsOrder());
            if ((flags & 0x32L) != 0x0L) {
                LiveData<String> liveData2 = null;
                if (model != null) {
                    liveData2 = model.getDocumentNumber();
                }
                this.updateLiveDataRegistration(1, liveData2);
                documentNumber = liveData2 != null ? liveData2.getValue() : null;
            } else {
                documentNumber = null;
            }
            if ((flags & 0x34L) != 0x0L) {
                LiveData<Boolean> liveData3 = null;
                if (model != null) {
                    liveData3 = model.getAgreementAccepted();
                }
                this.updateLiveDataRegistration(2, liveData3);
                // safeUnbox maps a null agreement to false, so a missing value shows yes checked
                // and no unchecked. A stored true gives noChecked true and yesChecked false.
                noChecked = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
                yesChecked = ViewDataBinding.safeUnbox(!noChecked);
            } else {
                yesChecked = false;
                noChecked = false;
            }
            if ((flags & 0x38L) != 0x0L) {
                LiveData<String> liveData4 = null;
                if (model != null) {
                    liveData4 = model.getName();
                }
                this.updateLiveDataRegistration(3, liveData4);
                name = liveData4 != null ? liveData4.getValue() : null;
            } else {
                name = null;
            }
        } else {
            name = null;
            birthDate = null;
            documentNumber = null;
            visible = false;
            yesChecked = false;
            noChecked = false;
        }
        if ((flags & 0x30L) != 0x0L) {
            ViewBinding.setVisibleIf(this.contentLayout, visible);
        }
        if ((flags & 0x34L) != 0x0L) {
            // Both radios are set from one value, so exactly one of them is checked after this
            // step.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(yesRadio, yesChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(noRadio, noChecked);
        }
        // Listeners are installed only on the full pass, which runs after construction or invalidateAll().
        if ((flags & 0x20L) != 0x0L) {
            // The null argument means no plain checked-change listener is set; the radios get only
            // their inverse-binding listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(yesRadio, null, drunkYesListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(noRadio, null, drunkNoListener);
            ValvavanInputOutlineBox.setTextChangedListener(documentNumberInput, nameListener);
            ValvavanInputOutlineBox.setTextChangedListener(nameInput, dateListener);
            ViewBinding.setSingleClickListener(birthDateText, clickListener);
        }
        if ((flags & 0x32L) != 0x0L) {
            ValvavanInputOutlineBox.setText(documentNumberInput, documentNumber);
        }
        if ((flags & 0x38L) != 0x0L) {
            ValvavanInputOutlineBox.setText(nameInput, name);
        }
        if ((flags & 0x31L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(birthDateText, birthDate);
        }
    }

    private DrawSignFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {

        // Array layout: 0 root, 1 and 2 radios, 3 birth date text, 4 and 5 inputs, 6 to 11 from
        // VIEWS_WITH_IDS. 4 is the number of observed LiveData fields.
        super(bindingComponent, view, 4,
                (ConstraintLayout) array[0],
                (LinearLayout) array[10],
                (LinearLayout) array[8],
                (LinearLayout) array[6],
                (RadioGroup) array[7],
                (ValvavanInputOutlineBox) array[5],
                (ValvavanInputOutlineBox) array[4],
                (TextView) array[3],
                (TextView) array[9],
                (TextView) array[11]);
        // -1 marks every bit dirty until invalidateAll() replaces it with 32.
        this.dirtyFlags = -1L;
        // Clears the tag on each bound view, while the root instead gets setRootTag so the binding
        // can later be found from that view.
        contentLayout.setTag((Object) null);
        yesRadio = (RadioButton) array[1];
        yesRadio.setTag((Object) null);
        noRadio = (RadioButton) array[2];
        noRadio.setTag((Object) null);
        documentNumberInput.setTag((Object) null);
        nameInput.setTag((Object) null);
        birthDateText.setTag((Object) null);
        this.setRootTag(view);
        // Created before invalidateAll() so the first full pass can attach it to birthDateText.
        clickListener = (View.OnClickListener) new ClickHandler((ClickHandler.ClickCallback) this, 1);
        // Runs last, after every field including the listeners has been assigned, so the first
        // pass sees a complete binding.
        this.invalidateAll();
    }
}
