/*
 * Connects a RequestChargeViewModel to the request-charge form. Six observables on the view model
 * feed the amount input, three radio options, the subtitle, the footer and the submit button's
 * enabled state. Typing and clicks flow back into the view model. The dirtyFlags bit set is the
 * shared state: each observable change, view model swap or full invalidation ORs in a bit under
 * the instance lock and requests a rebind. executeBindings then takes and clears the bits and
 * refreshes only the widgets whose mask matches. Click listeners carry numbered source ids that
 * _internalCallbackOnClick turns into submit or selectOption calls.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel;
import com.valvavan.storekeeper.R;

public class RequestChargeBindingImpl extends BaseRequestChargeBinding implements ClickHandler.ClickCallback {

    /**
     * Null because this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain views, found by id, to slots 10 to 16 of the 17-slot bindings array. The lower
     * slots hold the root and the bound views cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.textView_title, 11);
        sViewsWithIds.put(R.id.layout_bag_type, 12);
        sViewsWithIds.put(R.id.view_top_separator, 13);
        sViewsWithIds.put(R.id.view_distance_time_separator, 14);
        sViewsWithIds.put(R.id.view_time_complexity_separator, 15);
        sViewsWithIds.put(R.id.view_bottom_separator, 16);
    }
    // Writes the text typed into the amount input back to the view model
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read from the view first and then written into inputText. With no view
            // model, or a null inputText field, the typed text is dropped.
            final String textViewAmountInputandroidTextAttrGet = TextViewBindingAdapter.getTextString(amountInput);
            final RequestChargeViewModel viewModel = RequestChargeBindingImpl.this.mViewModel;
            final boolean viewModelJavaLangObjectNull = viewModel != null;

            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    // If this is the field registered under id 4, the set fires onChangeField4,
                    // which marks 0x10 and rebinds amountInput from the model.
                    viewModelInputText.set(textViewAmountInputandroidTextAttrGet);
                }
            }
        }
    };
    /**
     * One bit per cause: 0x1 complexitySelected, 0x2 title, 0x4 waitingTimeSelected, 0x8
     * distanceSelected, 0x10 inputText, 0x20 formVisible, 0x40 a new view model, 0x80 full
     * invalidation. It starts at -1, but the constructor's invalidateAll replaces that with 0x80
     * before any binding pass.
     */
    private long dirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.Button submitButton;
    /**
     * Each ClickHandler holds its own source id, 1 to 7, and _internalCallbackOnClick switches on
     * that id.
     */
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener7;

    public RequestChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 17 slots, matching the indices 0 to 16 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RequestChargeBindingImpl(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // Local field count 6 gives one registration slot for each observable, under
        // updateRegistration ids 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (com.valvavan.base.ui.views.RelativeRadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Each bound view's tag is reset to null once it has been mapped into the array.
        this.amountInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[9];
        this.submitButton.setTag(null);
        this.radioOption1.setTag(null);
        this.radioOption2.setTag(null);
        this.radioOption3.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        this.clickListener5 = new ClickHandler(this, 5);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener6 = new ClickHandler(this, 6);
        this.clickListener4 = new ClickHandler(this, 4);
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener7 = new ClickHandler(this, 7);
        // Must run after the listeners exist, because the 0x80 pass it schedules installs them on
        // the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the 0x80 bit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 alone is enough because every mask in executeBindings
        // includes it.
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Each case casts to the type
        // registered under that id and maps it to its own dirty bit; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBoolean0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeBoolean2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeBoolean3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeBoolean5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> Field1, int fieldId) {
        // Only fieldId 0, a change to the whole observable, counts. Any other property id returns
        // false and triggers no rebind; the other onChange methods follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean0(androidx.databinding.ObservableBoolean Boolean0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean3(androidx.databinding.ObservableBoolean Boolean3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean2(androidx.databinding.ObservableBoolean Boolean2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField4(androidx.databinding.ObservableField<java.lang.String> Field4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean5(androidx.databinding.ObservableBoolean Boolean5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the only id accepted, and it is routed to setViewModel. Any other id returns
        // false.
        if (118 == variableId) {
            setViewModel((com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel viewModel) {
        // The field is written before 0x40 is set, so the next pass reads the new model. 0x40 is
        // in all six observable masks, so every observable is fetched again and registered again.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read once per click. Each case does nothing when no view model is set.
        RequestChargeViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Source 7 belongs to submitButton.
            case 7: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
            // Sources 1 (titleText) and 2 (radioOption2) both select option 1.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectOption(1);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectOption(1);
                }
                break;
            }
            // Sources 3 (footerText) and 4 (radioOption3) both select option 2.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectOption(2);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectOption(2);
                }
                break;
            }
            // Sources 5 (descriptionText) and 6 (radioOption1) both select option 3.
            case 5: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectOption(3);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectOption(3);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives during the pass sets
        // its bit again and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value below defaults to null or false. With no view model, the dirty widgets get
        // an empty input, unchecked options and a disabled submit button.
        RequestChargeViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelComplexitySelected = null;
        boolean viewModelComplexitySelectedGet = false;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableBoolean viewModelWaitingTimeSelected = null;
        boolean viewModelWaitingTimeSelectedGet = false;
        ObservableBoolean viewModelDistanceSelected = null;
        boolean viewModelDistanceSelectedGet = false;
        ObservableField<String> viewModelInputText1 = null;
        String viewModelInputText1Get = null;
        ObservableBoolean viewModelFormVisible1 = null;
        boolean viewModelFormVisible = false;

        // 0xff covers every bit, so all the reads below are skipped when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each block reads one observable when its own bit, 0x40 or 0x80 is set. Example: a
            // title change sets only 0x2. That matches 0xc2 but not 0xc1, 0xc4, 0xc8, 0xd0 or
            // 0xe0, so only subtitleText is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelComplexitySelected = viewModel.getComplexitySelected();
                }
                // Runs even when the observable is null, so the registration under id 0 follows
                // the current model and not a replaced one.
                updateRegistration(0, viewModelComplexitySelected);

                if (viewModelComplexitySelected != null) {
                    viewModelComplexitySelectedGet = viewModelComplexitySelected.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelWaitingTimeSelected = viewModel.getWaitingTimeSelected();
                }
                updateRegistration(2, viewModelWaitingTimeSelected);

                if (viewModelWaitingTimeSelected != null) {
                    viewModelWaitingTimeSelectedGet = viewModelWaitingTimeSelected.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelDistanceSelected = viewModel.getDistanceSelected();
                }
                updateRegistration(3, viewModelDistanceSelected);

                if (viewModelDistanceSelected != null) {
                    viewModelDistanceSelectedGet = viewModelDistanceSelected.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelInputText1 = viewModel.getInputText();
                }
                updateRegistration(4, viewModelInputText1);

                if (viewModelInputText1 != null) {
                    viewModelInputText1Get = viewModelInputText1.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelFormVisible1 = viewModel.getFormVisible();
                }
                updateRegistration(5, viewModelFormVisible1);

                if (viewModelFormVisible1 != null) {
                    viewModelFormVisible = viewModelFormVisible1.get();
                }
            }
        }

        // Together with the text watcher, this write makes the two-way link for amountInput.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelInputText1Get);
        }
        // Runs only on full invalidation, because 0x80 is set only by invalidateAll, normally once
        // after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, textChangeListener);
            // Each view's listener source id decides its action in _internalCallbackOnClick, so
            // swapping listeners here changes which option a view selects.
            ViewBinding.setSingleClickListener(this.submitButton, clickListener7);
            ViewBinding.setSingleClickListener(this.radioOption1, clickListener6);
            ViewBinding.setSingleClickListener(this.radioOption2, clickListener2);
            ViewBinding.setSingleClickListener(this.radioOption3, clickListener4);
            ViewBinding.setSingleClickListener(this.descriptionText, clickListener5);
            ViewBinding.setSingleClickListener(this.titleText, clickListener1);
            ViewBinding.setSingleClickListener(this.footerText, clickListener3);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // formVisible controls whether submitButton is enabled, not whether it is visible.
            this.submitButton.setEnabled(viewModelFormVisible);
        }
        // The checked states come from three separate flags: complexitySelected here,
        // distanceSelected for radioOption2 and waitingTimeSelected for radioOption3.
        if ((dirtyFlags & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioOption1, viewModelComplexitySelectedGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioOption2, viewModelDistanceSelectedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioOption3, viewModelWaitingTimeSelectedGet);
            // The waiting-time flag also goes to ImageBindings.setHighlightedText for footerText,
            // together with two string resources and a color.
            ImageBindings.setHighlightedText(this.footerText, R.string.request_charge_option_waiting_time,
                    R.string.request_charge_reminder_waiting_time, R.color.valvavan, viewModelWaitingTimeSelectedGet);
        }
        // The title observable is shown in subtitleText.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
    }
}
