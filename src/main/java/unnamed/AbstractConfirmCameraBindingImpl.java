/*
 * Binds a camera confirmation layout to a ConfirmCameraRappifavorViewModel, turning four of its
 * LiveData<Boolean> values (getStartVisible, isLoading, getRetakeVisible, getPhotoTaken) into view
 * visibility, and hosts an included toolbar binding. Each change source records work as bits in
 * dirtyFlags under the instance lock: 0x1, 0x2, 0x8 and 0x10 for the four LiveData, 0x4 for the
 * toolbar, 0x20 for a new view model and 0x40 for full invalidation. After requestRebind,
 * executeBindings takes and clears the bits, re-reads and re-observes only the LiveData whose mask
 * matched, applies the matching visibilities, then runs the toolbar's bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.ConfirmCameraRappifavorViewModel;
import com.valvavan.storekeeper.R;

public class AbstractConfirmCameraBindingImpl extends AbstractConfirmCameraBinding {

    /**
     * Sized 16 to match the slot array that mapBindings fills; the root in slot 0 includes the
     * view_toolbar layout, whose binding lands in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{6}, new int[]{R.layout.view_toolbar});
        // Views found by id go to slots 7 to 15; slots 0 to 5 hold the views whose tags the
        // constructor clears, and slot 6 holds the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_instructions, 7);
        sViewsWithIds.put(R.id.textView_menu, 8);
        sViewsWithIds.put(R.id.textView_tag, 9);
        sViewsWithIds.put(R.id.imageView_menu, 10);
        sViewsWithIds.put(R.id.imageView_label, 11);
        sViewsWithIds.put(R.id.layout_button, 12);
        sViewsWithIds.put(R.id.button_take_photo, 13);
        sViewsWithIds.put(R.id.container_camera, 14);
        sViewsWithIds.put(R.id.imageView_image_preview, 15);
    }

    /**
     * Starts with every bit set, so the first executeBindings() reads and applies everything.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout containerLayout;
    /**
     * Root and container views are kept here rather than in the superclass; containerLayout (slot
     * 3) is shown or hidden with the start value.
     */
    private final LinearLayout rootLayout;

    public AbstractConfirmCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 16-slot array that the private
        // constructor casts and hands on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AbstractConfirmCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 covers the local field ids 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
                , (ImageView) bindings[4]
                , (Button) bindings[13]
                , (FrameLayout) bindings[14]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (ViewToolbarBinding) bindings[6]
                , (ValvavanCameraView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.retakeView.setTag(null);
        this.loadingView.setTag(null);
        this.photoView.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.startView.setTag(null);
        // The root tag is set only after all slot views are cleared, and invalidateAll then
        // replaces the initial -1 with 0x40 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The toolbar binding gets the same lifecycle owner, so its own LiveData are observed under
     * the same owner as this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask executeBindings() tests, so a full rebind re-reads and reapplies every
            // value.
            dirtyFlags = 0x40;
        }
        // The toolbar is invalidated as well, so the executeBindingsOn call at the end of the next
        // pass reapplies all of its values too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own bit is set, including the toolbar's 0x4, or when the toolbar
            // binding has work of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the binding id of the view model variable
        if (118 == variableId) {
            // The cast throws ClassCastException if the object for id 118 is not a
            // ConfirmCameraRappifavorViewModel; null passes and leaves every watched value false
            // on the next pass.
            setViewModel((ConfirmCameraRappifavorViewModel) variable);
        } else {
            // Any other id is left untouched and reported as not handled by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ConfirmCameraRappifavorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in all four LiveData masks (0x61, 0x62, 0x68, 0x70), so swapping the view
            // model re-reads every LiveData and moves each observer to the new object.
            dirtyFlags |= 0x20;
        }
        // Listeners on property 118 are told first, then a rebind is scheduled to apply the new
        // bits.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 start,
        // 1 loading, 3 retake, 4 photo taken; 2 dispatches to the toolbar handler, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onPhotoEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onLabelVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
            case 3:
                return onTagVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return onMenuVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onPhotoEnabledChanged(LiveData<Boolean> PhotoEnabled, int fieldId) {
        // Only fieldId 0 marks the start value dirty and returns true; any other field id reports
        // no change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLabelVisibleChanged(LiveData<Boolean> LabelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onToolbarChanged(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 appears in none of the executeBindings masks; it only makes
                    // hasPendingBindings report work until the next pass clears it.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTagVisibleChanged(LiveData<Boolean> TagVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMenuVisibleChanged(LiveData<Boolean> MenuVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelTagVisibleGet = false;
        boolean viewModelMenuVisibleGet = false;
        LiveData<Boolean> viewModelPhotoEnabled = null;
        LiveData<Boolean> viewModelLabelVisible = null;
        LiveData<Boolean> viewModelTagVisible = null;
        LiveData<Boolean> viewModelMenuVisible = null;
        boolean viewModelPhotoEnabledGet = false;
        boolean viewModelLabelVisibleGet = false;
        synchronized (this) {
            // Taking the bits and zeroing them inside one lock means a change arriving mid-pass
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses the same object even if setViewModel
        // runs meanwhile.
        ConfirmCameraRappifavorViewModel viewModel = this.viewModel;

        // 0x7b is the union of the four read masks; when only the toolbar bit 0x4 is set, every
        // read is skipped.
        if ((dirtyFlags & 0x7bL) != 0) {

            // Example: the start LiveData emits, onPhotoEnabledChanged sets 0x1, and 0x1 & 0x61 is
            // nonzero, so only this read and the container/start visibility block run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoEnabled
                    viewModelPhotoEnabled = viewModel.getStartVisible();
                }
                // With a null view model the LiveData stays null here, so registration id 0 is
                // given null and safeUnbox yields false, hiding the views.
                updateLiveDataRegistration(0, viewModelPhotoEnabled);

                // read viewModel.photoEnabled.value
                viewModelPhotoEnabledGet = safeUnbox(viewModelPhotoEnabled != null ? viewModelPhotoEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelVisible
                    viewModelLabelVisible = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelLabelVisible);

                // read viewModel.labelVisible.value
                viewModelLabelVisibleGet = safeUnbox(viewModelLabelVisible != null ? viewModelLabelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tagVisible
                    viewModelTagVisible = viewModel.getRetakeVisible();
                }
                updateLiveDataRegistration(3, viewModelTagVisible);

                // read viewModel.tagVisible.value
                viewModelTagVisibleGet = safeUnbox(viewModelTagVisible != null ? viewModelTagVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.menuVisible
                    viewModelMenuVisible = viewModel.getPhotoTaken();
                }
                updateLiveDataRegistration(4, viewModelMenuVisible);

                // read viewModel.menuVisible.value
                viewModelMenuVisibleGet = safeUnbox(viewModelMenuVisible != null ? viewModelMenuVisible.getValue() : null);
            }
        }
        // Each visibility update uses the same mask as its read, so a value is only applied in a
        // pass that actually read it; the false defaults of skipped reads are never applied.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBinding.setVisibleIf(this.retakeView, viewModelTagVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBinding.setVisibleIf(this.loadingView, viewModelLabelVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBinding.setVisibleIf(this.photoView, viewModelMenuVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBinding.setVisibleIf(this.containerLayout, viewModelPhotoEnabledGet);
            // The container layout and the start view always share the start value.
            ViewBinding.setVisibleIf(this.startView, viewModelPhotoEnabledGet);
        }
        // The toolbar's bindings run last, after this binding's own views are updated.
        executeBindingsOn(this.toolbar);
    }
}
