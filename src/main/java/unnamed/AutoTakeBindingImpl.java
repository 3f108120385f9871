/*
 * Keeps the auto-take views in step with an AutoTakeViewModel. Change notices and setViewModel
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies only the views whose masks they hit. 0x10 is in every mask,
 * and 0x8 is in every mask except the click-listener one. Clicks on iconView reach
 * _internalCallbackOnClick.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds the auto-take screen to an AutoTakeViewModel: three LiveData sources plus
 * isAutoAcceptanceAllowed(), which is not observed and is re-read only when the view model is set or
 * everything is invalidated.
 */
public class AutoTakeBindingImpl extends AutoTakeBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mClickCallback;
    // pending rebind bits: 0x1-0x4 observed LiveData, 0x8 view model, 0x10 everything
    private long mDirtyFlags = -1L;

    public AutoTakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped from the layout, and their array indexes decide which widget each
        // base-class field receives in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AutoTakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the LiveData ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (SwitchCompat) bindings[4]
            , (VectorCompatTextView) bindings[5]
            , (TextView) bindings[1]
            , (VectorCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.switchSelfAcceptance.setTag(null);
        this.statusView.setTag(null);
        this.selfAcceptingTextView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickHandler(this, 1);
        // Replaces the initial -1 with 0x10, which every mask in executeBindings includes, so the
        // first pass binds every view and registers all three observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10 already selects every
                // branch that finer pending bits would.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the acceptation rate,
        // 1 the auto-accept flag, 2 the auto-take state. Other slots are ignored and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptingLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelfAcceptingLiveData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderLiveData((LiveData<AcceptanceMetricsModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptingLiveData(LiveData<Boolean> ViewModelAcceptingLiveData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true lets the base class
        // schedule a rebind, so this only ORs in its own bit and leaves other pending bits in
        // place.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfAcceptingLiveData(LiveData<Boolean> ViewModelSelfAcceptingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderLiveData(LiveData<AcceptanceMetricsModel> ViewModelOrderLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelAccepting = null;
        boolean viewModelSelfAccepting = false;
        String viewModelSelfAcceptingViewModelGetTrue1ViewModelGetFalse0DescriptionViewAndroidResourcesGetStringXmlYouAreSelfAcceptingOrdersYouAreNotSelfAcceptingOrders = null;
        boolean viewModelSelfAcceptingGetValue = false;
        boolean orderFormObservableGetValue = false;
        AutoTakeViewModel viewModel = mViewModel;
        AcceptanceMetricsModel orderFormObservableGetValue1 = null;
        boolean viewModelAcceptingGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a full refresh, a new view model or a rate change. Only then is the
            // acceptation-rate LiveData fetched again and re-registered in slot 0.
            if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<Boolean> viewModelAccepting1 = null;
                        if ((viewModel) != null) {
                            viewModelAccepting1 = viewModel.getAcceptationRateLiveData();
                        }
                        updateLiveDataRegistration(0, viewModelAccepting1);


                        // A missing view model, LiveData or value unboxes to false, which hides
                        // statusView below.
                        viewModelAcceptingGetValue = ViewDataBinding.safeUnbox(viewModelAccepting1 != null ? viewModelAccepting1.getValue() : null);
            }
            // isAutoAcceptanceAllowed() is a plain call, not an observed source, so it is
            // refreshed only on bits 0x8 or 0x10. A change in it alone does not update the views.
            if ((dirtyFlags & 0x18L) != 0) {


                        if ((viewModel) != null) {
                            viewModelSelfAcceptingGetValue = viewModel.isAutoAcceptanceAllowed();
                            viewModelSelfAccepting = viewModel.isAutoAcceptanceAllowed();
                        }
            }
            // Slots 1 and 2 are re-registered together. Example: the auto-accept LiveData changes
            // and sets 0x2. Masks 0x19 and 0x18 miss while 0x1e and 0x1a hit, so
            // selfAcceptingTextView and descriptionView are rebound but statusView's metrics
            // (0x1c) are not.
            if ((dirtyFlags & 0x1eL) != 0) {

                            LiveData<AcceptanceMetricsModel> orderFormObservable = null;
                            LiveData<Boolean> viewModelAccepting1 = null;
                            if ((viewModel) != null) {
                                viewModelAccepting1 = viewModel.getAutoAcceptLiveData();
                                orderFormObservable = viewModel.getAutoTakeState();
                            }
                            updateLiveDataRegistration(1, viewModelAccepting1);
                            updateLiveDataRegistration(2, orderFormObservable);


                            if (viewModelAccepting1 != null) {
                                viewModelAccepting = viewModelAccepting1.getValue();
                            }
                            if (orderFormObservable != null) {
                                orderFormObservableGetValue1 = orderFormObservable.getValue();
                            }
                            orderFormObservableGetValue = ViewDataBinding.safeUnbox(viewModelAccepting);
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if(orderFormObservableGetValue) {
                                    dirtyFlags |= 0x40L;
                        }
                        else {
                                    dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                             // Besides the refresh bits, the description depends only on slot 1
                             // (0x2), so a state-only change (0x4) leaves the text as it is.
                             viewModelSelfAcceptingViewModelGetTrue1ViewModelGetFalse0DescriptionViewAndroidResourcesGetStringXmlYouAreSelfAcceptingOrdersYouAreNotSelfAcceptingOrders = (((orderFormObservableGetValue) ? (descriptionView.getResources().getString(R.string.you_are_self_accepting_orders)) : (descriptionView.getResources().getString(R.string.you_are_not_self_accepting_orders))));
                    }
            }
        }
        // The listener is set only on a full refresh. A new view model needs no new listener,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBinding.setSingleClickListener(this.iconView, mClickCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBinding.setVisibleIf(this.iconView, viewModelSelfAccepting);
            ViewBinding.setVisibleIf(this.switchSelfAcceptance, viewModelSelfAccepting);
            ViewBinding.setVisibleIf(this.descriptionView, viewModelSelfAcceptingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBinding.setVisibleIf(this.statusView, viewModelAcceptingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This runs on state changes (0x4) but not on auto-accept changes, since the metrics
            // view takes only the state value.
            AutoTakeBindingAdapters.bindAcceptanceMetrics(this.statusView, orderFormObservableGetValue1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            AutoTakeBindingAdapters.bindAcceptanceMetricsText(this.selfAcceptingTextView, orderFormObservableGetValue1, orderFormObservableGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelSelfAcceptingViewModelGetTrue1ViewModelGetFalse0DescriptionViewAndroidResourcesGetStringXmlYouAreSelfAcceptingOrdersYouAreNotSelfAcceptingOrders);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AutoTakeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {


            viewModel.showSelfAcceptanceDialog();
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the id setViewModel announces through notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable was not taken.
        if (118 == variableId) {
            setViewModel((AutoTakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AutoTakeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 forces re-registration of all three LiveData and a re-read of
            // isAutoAcceptanceAllowed() on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // This tells listeners on this binding that the view model changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
}
