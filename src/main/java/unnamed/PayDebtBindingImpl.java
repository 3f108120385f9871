/*
 * Binds a debt list screen to its view model: the swipe-refresh spinner follows the view model's
 * loading LiveData, and a pull to refresh asks the view model to reload. Changes arrive through
 * setViewModel, the LiveData observer in onFieldChange or invalidateAll. Each sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits under
 * the object lock and does only the work they call for. The refresh listener is built once and
 * attached only on a full rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;

public class PayDebtBindingImpl extends FragmentDebtCollectorsBinding implements IndexedRefreshListener.IndexCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the recycler view id to slot 2 of the bindings array that the private constructor
        // reads.
        sViewsWithIds.put(ButtonViewIds.recyclerView, 2);
    }

    /**
     * Every bit stays set until invalidateAll() replaces the flags with 0x4. Bit 0x1 means loadingDebt
     * changed, 0x2 a new view model, and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    public PayDebtBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 holds the container, 1 the swipe layout and 2 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayDebtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings fills with the loadingDebt LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.container.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mOnRefreshListener = new IndexedRefreshListener(this, 1);
        // Leaves the flags at 0x4, so the first executeBindings attaches the listener and reads
        // the loading state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and
     * reported as unhandled.
     */
    private boolean onChangeViewModelLiveData(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called back by the IndexedRefreshListener created with index 1; the index is not read here,
     * and with no view model set a refresh does nothing.
     */
    @Override
    public final void onIndexSelected(int index) {
        // localize variables for thread safety
        // viewModel
        NewPayDebtViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadDebtCollectors(true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.rennenia.earnings.ui.payments.NewPayDebtViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewPayDebtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        NewPayDebtViewModel viewModel = mViewModel;
        // viewModel.loadingDebt.getValue(), unboxed
        boolean viewModelLoadingDebtGetValueGetValue = false;
        // viewModel.loadingDebt
        LiveData<Boolean> viewModelLoadingDebt = null;
        // viewModel.loadingDebt.getValue()
        Boolean viewModelLoadingDebtGetValue = null;

        // Any of the three bits re-reads the LiveData; for example, a new view model gives 0x2, so
        // loadingDebt is re-registered and the spinner updated while the listener is left as it
        // is.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingDebt
                    viewModelLoadingDebt = viewModel.getLoadingDebt();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when viewModel or
                // loadingDebt is null.
                updateLiveDataRegistration(0, viewModelLoadingDebt);
                if (viewModelLoadingDebt != null) {
                    // read viewModel.loadingDebt.getValue()
                    viewModelLoadingDebtGetValue = viewModelLoadingDebt.getValue();
                }
                // A null or unset value unboxes to false, so the spinner stops while nothing is
                // known yet.
                viewModelLoadingDebtGetValueGetValue = ViewDataBinding.safeUnbox(viewModelLoadingDebtGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.swipeRefresh.setOnRefreshListener(mOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelLoadingDebtGetValueGetValue);
        }
    }
}
