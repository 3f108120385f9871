/*
 * Data-binding implementation for a performance-metrics screen. It maps the inflated views,
 * watches two LiveData<Boolean> values from the view model, and on rebind shows or hides a vector
 * text view and the toolbar to match them. Changes set bits in dirtyFlags under the object lock;
 * executeBindings takes and clears those bits, then redoes only the work they mark. A click on the
 * vector text view reaches the view model's triggerRefresh through a ClickHandler.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class PerformanceSystemBindingImpl extends ActivityPerformanceSystemBinding implements ClickHandler.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps layout view ids to their index in the bindings array from mapBindings; indexes 0, 1 and
     * 2 go to the root and the two tagged views cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_toolbar, 3);
        sViewsWithIds.put(R.id.textView_title, 4);
        sViewsWithIds.put(R.id.recyclerView_metrics, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    
    private final RelativeLayout rootLayout;
    private final View.OnClickListener callback;
    // Dirty bits: 1 refresh visibility, 2 toolbar visibility, 4 view model, 8 full rebind
    private long dirtyFlags = -1;
    public PerformanceSystemBindingImpl(
            DataBindingComponent bindingComponent, View root
    ) {
        // 7 is the number of view slots mapped, one more than the highest index 6 in
        // sViewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PerformanceSystemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        
        // The 2 is the number of observed fields, matching the two LiveData registration slots 0
        // and 1 used in executeBindings.
        super(
                bindingComponent,
                root,
                2,
                (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[6],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (VectorCompatTextView) bindings[2],
                (Toolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags used to find these views are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.vectorTextView.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, which ignores it because this
        // binding has only one click callback.
        this.callback = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings performs a full bind.
        this.invalidateAll();
    }
    /**
     * Handles the LiveData in registration slot 1, the disabled state, by setting bit 2; a fieldId
     * other than 0 is ignored and reports no change.
     */
    private boolean onChangeViewModelFirst(LiveData<Boolean> next, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }
    /**
     * Handles the LiveData in registration slot 0, the enabled state, by setting bit 1; a fieldId
     * other than 0 reports no change.
     */
    private boolean onChangeViewModelSecond(LiveData<Boolean> next, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full pass, since the masks 0xd and 0xe in
            // executeBindings both include 8.
            dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int __id, Object __next, int __update) {
        // Slot 0 holds the enabled-state LiveData and slot 1 the disabled-state one, as registered
        // in executeBindings, so the Second handler serves slot 0.
        if (__id == 0)
            return onChangeViewModelSecond(
                    (LiveData<Boolean>) __next,
                    __update);
        if (__id == 1)
            return onChangeViewModelFirst(
                    (LiveData<Boolean>) __next,
                    __update);
        return false;
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The field is read once into a local so the null check and the call see the same view
        // model; with no view model a click does nothing.
        PerformanceSystemViewModel _ViewModel = viewModel;
        if (_ViewModel != null) {
            _ViewModel.triggerRefresh();
        }
    }
    
    @Override
    public boolean setVariable(int v, Object next) {
        boolean variableSet = true;
        // 118 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (118 == v) {
            setViewModel((PerformanceSystemViewModel) next);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(PerformanceSystemViewModel nextDelegate) {
        this.viewModel = nextDelegate;
        synchronized (this) {
            // Bit 4 is in both masks 0xd and 0xe, so a new view model makes the next pass re-read
            // and re-register both LiveData values.
            dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long currentDirtyBits;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so changes that arrive while binding set
            // fresh bits for a later pass.
            currentDirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }
        PerformanceSystemViewModel _ViewModel = viewModel;
        // 0xd is 8|4|1: enabled-state work runs on a full rebind, a new view model or an
        // enabled-state change; 0xe (8|4|2) does the same for the disabled state, and 0xf covers
        // either.
        long _Mask = 0xdL;
        boolean textViewVectorTextViewAndroidTextBoolean = false;
        boolean toolbarIsVisibleBoolean = false;
        long _Mask2 = 0xeL;
        long _Mask3 = 0xfL;
        LiveData<Boolean> _IsVisible
                = null;
        if ((currentDirtyBits & _Mask3) != 0) {
            if ((currentDirtyBits & _Mask) != 0) {
                if (_ViewModel != null) {
                    _IsVisible = _ViewModel.getEnabledState();
                }
                // Points observer slot 0 at the current LiveData, or drops it when there is none.
                this.updateLiveDataRegistration(0, _IsVisible);
                final Boolean _Show_Get = _IsVisible != null
                        ? _IsVisible.getValue()
                        : null;
                // A missing LiveData or null value unboxes to false, which hides the view.
                textViewVectorTextViewAndroidTextBoolean = ViewDataBinding.safeUnbox(_Show_Get);
            }
            if ((currentDirtyBits & _Mask2) != 0) {
                LiveData<Boolean> isVisible
                        = null;
                if (_ViewModel != null) {
                    isVisible = _ViewModel.getDisabledState();
                }
                this.updateLiveDataRegistration(1, isVisible);
                
                Boolean isVisibleGet
                        = null;
                if (isVisible != null) {
                    isVisibleGet = isVisible.getValue();
                }
                toolbarIsVisibleBoolean = ViewDataBinding.safeUnbox(isVisibleGet);
            }
        }
        if ((currentDirtyBits & 8) != 0) {
            // The click listener is set only on a full rebind, because it never changes.
            ViewBinding.setSingleClickListener(this.vectorTextView, this.callback);
        }
        if ((currentDirtyBits & _Mask) != 0) {
            ViewBinding.setVisibleIf(this.vectorTextView, textViewVectorTextViewAndroidTextBoolean);
        }
        if ((currentDirtyBits & _Mask2) != 0) {
            ViewBinding.setVisibleIf(this.toolbar, toolbarIsVisibleBoolean);
        }
    }
}
