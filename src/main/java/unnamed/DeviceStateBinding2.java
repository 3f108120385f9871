package unnamed;

import com.valvavan.rennenia.databinding.ActivityDeviceStateBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel;
import com.valvavan.storekeeper.R;

public class DeviceStateBinding2 extends ActivityDeviceStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar"},
                new int[] {7},
                new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar_gps_status, 2);
        sViewsWithIds.put(R.id.gpsValidation_fragment, 3);
        sViewsWithIds.put(R.id.textView_hint, 4);
        sViewsWithIds.put(R.id.textView_validate, 5);
        sViewsWithIds.put(R.id.button_go_to_settings, 6);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public DeviceStateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private DeviceStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (FragmentContainerView) bindings[3]
                , (ProgressBar) bindings[2]
                , (VectorCompatTextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ToolbarBinding4) bindings[7]
        );
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return layoutToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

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

            updateLiveDataRegistration(0, loadingState);


            if (loadingState != null) {
                loadingStateValue = loadingState.getValue();
            }

            booleanFalseLoadingStateViewModel = Boolean.FALSE.equals(loadingStateValue);

            loadingStateNotTrue = !safeUnbox(loadingStateValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.statusText.setClickable(booleanFalseLoadingStateViewModel);
            TextDrawables.setStatusIcon(this.statusText, loadingStateNotTrue);
        }
        executeBindingsOn(layoutToolbar);
    }
}
