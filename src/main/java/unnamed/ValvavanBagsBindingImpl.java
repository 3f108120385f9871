/*
 * Binds a ValvavanBagsViewModel to a layout with an included toolbar binding. The model exposes
 * three LiveData values: pickup request info, a stock count string and a low-stock alert flag.
 * executeBindings reads these values and registers observers on them. It then writes address,
 * date, id, stock text, visibility and enabled state into the views, and finally runs the
 * toolbar's bindings. setViewModel, onFieldChange and invalidateAll each set bits in mDirtyFlags
 * under synchronized(this), and two ClickHandler callbacks route taps to the model through
 * _internalCallbackOnClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.network.models.rappibags.PickupBagsRequestInfo;
import com.valvavan.rennenia.network.models.rappibags.ValvavanBagsInfoResponse;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsViewModel;
import com.valvavan.storekeeper.R;

public class ValvavanBagsBindingImpl extends ValvavanBagsBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRoot;
    private final TextView mTitle;
    /**
     * The bits are 1 pickup info, 2 toolbar, 4 stock count, 8 low-stock alert, 16 view model and
     * 32 full invalidation. executeBindings tests them through masks 49, 52 and 56, each of which
     * is one LiveData bit plus 16 and 32.
     */
    private long mDirtyFlags = -1L;


    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        // One included layout, view_toolbar, sits inside slot 0 and is bound into slot 10; the
        // remaining ids fill slots 11 to 22 of the 23-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        String[] layouts = new String[]{"view_toolbar"};
        int[] indexes = new int[]{10};
        int[] layoutIds = new int[]{R.layout.view_toolbar};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bags_title, 11);
        sViewsWithIds.put(R.id.bags_description, 12);
        sViewsWithIds.put(R.id.schedule_title, 13);
        sViewsWithIds.put(R.id.separator_horizontal, 14);
        sViewsWithIds.put(R.id.id_title, 15);
        sViewsWithIds.put(R.id.address_title, 16);
        sViewsWithIds.put(R.id.date_title, 17);
        sViewsWithIds.put(R.id.button_find_place, 18);
        sViewsWithIds.put(R.id.total_bags_container, 19);
        sViewsWithIds.put(R.id.separator, 20);
        sViewsWithIds.put(R.id.layout_actions, 21);
        sViewsWithIds.put(R.id.container, 22);
    }

    public ValvavanBagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ValvavanBagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[1], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[11], (NavigateButton) bindings[18], (Button) bindings[9], (TextView) bindings[5], (FrameLayout) bindings[22], (TextView) bindings[17], (TextView) bindings[15], (LinearLayout) bindings[21], (ViewToolbarBinding) bindings[10], (TextView) bindings[13], (LinearLayout) bindings[20], (LinearLayout) bindings[14], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (ConstraintLayout) bindings[19]);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        // Marks the toolbar as contained in this binding, so it is bound as part of this binding's
        // passes.
        this.setContainedBinding(this.layoutToolbar);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[8];
        this.mTitle.setTag(null);
        this.line1Text.setTag(null);
        this.line2Text.setTag(null);
        this.line3Text.setTag(null);
        this.footerText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        // Source id 2 is set on actionButton and id 1 on titleText in executeBindings;
        // _internalCallbackOnClick uses the id to pick the model call.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeFlagObservable(ViewToolbarBinding object, int fieldId) {
        // Only fieldId 0, which the binding library sends when the whole object changed, sets a
        // bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePickupInfo(LiveData<ValvavanBagsInfoResponse> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStatus(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Even with no flags of its own set, pending work in the toolbar still counts.
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone already selects every block in
            // executeBindings, including the click listeners.
            this.mDirtyFlags = 32;
        }

        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 is pickup info (bit
        // 1), 2 is stock count (bit 4) and 3 is the alert (bit 8), while 1 is the toolbar (bit 2).
        switch (localFieldId) {
            case 0:
                return this.onChangePickupInfo((LiveData<ValvavanBagsInfoResponse>) object, fieldId);
            case 1:
                return this.onChangeFlagObservable((ViewToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeStatus((LiveData<String>) object, fieldId);
            case 3:
                return this.onChangeLoading((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding's.
        this.layoutToolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasBinding;
        ValvavanBagsViewModel viewModel;
        // Id 1 (titleText) calls cancelValvavanBagsRequest and id 2 (actionButton) calls
        // onBagsStockClick; a null model or any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                viewModel = this.viewModel;
                hasBinding = viewModel != null;
                if (hasBinding) {
                    viewModel.onBagsStockClick();
                }
            }
        } else {
            viewModel = this.viewModel;
            hasBinding = viewModel != null;
            if (hasBinding) {
                viewModel.cancelValvavanBagsRequest();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 118 is accepted and routed to setViewModel; other ids return false, and a value
        // of another type fails the cast.
        if (118 == variableId) {
            this.setViewModel((ValvavanBagsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(ValvavanBagsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 lies in all three masks, so a new model reruns every LiveData block: 16 & 49,
            // 16 & 52 and 16 & 56 are each nonzero, while the listeners under bit 32 are left
            // alone.
            this.mDirtyFlags |= 16L;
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

        ValvavanBagsViewModel viewModel = this.viewModel;
        String address = null;
        String date = null;
        String id = null;
        String date2 = null;
        boolean actionVisible = false;
        boolean hasPickupRequest = false;
        if ((63L & dirtyFlags) != 0L) {
            LiveData<ValvavanBagsInfoResponse> bagsInfo;
            if ((dirtyFlags & 49L) != 0L) {
                bagsInfo = viewModel != null ? viewModel.getBagsInfoLiveData() : null;

                // Moves the slot-0 observer to the current LiveData, or drops it when the model is
                // null, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, bagsInfo);
                ValvavanBagsInfoResponse responseInfo = bagsInfo != null ? bagsInfo.getValue() : null;
                PickupBagsRequestInfo pickupBagsRequestInfo = responseInfo != null ? responseInfo.getPickupBagsRequested() : null;
                // A null at any step (model, LiveData, value or request) leaves address, date2 and
                // id null and hasPickupRequest false, which hides rootLayout and clears the three
                // texts.
                if (pickupBagsRequestInfo != null) {
                    id = pickupBagsRequestInfo.getId();
                    date2 = pickupBagsRequestInfo.getDate();
                    address = pickupBagsRequestInfo.getAddress();
                }

                hasPickupRequest = pickupBagsRequestInfo != null;
            }

            String stockCount = null;
            if ((dirtyFlags & 52L) != 0L) {
                LiveData<String> stock = viewModel != null ? viewModel.getStockCountLiveData() : null;
                updateLiveDataRegistration(2, stock);

                stockCount = stock != null ? stock.getValue() : null;
            }

            if ((dirtyFlags & 56L) != 0L) {
                LiveData<Boolean> alert = viewModel != null ? viewModel.getLowStockAlertLiveData() : null;
                updateLiveDataRegistration(3, alert);

                Boolean isAler = alert != null ? alert.getValue() : null;
                // safeUnbox turns a null alert into false, so until a value arrives the button is
                // disabled and the three views stay hidden.
                actionVisible = ViewDataBinding.safeUnbox(isAler);
            }

            // Carries the stock count to priceText, which is written only when mask 52 matches.
            date = stockCount;
        }

        if ((dirtyFlags & 49L) != 0L) {
            ViewBinding.setVisibleIf(this.rootLayout, hasPickupRequest);
            this.line1Text.setText(address);
            this.line3Text.setText(date2);
            this.footerText.setText(id);
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.actionButton.setEnabled(actionVisible);
            ViewBinding.setVisibleIf(this.mTitle, actionVisible);
            ViewBinding.setVisibleIf(this.line2Text, actionVisible);
            ViewBinding.setVisibleIf(this.priceText, actionVisible);
        }

        // Listeners are set only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 32L) != 0L) {
            ViewBinding.setSingleClickListener(this.actionButton, this.mCallback2);
            ViewBinding.setSingleClickListener(this.titleText, this.mCallback1);
        }

        if ((dirtyFlags & 52L) != 0L) {
            this.priceText.setText(date);
        }

        // Runs last and every time, so the toolbar catches up in the same pass. With only bit 2
        // set, this is all the work done, since 2 matches none of 49, 52 or 56.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
}
