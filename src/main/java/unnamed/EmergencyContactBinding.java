/*
 * Binds an emergency-contact form to an EmergencyContactViewModel in both directions. Model
 * LiveData values are pushed into three input boxes, a relationship spinner, a title and the save
 * button's state. Text typed into the boxes goes back into model LiveData through three
 * InverseBindingListeners. Six observable slots (0 to 5) feed onFieldChange, which sets one dirty
 * bit per slot. executeBindings() snapshots and clears the flags, re-reads only the LiveData whose
 * bits are set, and updates each view under its own mask. The included toolbar binding shares the
 * lifecycle owner, invalidation and pending state, and is executed at the end of each pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.ui.views.ValvavanSpinnerOutline;
import com.valvavan.rennenia.viewModels.emergency.EmergencyContactViewModel;
import com.valvavan.storekeeper.R;

public class EmergencyContactBinding extends ActivityEmergencyContactBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Copies the nameInput box's text into the model's email LiveData, and writes nothing when the
     * model or that LiveData is null. Writing the LiveData triggers slot 4, so the value flows
     * back into nameInput on the next pass.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInputText = ValvavanInputOutlineBox.getText(nameInput);
            EmergencyContactViewModel viewModel = EmergencyContactBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailLiveData = viewModel.getEmailLiveData();
                if (emailLiveData != null) {
                    emailLiveData.setValue(nameInputText);
                }
            }
        }
    };
    /**
     * Copies the phoneInput box's text into the model's name LiveData, which is observed in slot 5
     * and rendered back into phoneInput under bit 32.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputText = ValvavanInputOutlineBox.getText(phoneInput);
            EmergencyContactViewModel viewModel = EmergencyContactBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> nameLiveData = viewModel.getNameLiveData();
                if (nameLiveData != null) {
                    nameLiveData.setValue(phoneInputText);
                }
            }
        }
    };
    /**
     * Copies the relationInput box's text into the model's telephone LiveData, which is observed
     * in slot 0 and rendered back into relationInput under bit 1.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String relationInputText = ValvavanInputOutlineBox.getText(relationInput);
            EmergencyContactViewModel viewModel = EmergencyContactBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> telephoneLiveData = viewModel.getTelephoneLiveData();
                if (telephoneLiveData != null) {
                    telephoneLiveData.setValue(relationInputText);
                }
            }
        }
    };
    /**
     * Dirty bits: 1 telephone (slot 0), 2 toolbar (slot 1), 4 relationship id (slot 2), 8
     * has-contact flag (slot 3), 16 email (slot 4), 32 name (slot 5), 64 new view model, 128 full
     * invalidation.
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    
    public EmergencyContactBinding(DataBindingComponent component, View view) {
        // Index 0 is the root layout, 7 the included view_toolbar (from includedLayouts) and 8 the
        // container mapped in viewIdMap; the remaining indexes are tagged views passed to the
        // superclass.
        this(component, view, mapBindings(component, view, 9, includedLayouts, viewIdMap));
    }
    
    /**
     * The six onChange helpers share one pattern: field id 0 means the observed value itself
     * changed, so they OR in their bit and return true; other field ids return false.
     */
    private boolean onChangeCountry(ViewToolbarBinding childRefViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    private boolean onChangeName(MutableLiveData<String> status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    private boolean onChangeStatus(LiveData<Integer> status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    private boolean onChangeEmail(MutableLiveData<String> status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    private boolean onChangePhone(MutableLiveData<String> status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    private boolean onChangeLoading(MutableLiveData<Boolean> status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included toolbar has pending bindings
            // of its own.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        
        return this.includedLayout.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 alone selects every mask in executeBindings(), including the one that installs
            // listeners, and it replaces any bits set before.
            this.dirtyFlags = 128L;
        }
        
        // The toolbar is invalidated too, because its pass runs from this binding's
        // executeBindings().
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int variableId, Object lastGridControlViewModel, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings(). The casts fail if a slot holds a different
        // type.
        switch (variableId) {
            case 0:
                return this.onChangePhone((MutableLiveData) lastGridControlViewModel, fieldId);
            case 1:
                return this.onChangeCountry((ViewToolbarBinding) lastGridControlViewModel, fieldId);
            case 2:
                return this.onChangeStatus((LiveData) lastGridControlViewModel, fieldId);
            case 3:
                return this.onChangeLoading((MutableLiveData) lastGridControlViewModel, fieldId);
            case 4:
                return this.onChangeName((MutableLiveData) lastGridControlViewModel, fieldId);
            case 5:
                return this.onChangeEmail((MutableLiveData) lastGridControlViewModel, fieldId);
            default:
                return false;
        }
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar needs the same owner so its own LiveData observers follow this screen's
        // lifecycle.
        this.includedLayout.setLifecycleOwner(owner);
    }
    
    @Override
    public final void _internalCallbackOnClick(int variableId, View view) {
        // The click id is ignored; with no view model set a click does nothing, otherwise it calls
        // saveInformation().
        EmergencyContactViewModel model = this.viewModel;
        boolean modelNotNull = model != null;

        if (modelNotNull) {
            model.saveInformation();
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        // Only id 118 is handled; setViewModel() notifies observers with the same id.
        if(118 == variableId) {
            this.setViewModel((EmergencyContactViewModel)variable);
        } else {
            flag = false;
        }
        
        return flag;
    }
    
    @Override
    public void setViewModel(EmergencyContactViewModel emergencyContactViewModel) {
        // Bit 64 sits in every mask in executeBindings(), so a new model refreshes every model-derived view.
        this.viewModel = emergencyContactViewModel;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }
        
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFields;
        String nameInputText = null;
        String materialTextBoxText = null;
        String relationText = null;
        String titleLabel = null;
        int materialSpinnerSelectionType = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFields = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        EmergencyContactViewModel model = this.viewModel;
        // 253 is every low bit except 2, so a toolbar-only change skips all model reads and only
        // executes the included binding.
        if ((dirtyFields & 253L) != 0L) {
            // 245 covers the four text and selection LiveData (bits 1, 4, 16, 32) plus 64 and 128;
            // any one of them re-reads all four together, because the save button's state needs
            // all four values.
            if ((dirtyFields & 245L) != 0L) {
                LiveData<String> telephone = null;
                LiveData<Integer> status = null;
                LiveData<String> email = null;
                LiveData<String> name = null;
                if (model != null) {
                    telephone = model.getTelephoneLiveData();
                    status = model.getRelationShipIdLiveData();
                    email = model.getEmailLiveData();
                    name = model.getNameLiveData();
                }
                
                // Registering each slot even with a null LiveData drops the observer of a previous
                // model, so a replaced view model stops triggering this binding.
                this.updateLiveDataRegistration(0, telephone);
                this.updateLiveDataRegistration(2, status);
                this.updateLiveDataRegistration(4, email);
                this.updateLiveDataRegistration(5, name);
                if (telephone != null) {
                    relationText = telephone.getValue();
                }
                
                Integer selectType = null;
                if (status != null) {
                    selectType = status.getValue();
                }
                
                if (email != null) {
                    materialTextBoxText = email.getValue();
                }
                
                if (name != null) {
                    nameInputText = name.getValue();
                }
                
                // safeUnbox turns a null relationship id into 0; for example, a model whose
                // LiveData holds no value selects spinner item 0.
                materialSpinnerSelectionType = ViewDataBinding.safeUnbox(selectType);
            }
            
            // 200 is bits 8, 64 and 128, so the has-contact flag is read only when it changed, the
            // model changed or everything was invalidated.
            long hasEmergencyContact = dirtyFields & 200L;
            if (hasEmergencyContact != 0L) {
                LiveData<Boolean> hasContactData = null;

                if (model != null) {
                    hasContactData = model.getHasEmergencyContactMutable();
                }
                
                // Slot 3 is registered only inside this branch, so its earlier registration stays
                // in place when only the text LiveData changed.
                this.updateLiveDataRegistration(3, hasContactData);
                Boolean flag = null;
                if (hasContactData != null) {
                    flag = hasContactData.getValue();
                }
                
                boolean flag1 = ViewDataBinding.safeUnbox(flag);
                if (hasEmergencyContact != 0L) {
                    if (flag1) {
                        dirtyFields |= 512L;
                    } else {
                        dirtyFields |= 256L;
                    }
                }
                
                // A null flag unboxes to false and selects emergency_contact; true selects
                // emergency_contact_title.
                if (flag1) {
                    titleLabel = this.titleText.getResources().getString(R.string.emergency_contact_title);
                } else {
                    titleLabel = this.titleText.getResources().getString(R.string.emergency_contact);
                }
            }
        }
        
        // 208 = 16 + 64 + 128: nameInput shows the email LiveData's value held in
        // materialTextBoxText.
        if ((dirtyFields & 208L) != 0L) {
            ValvavanInputOutlineBox.setText(this.nameInput, materialTextBoxText);
        }
        
        // Watchers and the save click are attached only on full invalidation, so ordinary passes
        // do not re-register them.
        if ((dirtyFields & 128L) != 0L) {
            ValvavanInputOutlineBox.setTextChangedListener(this.nameInput, this.nameWatcher);
            ValvavanInputOutlineBox.setTextChangedListener(this.phoneInput, this.emailWatcher);
            ValvavanInputOutlineBox.setTextChangedListener(this.relationInput, this.phoneWatcher);
            ViewBinding.setSingleClickListener(this.saveButton, this.clickListener);
        }
        
        // 224 = 32 + 64 + 128: phoneInput shows the name LiveData's value.
        if ((224L & dirtyFields) != 0L) {
            ValvavanInputOutlineBox.setText(this.phoneInput, nameInputText);
        }
        
        // 193 = 1 + 64 + 128: relationInput shows the telephone LiveData's value.
        if ((193L & dirtyFields) != 0L) {
            ValvavanInputOutlineBox.setText(this.relationInput, relationText);
        }
        
        // The save button's state is recomputed from all four values whenever any of them or the
        // model changes.
        if ((245L & dirtyFields) != 0L) {
            FormStateHelper.updateButtonState(this.saveButton, nameInputText, relationText, materialSpinnerSelectionType, materialTextBoxText);
        }
        
        // 196 = 4 + 64 + 128: the spinner follows the relationship id.
        if ((196L & dirtyFields) != 0L) {
            this.relationSpinner.setItemSelected(materialSpinnerSelectionType);
        }
        
        if ((dirtyFields & 200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleLabel);
        }
        
        // Runs the toolbar's pending bindings on each pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    
    private EmergencyContactBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 6, (ValvavanInputOutlineBox)objects[4], (ValvavanInputOutlineBox)objects[2], (ValvavanInputOutlineBox)objects[3], (Button)objects[6], (ScrollView)objects[8], (ValvavanSpinnerOutline)objects[5], (TextView)objects[1], (ViewToolbarBinding)objects[7]);
        // -1 sets every bit, so nothing counts as clean before invalidateAll() narrows the flags to 128.
        this.dirtyFlags = -1L;
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.relationInput.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (RelativeLayout)objects[0];
        this.rootLayout.setTag(null);
        this.relationSpinner.setTag(null);
        this.titleText.setTag(null);
        this.setContainedBinding(this.includedLayout);
        this.setRootTag(view);
        // The click listener is created before invalidateAll(), so a pass after invalidateAll() installs a non-null listener.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }
    
    static {
        // Nine entries: the root at index 0 includes view_toolbar, stored at index 7, and
        // container_product_detail is stored at index 8.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        layouts.setIncludes(0, new String[]{"view_toolbar"}, new int[]{7}, new int[]{R.layout.view_toolbar});
        includedLayouts = layouts;
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.container_product_detail, 8);
        viewIdMap = viewIds;
    }
}
