/*
 * Binds a SafePlaceViewModel to the safe-place photo screen, which has an included description
 * layout. Three local fields are observed: 0 is the included binding (dirty bit 1), 1 is the
 * send-enabled LiveData (bit 2) and 2 is the camera-state LiveData (bit 4). setViewModel sets bit
 * 8, and invalidateAll sets bit 16, which stands for everything. executeBindings takes the flags,
 * registers the LiveData again, sets view visibilities according to the masks, and then executes
 * the included binding. invalidateAll and setLifecycleOwner are passed on to the included binding
 * as well.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.SafePlaceViewModel;
import com.valvavan.storekeeper.R;

public class SafePlaceBinding extends SafePlacePhotoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout rootFrame;

    static {
        // The 15 slots cover the root at 0, tagged views 1 to 7, the included binding at 8 and
        // id-only views 9 to 14; the include is placed inside slot 7 and its binding lands in slot
        // 8.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includes;
        includes.setIncludes(7, new String[]{"fragment_description_safe_place_photo"}, new int[]{8}, new int[]{R.layout.fragment_description_safe_place_photo});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These views have ids but no expressions; slots 1 to 6 are found by their binding tags
        // instead.
        viewsWithIds.put(R.id.container, 9);
        viewsWithIds.put(R.id.imageView_back, 10);
        viewsWithIds.put(R.id.header_text, 11);
        viewsWithIds.put(R.id.imageView_image_preview, 12);
        viewsWithIds.put(R.id.button_take_other_photo, 13);
        viewsWithIds.put(R.id.button_confirm_photo, 14);
    }

    public SafePlaceBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private SafePlaceBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the local field count, matching the field ids 0 to 2 that onFieldChange
        // handles.
        super(dataBindingComponent, view, 3, (Button) bindings[14], (ImageView) bindings[5], (Button) bindings[13], (LinearLayout) bindings[9], (RelativeLayout) bindings[3], (LinearLayout) bindings[7], (FrameLayout) bindings[1], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[2], (RelativeLayout) bindings[6], (FragmentDescriptionSafePlacePhotoBinding) bindings[8], (ValvavanCameraView) bindings[4]);
        this.mDirtyFlags = -1;
        this.buttonTake.setTag(null);
        this.layoutContainer.setTag(null);
        this.buttonsLayout.setTag(null);
        this.previewFrame.setTag(null);
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        // Registers the included binding as a child of this binding, so its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutPhotoDescription);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        this.valvavanCameraView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeDescription(FragmentDescriptionSafePlacePhotoBinding textInputBinding2, int i) {
        // Field id 0 means the whole object changed; other field ids are ignored, and false means
        // nothing was marked dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePlace(LiveData<RescueFlowState> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while this binding's flags are set or while the included binding has
        // unapplied changes.
        return this.layoutPhotoDescription.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 marks everything; the included binding is invalidated too, so a full rebind
            // covers both.
            this.mDirtyFlags = 16;
        }
        this.layoutPhotoDescription.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids match the registrations in executeBindings: 1 is send-enabled and 2 is
        // camera state, and 0 is the included binding.
        if (i == 0) {
            return onChangeDescription((FragmentDescriptionSafePlacePhotoBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeLoading((LiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangePlace((LiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutPhotoDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 118 is the id this binding uses for the view model, and it is the id passed to
        // notifyPropertyChanged.
        if (118 != i) {
            return false;
        }
        setViewModel((SafePlaceViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(SafePlaceViewModel safePlaceViewModel) {
        this.mViewModel = safePlaceViewModel;
        synchronized (this) {
            // Bit 8 makes both LiveData branches run again, so the new model's LiveData replace
            // the old registrations.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SafePlaceViewModel safePlaceViewModel = this.mViewModel;
        boolean sendEnabled = false;
        boolean showClose = false;
        boolean showPhoto = false;
        boolean showTop = false;
        boolean showCamera = false;
        boolean showButtons = false;
        // 30 is 16, 8, 4 and 2 together: anything except a change in the included layout. 26 (16,
        // 8 and 2) selects the send-enabled work, and 28 (16, 8 and 4) selects the camera state.
        // Example: a camera-state update sets only bit 4, so j is 4; the 28 branches run, and the
        // 26 branches and previewFrame are left alone.
        if ((j & 30) != 0) {
            if ((j & 26) != 0) {
                LiveData<Boolean> sendEnabledData;
                if (safePlaceViewModel != null) {
                    sendEnabledData = safePlaceViewModel.observeSendEnabled();
                } else {
                    sendEnabledData = null;
                }
                // Registering on every pass moves the observer to the current model's LiveData;
                // passing null when there is no model unregisters field 1.
                updateLiveDataRegistration(1, sendEnabledData);
                // safeUnbox turns a missing or null value into false.
                sendEnabled = ViewDataBinding.safeUnbox(sendEnabledData != null ? sendEnabledData.getValue() : null);
            }
            if ((j & 28) != 0) {
                LiveData<RescueFlowState> cameraStateData;
                if (safePlaceViewModel != null) {
                    cameraStateData = safePlaceViewModel.getCameraState();
                } else {
                    cameraStateData = null;
                }
                updateLiveDataRegistration(2, cameraStateData);
                RescueFlowState state = cameraStateData != null ? cameraStateData.getValue() : null;
                // Without a model or a state value, every visibility flag stays false before it is
                // applied below.
                if (state != null) {
                    showTop = state.getOnTipVisibility();
                    showClose = state.getButtonTakePhotoVisibility();
                    showPhoto = state.getPreviewImageVisibility();
                    showButtons = state.getShowDescription();
                    showCamera = state.getValvavanCameraViewVisibility();
                }
            }
        }
        if ((j & 28) != 0) {
            // buttonTake follows getButtonTakePhotoVisibility, buttonsLayout follows
            // getShowDescription, and both layoutContainer and bottomLayout follow
            // getPreviewImageVisibility.
            ViewBinding.setVisibleIf(this.buttonTake, showClose);
            ViewBinding.setVisibleIf(this.layoutContainer, showPhoto);
            ViewBinding.setVisibleIf(this.buttonsLayout, showButtons);
            ViewBinding.setVisibleIf(this.bottomLayout, showPhoto);
            ViewBinding.setVisibleIf(this.topLayout, showTop);
            ViewBinding.setVisibleIf(this.valvavanCameraView, showCamera);
        }
        if ((j & 26) != 0) {
            // previewFrame follows the send-enabled LiveData rather than the camera state.
            ViewBinding.setVisibleIf(this.previewFrame, sendEnabled);
        }
        // The included binding runs on every pass, after this binding's views are updated, even
        // when no bit here was set.
        ViewDataBinding.executeBindingsOn(this.layoutPhotoDescription);
    }
}
