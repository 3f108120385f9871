/*
 * Binds a store-pickup instructions form to a RegisterStorePickupInstructionsViewModel with
 * two-way text. LiveData from the model fills two input boxes, enables the primary button, shows
 * photo icons and switches the views between updating and idle mode. Two InverseBindingListener
 * objects copy typed text back into the model's MutableLiveData. Each observed LiveData is
 * registered under a local field id whose change sets a bit in mDirtyFlags; executeBindings takes
 * and clears the bits and refreshes only the matching views. The two buttons call back through
 * ClickHandler objects to start an update or show a confirmation dialog.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.order.RegisterStorePickupInstructionsViewModel;
import com.valvavan.storekeeper.R;

import java.io.File;

public class RegisterStorePickupBinding
extends FragmentStorePickupInstructionsBinding
implements ClickHandler.ClickCallback {
    /**
     * Twelve slots, matching mapBindings' count; the root (slot 0) includes view_toolbar, which is
     * bound into slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Set to null below: every bound view is located through its binding tag, none by id alone.
     */
    private static final SparseIntArray sparseViewIds;
    /**
     * Copies notesBox text into the model's whereToCollectOrder.
     */
    private InverseBindingListener addressWatcher;
    /**
     * Root layout (slot 0); held here because the superclass constructor does not receive it.
     */
    private final LinearLayout contentLayout;
    /**
     * ClickHandler id 1, set on the secondary button; mCallback57, id 2, goes on the primary
     * button.
     */
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;
    /**
     * Pending bits: 0x1 updating flag, 0x2 taken photo, 0x4 whereToCollectOrder, 0x8 toolbar
     * binding, 0x10 canSubmit, 0x20 howToGetToStore, 0x40 view model, 0x80 full invalidation;
     * executeBindings adds 0x100 or 0x200 locally for the updating flag's false or true branch.
     */
    private long mDirtyFlags;
    /**
     * Copies instructionsBox text into the model's howToGetToStore.
     */
    private InverseBindingListener nameWatcher;
    /**
     * Progress frame (slot 9), shown only while instructions are updating.
     */
    private final FrameLayout progressContainer;

    static {
        RegisterStorePickupBinding.includedLayouts.setIncludes(0, new String[]{"view_toolbar"}, new int[]{11}, new int[]{R.layout.view_toolbar});
        sparseViewIds = null;
    }

    public RegisterStorePickupBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the views and the toolbar binding
        // in slot order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, sparseViewIds));
    }

    private RegisterStorePickupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Slot indices must match the layout's binding tags; 6 local fields cover ids 0 to 5 as
        // dispatched in onFieldChange.
        super(dataBindingComponent, view, 6, (Button) objectArray[10], (Button) objectArray[8], (ValvavanInputOutlineBox) objectArray[2], (ValvavanInputOutlineBox) objectArray[3],
                (ImageView) objectArray[6], (ImageView) objectArray[5], (ViewToolbarBinding) objectArray[11], (VectorCompatTextView) objectArray[4], (TextView) objectArray[1],
                (VectorCompatTextView) objectArray[7]);
        this.nameWatcher = new InverseBindingListener(){

            @Override
            public void onChange() {
                // Runs on each text change in instructionsBox; with no view model or no LiveData
                // the text is dropped. Setting the LiveData later marks field 5 dirty, which sends
                // the same text back to the box.
                String text = ValvavanInputOutlineBox.getText(RegisterStorePickupBinding.this.instructionsBox);
                RegisterStorePickupInstructionsViewModel registerStorePickupInstructionsViewModel = RegisterStorePickupBinding.this.viewModel;
                boolean present = registerStorePickupInstructionsViewModel != null;
                if (present) {
                    MutableLiveData<String> howToGetToStore = registerStorePickupInstructionsViewModel.getHowToGetToStore();
                    present = howToGetToStore != null;
                    if (present) {
                        howToGetToStore.setValue(text);
                    }
                }
            }
        };
        this.addressWatcher = new InverseBindingListener(){

            @Override
            public void onChange() {
                // Same pattern for notesBox, writing into whereToCollectOrder, which is observed
                // as field 2.
                String text = ValvavanInputOutlineBox.getText(RegisterStorePickupBinding.this.notesBox);
                RegisterStorePickupInstructionsViewModel registerStorePickupInstructionsViewModel = RegisterStorePickupBinding.this.viewModel;
                boolean present = registerStorePickupInstructionsViewModel != null;
                if (present) {
                    MutableLiveData<String> whereToCollectOrder = registerStorePickupInstructionsViewModel.getWhereToCollectOrder();
                    present = whereToCollectOrder != null;
                    if (present) {
                        whereToCollectOrder.setValue(text);
                    }
                }
            }
        };
        // Replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.instructionsBox.setTag(null);
        this.notesBox.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        // The toolbar becomes a child binding; it is invalidated, executed and given the lifecycle
        // owner along with this one.
        this.setContainedBinding(this.includedToolbar);
        this.contentLayout = (LinearLayout) objectArray[0];
        this.contentLayout.setTag(null);
        this.progressContainer = (FrameLayout) objectArray[9];
        this.progressContainer.setTag(null);
        this.contentView.setTag(null);
        this.instructionsText.setTag(null);
        this.helperText.setTag(null);
        this.setRootTag(view);
        // Both callbacks must exist before the first executeBindings installs them under 0x80.
        this.mCallback56 = new ClickHandler(this, 1);
        this.mCallback57 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    private boolean onChangeToolbar(ViewToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5, howToGetToStore: 0x20 refreshes the instructionsBox text. Each handler here reacts
     * only to fieldId 0 and returns false otherwise.
     */
    private boolean onChangeInstructionsText(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4, canSubmit: 0x10 refreshes the primary button's enabled state.
     */
    private boolean onChangeEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0, the updating-instructions flag: 0x1 drives the mode switch of the buttons, boxes,
     * texts, progress frame and content view.
     */
    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, the taken photo: 0x2 refreshes the icon visibility and the loaded image.
     */
    private boolean onChangeImageFile(LiveData<File> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, whereToCollectOrder: 0x4 refreshes the notesBox text.
     */
    private boolean onChangeTitleText(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeInstructionsText((MutableLiveData) object, fieldId);
            }
            case 4: {
                return this.onChangeEnabled((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeToolbar((ViewToolbarBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeTitleText((MutableLiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeImageFile((LiveData) object, fieldId);
            }
            case 0: 
        }
        return this.onChangeLoading((LiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        RegisterStorePickupInstructionsViewModel currentViewModel = null;
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                currentViewModel = this.viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    currentViewModel.showConfirmationDialog();
                }
            }
        } else {
            RegisterStorePickupInstructionsViewModel secondaryViewModel = this.viewModel;
            hasViewModel = secondaryViewModel != null;
            if (hasViewModel) {
                secondaryViewModel.startUpdate();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (118 == variableId) {
            this.setViewModel((RegisterStorePickupInstructionsViewModel) variable);
            return handled;
        }
        handled = false;
        return handled;
    }

    @Override
    public void setViewModel(RegisterStorePickupInstructionsViewModel registerStorePickupInstructionsViewModel) {
        this.viewModel = registerStorePickupInstructionsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegisterStorePickupInstructionsViewModel registerStorePickupInstructionsViewModel = this.viewModel;
        boolean contentVisible = true;
        String howToGetToStore = null;
        LiveData<File> takenPhotoData = null;
        boolean updatingInstructions;
        boolean notUpdating;
        String whereToCollectOrder;
        boolean canSubmit;
        boolean hasPhoto;
        File takenPhoto;
        // 0xf7 is every field and model bit except the toolbar's 0x8.
        if ((0xf7L & dirtyFlags) != 0L) {
            long updatingFlags = dirtyFlags & 0xc3L;
            // The updating flag feeds the mode views (0xc1) and, through 0x200, the content view
            // (0xc3).
            if (updatingFlags != 0L) {
                LiveData<Boolean> updatingData;
                if (registerStorePickupInstructionsViewModel != null) {
                    updatingData = registerStorePickupInstructionsViewModel.isUpdatingInstructions();
                } else {
                    updatingData = null;
                }
                this.updateLiveDataRegistration(0, updatingData);
                updatingInstructions = ViewDataBinding.safeUnbox(updatingData != null ? updatingData.getValue() : null);
                if (updatingFlags != 0L) {
                    if (updatingInstructions) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    // A missing LiveData or a null value unboxes to false, which counts as not
                    // updating.
                    notUpdating = ViewDataBinding.safeUnbox(!updatingInstructions);
                } else {
                    notUpdating = false;
                }
            } else {
                updatingInstructions = false;
                notUpdating = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (registerStorePickupInstructionsViewModel != null) {
                    takenPhotoData = registerStorePickupInstructionsViewModel.getTakenPhoto();
                } else {
                    takenPhotoData = null;
                }
                this.updateLiveDataRegistration(1, takenPhotoData);
                if (takenPhotoData != null) {
                    takenPhoto = takenPhotoData.getValue();
                } else {
                    takenPhoto = null;
                }
                // Any non-null File counts as a photo.
                if (takenPhoto != null) {
                    hasPhoto = true;
                } else {
                    hasPhoto = false;
                }
            } else {
                takenPhotoData = null;
                takenPhoto = null;
                hasPhoto = false;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData whereToCollectData;
                if (registerStorePickupInstructionsViewModel != null) {
                    whereToCollectData = registerStorePickupInstructionsViewModel.getWhereToCollectOrder();
                } else {
                    whereToCollectData = null;
                }
                this.updateLiveDataRegistration(2, whereToCollectData);
                if (whereToCollectData != null) {
                    whereToCollectOrder = (String) whereToCollectData.getValue();
                } else {
                    whereToCollectOrder = null;
                }
            } else {
                whereToCollectOrder = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData<Boolean> canSubmitData;
                if (registerStorePickupInstructionsViewModel != null) {
                    canSubmitData = registerStorePickupInstructionsViewModel.getCanSubmit();
                } else {
                    canSubmitData = null;
                }
                this.updateLiveDataRegistration(4, canSubmitData);
                canSubmit = ViewDataBinding.safeUnbox(canSubmitData != null ? canSubmitData.getValue() : null);
            } else {
                canSubmit = false;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData howToGetToStoreData;
                if (registerStorePickupInstructionsViewModel != null) {
                    howToGetToStoreData = registerStorePickupInstructionsViewModel.getHowToGetToStore();
                } else {
                    howToGetToStoreData = null;
                }
                this.updateLiveDataRegistration(5, howToGetToStoreData);
                if (howToGetToStoreData != null) {
                    // With no LiveData or no value, howToGetToStore stays null and setText
                    // receives null.
                    howToGetToStore = (String) howToGetToStoreData.getValue();
                }
            }
        } else {
            howToGetToStore = null;
            whereToCollectOrder = null;
            takenPhoto = null;
            updatingInstructions = false;
            notUpdating = false;
            canSubmit = false;
            hasPhoto = false;
        }
        // While instructions are being updated, the content view shows only when no photo was taken.
        if ((dirtyFlags & 0x200L) != 0L) {
            // The photo is reread because the first block fetches it only under 0xc2, which lacks
            // the updating bit 0x1; with no view model, the earlier takenPhotoData, possibly null,
            // is used.
            LiveData<File> photoData = registerStorePickupInstructionsViewModel != null ? registerStorePickupInstructionsViewModel.getTakenPhoto() : takenPhotoData;
            this.updateLiveDataRegistration(1, photoData);
            if (photoData != null) {
                takenPhoto = photoData.getValue();
            }
            if (takenPhoto != null) {
                contentVisible = false;
            }
        } else {
            contentVisible = false;
        }
        long contentFlags = dirtyFlags & 0xc3L;
        // Worked cases: updating with no photo leaves contentVisible true; updating with a photo,
        // or not updating, gives false.
        if (contentFlags == 0L || !updatingInstructions) {
            contentVisible = false;
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            this.primaryButton.setEnabled(canSubmit);
        }
        // Click and text listeners are fixed objects, so they are installed only on full
        // invalidation.
        if ((0x80L & dirtyFlags) != 0L) {
            ViewBinding.setSingleClickListener(this.primaryButton, this.mCallback57);
            ViewBinding.setSingleClickListener(this.secondaryButton, this.mCallback56);
            ValvavanInputOutlineBox.setTextChangedListener(this.instructionsBox, this.nameWatcher);
            ValvavanInputOutlineBox.setTextChangedListener(this.notesBox, this.addressWatcher);
        }
        // In updating mode the two boxes, the progress frame and the instructions text show, while
        // the secondary button and the helper text hide; otherwise the reverse.
        if ((0xc1L & dirtyFlags) != 0L) {
            ViewBinding.setVisibleIf(this.secondaryButton, notUpdating);
            ViewBinding.setVisibleIf(this.instructionsBox, updatingInstructions);
            ViewBinding.setVisibleIf(this.notesBox, updatingInstructions);
            ViewBinding.setVisibleIf(this.progressContainer, updatingInstructions);
            ViewBinding.setVisibleIf(this.instructionsText, updatingInstructions);
            ViewBinding.setVisibleIf(this.helperText, notUpdating);
        }
        if ((0xe0L & dirtyFlags) != 0L) {
            ValvavanInputOutlineBox.setText(this.instructionsBox, howToGetToStore);
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            ValvavanInputOutlineBox.setText(this.notesBox, whereToCollectOrder);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            ViewBinding.setVisibleIf(this.firstIcon, hasPhoto);
            ViewBinding.setVisibleIf(this.secondIcon, hasPhoto);
            // secondIcon also gets the file loaded, including null when there is no photo.
            ImageBindings.loadFile(this.secondIcon, takenPhoto, R.dimen.spacing_standard);
        }
        if (contentFlags != 0L) {
            ViewBinding.setVisibleIf(this.contentView, contentVisible);
        }
        // The toolbar binding runs after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

}
