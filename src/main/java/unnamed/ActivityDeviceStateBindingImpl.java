/*
 * Binds a device-state screen made of a toolbar and four included item layouts to a
 * DeviceStateViewModel. Setting the view model, a change in the LiveData it exposes, or a full
 * invalidation each set one bit in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the LiveData, and updates the GPS item's detail button.
 * It also runs pending bindings on every included layout. Invalidation and lifecycle-owner changes
 * are passed on to each included binding too.
 */
package unnamed;

import com.valvavan.rennenia.databinding.ActivityDeviceStateBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel;
import com.valvavan.storekeeper.R;

public class ActivityDeviceStateBindingImpl extends ActivityDeviceStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: slot 0 is the root, slots 1–5 are the included layouts in the order
        // listed, and slot 6 is the gpsValidation_fragment view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar", "view_device_state_item", "view_device_state_item", "view_device_state_item", "view_validate_gps_item"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {R.layout.view_toolbar, R.layout.view_device_state_item, R.layout.view_device_state_item, R.layout.view_device_state_item, R.layout.view_validate_gps_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpsValidation_fragment, 6);
    }

    /**
     * Bit 0x1 marks a change in the observed LiveData, 0x2 a new view model, and 0x4 a full
     * invalidation; access is guarded by synchronizing on this.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ActivityDeviceStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ActivityDeviceStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData registered
        // at index 0 in executeBindings.
        super(bindingComponent, root, 1
                , (ViewValidateGpsItemBinding) bindings[5]
                , (ViewDeviceStateItemBinding) bindings[2]
                , (ViewDeviceStateItemBinding) bindings[3]
                , (ViewDeviceStateItemBinding) bindings[4]
                , (ViewToolbarBinding) bindings[1]
        );
        // Each included binding is registered as contained so that it is tied to this parent
        // binding.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.viewNotifications);
        setContainedBinding(this.viewDiskSpace);
        setContainedBinding(this.viewBattery);
        setContainedBinding(this.viewGps);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts, so the screen reports as pending until
        // each child is bound.
        return layoutToolbar.hasPendingBindings() || viewNotifications.hasPendingBindings()
                || viewDiskSpace.hasPendingBindings() || viewBattery.hasPendingBindings()
                || viewGps.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        viewNotifications.invalidateAll();
        viewDiskSpace.invalidateAll();
        viewBattery.invalidateAll();
        viewGps.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        viewNotifications.setLifecycleOwner(lifecycleOwner);
        viewDiskSpace.setLifecycleOwner(lifecycleOwner);
        viewBattery.setLifecycleOwner(lifecycleOwner);
        viewGps.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 marks the binding dirty; other field ids return false and trigger no rebind.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 118 is the same id announced by notifyPropertyChanged in setViewModel; any
        // other id is reported as not set.
        if (118 == variableId) {
            setViewModel((DeviceStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeviceStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in a single locked step, so a change that arrives during
        // binding sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceStateViewModel viewModel = this.viewModel;

        boolean booleanFalseLoadingStateViewModel = false;
        LiveData<Boolean> loadingState = null;
        Boolean loadingStateValue = null;
        boolean loadingStateNotTrue = false;

        if ((dirtyFlags & 0x7L) != 0) {

            loadingState = ((viewModel != null) ? viewModel.getNotificationsToggle() : null);

            // Registering at index 0 swaps the observed LiveData to the current view model's one,
            // or stops observing when the view model is null.
            updateLiveDataRegistration(0, loadingState);


            if (loadingState != null) {
                loadingStateValue = loadingState.getValue();
            }

            // This is true only for an explicit false. A null value yields false, which keeps the
            // button unclickable.
            booleanFalseLoadingStateViewModel = Boolean.FALSE.equals(loadingStateValue);

            // safeUnbox treats null as false. With value null the result is true; with false it is
            // true; with true it is false.
            loadingStateNotTrue = !safeUnbox(loadingStateValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.viewGps.buttonGpsDetail.setClickable(booleanFalseLoadingStateViewModel);
            TextDrawables.setStatusIcon(this.viewGps.buttonGpsDetail, loadingStateNotTrue);
        }
        // Included layouts are bound after this screen's own views.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(viewNotifications);
        executeBindingsOn(viewDiskSpace);
        executeBindingsOn(viewBattery);
        executeBindingsOn(viewGps);
    }
}
