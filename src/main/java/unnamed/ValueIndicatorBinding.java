/*
 * Concrete binding for a detail screen with a ConstraintLayout root that includes a toolbar layout
 * and a value-indicator bar layout, plus title and subtitle views. Its one variable, a
 * DailyGoalState set through setDetailModel, exposes LiveData whose current value is pushed into
 * footerView. Dirty bits are 0x1 for a LiveData change, 0x2 for the toolbar, 0x4 for the indicator
 * bar, 0x8 for a new detail model and 0x10 for a full invalidation. executeBindings takes a
 * snapshot of the bits and clears them, applies the data when needed, then runs both nested
 * bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.valvavan.storekeeper.R;

public class ValueIndicatorBinding extends DetailDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // view_toolbar goes to slot 1 and view_value_indicator_bar to slot 2. The two ids take
        // slots 3 and 4, so there are five slots with the root.
        sIncludes.setIncludes(0, new String[]{"view_toolbar", "view_value_indicator_bar"}, new int[]{1, 2}, new int[]{R.layout.view_toolbar, R.layout.view_value_indicator_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.textView_subtitle, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ValueIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ValueIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields match onFieldChange: 0 is the detail model's LiveData, 1 the
        // toolbar binding, 2 the indicator bar binding.
        super(bindingComponent, root, 3
            , (ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (ViewValueIndicatorBarBinding) bindings[2]
            );
        setContainedBinding(this.includedBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<DeviceStateDetailModel>) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludedIndicator((ViewValueIndicatorBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<DeviceStateDetailModel> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ViewToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedIndicator(ViewValueIndicatorBarBinding IncludedIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the variable id that setDetailModel also notifies with. Any other id returns
        // false.
        if (118 == variableId) {
            setDetailModel((DailyGoalState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(DailyGoalState DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that the detail model changed before the rebind that
        // applies it is scheduled.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DeviceStateDetailModel> viewModelDataV = null;
        DailyGoalState detailModel = ValueIndicatorBinding.this.detailModel;
        DeviceStateDetailModel viewModelDataVGetValue1 = null;

        // Mask 0x19 is 0x1, 0x8 and 0x10 together. After setDetailModel alone the flags are 0x8,
        // and 0x8 & 0x19 is nonzero, so the data is read again. A toolbar-only change of 0x2 gives
        // 0x2 & 0x19 = 0 and skips it.
        if ((dirtyFlags & 0x19L) != 0) {

            if (detailModel != null) {
                viewModelDataV = detailModel.getData();
            }

            // Moves the observer for local field 0 onto the current LiveData. A null model or null
            // LiveData leaves the value null.
            updateLiveDataRegistration(0, viewModelDataV);


            if (viewModelDataV != null) {
                viewModelDataVGetValue1 = viewModelDataV.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing model, LiveData or value passes null through, so footerView also gets the
            // cleared state.
            this.footerView.setDeviceStateDetail(viewModelDataVGetValue1);
        }
        // Nested bindings run after this one, so they see the values set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
