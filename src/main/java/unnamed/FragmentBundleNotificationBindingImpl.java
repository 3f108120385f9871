/*
 * Binds a bundle-notification screen to a NewBundleViewModel. LiveData from the view model and its
 * current bundle drive a countdown chip, a header, a swipe button, a list, a subtitle, a frame
 * with a view stub, and an included order-info layout. Each observed LiveData is registered under
 * a local field id, and a change to it only sets a bit in mDirtyFlags. executeBindings then takes
 * and clears those bits and recomputes just the values whose masks they hit. Setting the view
 * model or calling invalidateAll sets a bit that is part of every field-based mask.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.HeaderNotifyOrders;
import com.valvavan.rennenia.ui.views.chips.ChipNotifierTimerReject;
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton;
import com.valvavan.rennenia.viewModels.order.BaseNewBundleViewModel;
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel;
import com.valvavan.storekeeper.R;

public class FragmentBundleNotificationBindingImpl
extends FragmentBundleNotificationBinding
implements RejectClickHandler.Callback, ClickHandler.ClickCallback {
    /**
     * Seventeen binding slots, matching the count passed to mapBindings; the static block records
     * that the view in slot 7 contains an include of layout_reject_order, bound into slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Maps ids of views that have no binding tag to their slots (6 and 10 to 16), so mapBindings
     * can still place them.
     */
    private static final SparseIntArray sparseViewIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback54;
    private final Function0 mCallback55;
    /**
     * Pending bits: 0x1 banner state, 0x2 countdown progress, 0x4 field 2, 0x8 and 0x10 the
     * countdown-finished LiveData under fields 3 and 4, 0x20 batching, 0x40 view model, 0x80 full
     * invalidation. executeBindings adds the branch bits 0x100 to 0x8000 only to its local copy.
     */
    private long mDirtyFlags;

    static {
        FragmentBundleNotificationBindingImpl.includedLayouts.setIncludes(7, new String[]{"layout_reject_order"}, new int[]{9}, new int[]{R.layout.layout_reject_order});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.viewStub_new_batch, 6);
        sparseViewIds.put(R.id.layout_mapContainer, 10);
        sparseViewIds.put(R.id.constraintLayout_order_complex, 11);
        sparseViewIds.put(R.id.imageView_icon_order_complex, 12);
        sparseViewIds.put(R.id.textView_title_order_complex, 13);
        sparseViewIds.put(R.id.textView_description_order_complex, 14);
        sparseViewIds.put(R.id.lyt_container_info_notify, 15);
        sparseViewIds.put(R.id.scroll_content, 16);
    }

    public FragmentBundleNotificationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in slot order; the private constructor then casts them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, sparseViewIds));
    }

    private FragmentBundleNotificationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slot indices must match the layout's binding tags and sparseViewIds, or a cast fails or
        // the wrong view is bound; 6 is the number of local fields, ids 0 to 5 as dispatched in
        // onFieldChange.
        super(dataBindingComponent, view, 6, (ChipNotifierTimerReject) objects[1], (ConstraintLayout) objects[11], (ImageView) objects[12],
                (FrameLayout) objects[7], (FragmentContainerView) objects[10], (ConstraintLayout) objects[2],
                (ConstraintLayout) objects[15], (HeaderNotifyOrders) objects[4], (OrderSwipeButton) objects[8], (RecyclerView) objects[5],
                (ScrollView) objects[16], (TextView) objects[14], (TextView) objects[3], (TextView) objects[13], (ButtonDataBinding) objects[9],
                new ViewStubProxy((ViewStub) objects[6]));
        // Replaced by invalidateAll at the end of the constructor, which stores 0x80 alone.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.chipNotifierTimerReject.setTag(null);
        this.constraintLayoutOrderComplex.setTag(null);
        this.frameLayout.setTag(null);
        this.headerNotifyOrders.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.orderSwipeButton.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        // Makes the included layout a child binding; it is also invalidated, executed and given
        // the lifecycle owner together with this one further down.
        this.setContainedBinding(this.bundleInfoBinding);
        // Until the stub is inflated, innerBinding.getBinding() is null, and executeBindings skips
        // it.
        this.innerBinding.setContainingBinding(this);
        this.setRootTag(view);
        // Both callbacks must exist before the first executeBindings, which installs them under
        // 0x80: mCallback55 on the swipe button, mCallback54 as the chip's reject listener.
        this.mCallback55 = new RejectClickHandler(this, 2);
        this.mCallback54 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Field 5, registered with the current bundle's batching LiveData; 0x20 recomputes frame
     * visibility, the stub variable and list visibility. Every handler here reacts only to fieldId
     * 0 and returns false otherwise, so no rebind is scheduled.
     */
    private boolean onChangeRejectVisible(MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3: the countdown-finished LiveData, registered under this id only when the bundle
     * counts as having multiple orders; 0x8 belongs to the 0xc8 masks for FIFO, multiple orders
     * and the subtitle.
     */
    private boolean onChangeTimerFlag(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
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
                return this.onChangeRejectVisible((MutableLiveData) object, fieldId);
            }
            case 4: {
                return this.onChangeCompletedFlag((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeTimerFlag((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeRejectModel((ButtonDataBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeTimeValue((MutableLiveData) object, fieldId);
            }
            case 0: 
        }
        return this.onChangeOrderInfo((MutableLiveData) object, fieldId);
    }

    /**
     * Field 4: the same countdown-finished LiveData, registered whenever 0xf0 is hit; 0x10 feeds
     * the header, the swipe button, the order-info layout and the list.
     */
    private boolean onChangeCompletedFlag(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final kotlin.Unit onRejectClick(int sourceId) {
        BaseNewBundleViewModel baseNewBundleViewModel = this.viewModel;
        boolean hasViewModel = baseNewBundleViewModel != null;
        if (hasViewModel) {
            baseNewBundleViewModel.onSwipeButtonClicked();
        }
        return null;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bundleInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0: the view model's banner state; 0x1 rereads the OrderInfo that is applied to the
     * swipe button.
     */
    private boolean onChangeOrderInfo(MutableLiveData<OrderInfo> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        NewBundleViewModel newBundleViewModel = this.viewModel;
        boolean hasViewModel = newBundleViewModel != null;
        if (hasViewModel) {
            newBundleViewModel.publishBundleTaken();
        }
    }

    /**
     * Field 1: countdown progress; 0x2 refreshes the chip's time.
     */
    private boolean onChangeTimeValue(MutableLiveData<Integer> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bundleInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeRejectModel(ButtonDataBinding buttonDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.bundleInfoBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (118 == variableId) {
            this.setViewModel((NewBundleViewModel) variable);
            return handled;
        }
        handled = false;
        return handled;
    }

    @Override
    public void setViewModel(NewBundleViewModel newBundleViewModel) {
        this.viewModel = newBundleViewModel;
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
        BaseNewBundleViewModel baseNewBundleViewModel = this.viewModel;
        boolean currentBundleActive;
        OrderInfo orderInfo;
        int progress;
        boolean fifoNotification;
        LiveData batchingData;
        boolean notBatching;
        boolean countDownFinished;
        boolean countDownRunning;
        boolean frameVisible;
        boolean swipeVisible;
        Boolean batching;
        OrderBundleViewModel currentBundle;
        // 0xfb is every field and model bit except 0x4; when none of them is set, all derived
        // values keep their defaults.
        if ((0xfbL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc0L) != 0L && baseNewBundleViewModel != null) {
                currentBundleActive = baseNewBundleViewModel.isCurrentBundleActive();
            } else {
                currentBundleActive = false;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData bannerState;
                if (baseNewBundleViewModel != null) {
                    bannerState = baseNewBundleViewModel.getBannerState();
                } else {
                    bannerState = null;
                }
                // Re-registering field 0 moves the observer to the current banner LiveData, or
                // drops it when null, so data from a previous model stops triggering rebinds.
                this.updateLiveDataRegistration(0, bannerState);
                if (bannerState != null) {
                    orderInfo = (OrderInfo) bannerState.getValue();
                } else {
                    orderInfo = null;
                }
            } else {
                orderInfo = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData progressCountDown;
                if (baseNewBundleViewModel != null) {
                    progressCountDown = baseNewBundleViewModel.getProgressCountDown();
                } else {
                    progressCountDown = null;
                }
                this.updateLiveDataRegistration(1, progressCountDown);
                // safeUnbox turns a missing or null Integer into 0.
                progress = ViewDataBinding.safeUnbox(progressCountDown != null ? (Integer) progressCountDown.getValue() : null);
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0xe8L) != 0L) {
                if (baseNewBundleViewModel != null) {
                    currentBundle = baseNewBundleViewModel.getCurrentBundle();
                } else {
                    currentBundle = null;
                }
                // The FIFO flag matters only to the multiple-orders subtitle (0xc8); true sets
                // 0x200 and false sets 0x100, and 0x100 later asks the bundle for
                // hasMultipleOrders.
                long fifoFlags = dirtyFlags & 0xc8L;
                if (fifoFlags != 0L) {
                    if (currentBundle != null) {
                        fifoNotification = currentBundle.isFifoNotification();
                    } else {
                        fifoNotification = false;
                    }
                    if (fifoFlags != 0L) {
                        if (fifoNotification) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                } else {
                    fifoNotification = false;
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    if (currentBundle != null) {
                        batchingData = currentBundle.getBatching();
                    } else {
                        batchingData = null;
                    }
                    this.updateLiveDataRegistration(5, batchingData);
                    if (batchingData != null) {
                        batching = (Boolean) batchingData.getValue();
                    } else {
                        batching = null;
                    }
                    // Worked case: a missing batching LiveData or a null value unboxes to false,
                    // so notBatching and frameVisible are true and the frame shows; TRUE hides it.
                    notBatching = !ViewDataBinding.safeUnbox(batching);
                    frameVisible = ViewDataBinding.safeUnbox(notBatching);
                } else {
                    batchingData = null;
                    batching = null;
                    notBatching = false;
                    frameVisible = false;
                }
            } else {
                batchingData = null;
                batching = null;
                currentBundle = null;
                fifoNotification = false;
                notBatching = false;
                frameVisible = false;
            }
            // Countdown state feeds the header, the swipe button and the order-info layout (0xd0)
            // and the list (0xf0); running sets 0x8000 and finished sets 0x4000.
            long countDownFlags = dirtyFlags & 0xf0L;
            if (countDownFlags != 0L) {
                LiveData<Boolean> countDownFinishedData;
                if (baseNewBundleViewModel != null) {
                    countDownFinishedData = baseNewBundleViewModel.isCountDownFinishedLiveData();
                } else {
                    countDownFinishedData = null;
                }
                this.updateLiveDataRegistration(4, countDownFinishedData);
                countDownFinished = ViewDataBinding.safeUnbox(countDownFinishedData != null ? countDownFinishedData.getValue() : null);
                countDownRunning = !countDownFinished;
                if (countDownFlags != 0L) {
                    if (countDownRunning) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                    swipeVisible = ViewDataBinding.safeUnbox(countDownRunning);
                } else {
                    swipeVisible = false;
                }
            } else {
                countDownFinished = false;
                countDownRunning = false;
                swipeVisible = false;
            }
        } else {
            currentBundleActive = false;
            orderInfo = null;
            progress = 0;
            countDownFinished = false;
            countDownRunning = false;
            batchingData = null;
            batching = null;
            currentBundle = null;
            fifoNotification = false;
            notBatching = false;
            frameVisible = false;
            swipeVisible = false;
        }
        // The bits set above decide which of the values below still have to be read.
        boolean showList;
        // 0x8000 means the countdown is running; the list is then a candidate only while the
        // current bundle is not active, which is reread here because the first block reads it only
        // under 0xc0.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (baseNewBundleViewModel != null) {
                currentBundleActive = baseNewBundleViewModel.isCurrentBundleActive();
            }
            showList = !currentBundleActive;
        } else {
            showList = false;
        }
        boolean hasMultipleOrders;
        if ((dirtyFlags & 0x100L) != 0L) {
            if (baseNewBundleViewModel != null) {
                currentBundle = baseNewBundleViewModel.getCurrentBundle();
            }
            if (currentBundle != null) {
                hasMultipleOrders = currentBundle.hasMultipleOrders();
            } else {
                hasMultipleOrders = false;
            }
        } else {
            hasMultipleOrders = false;
        }
        long multipleOrdersFlags = dirtyFlags & 0xc8L;
        // Net effect: hasMultipleOrders = FIFO || bundle.hasMultipleOrders(), so a FIFO bundle
        // with one order still counts as multiple; 0x800 then requests the countdown value for the
        // subtitle.
        if (multipleOrdersFlags != 0L) {
            if (fifoNotification) {
                hasMultipleOrders = true;
            }
            if (multipleOrdersFlags != 0L) {
                if (hasMultipleOrders) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            hasMultipleOrders = false;
        }
        long listFlags = dirtyFlags & 0xf0L;
        // showList ends as "countdown running and bundle not active"; 0x2000 marks the true case.
        if (listFlags != 0L) {
            if (!countDownRunning) {
                showList = false;
            }
            if (listFlags != 0L) {
                if (showList) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            showList = false;
        }
        // The visible-list case needs notBatching even when only 0x10 changed, and the first block
        // skips batching then because its 0xe0 mask lacks 0x10.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (baseNewBundleViewModel != null) {
                currentBundle = baseNewBundleViewModel.getCurrentBundle();
            }
            if (currentBundle != null) {
                batchingData = currentBundle.getBatching();
            }
            this.updateLiveDataRegistration(5, batchingData);
            if (batchingData != null) {
                batching = (Boolean) batchingData.getValue();
            }
            notBatching = !ViewDataBinding.safeUnbox(batching);
        }
        boolean subtitleVisible;
        // Only with multiple orders is the countdown LiveData also observed as field 3; the
        // subtitle shows while the countdown has not finished.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData<Boolean> countDownFinishedData;
            if (baseNewBundleViewModel != null) {
                countDownFinishedData = baseNewBundleViewModel.isCountDownFinishedLiveData();
            } else {
                countDownFinishedData = null;
            }
            this.updateLiveDataRegistration(3, countDownFinishedData);
            subtitleVisible = !ViewDataBinding.safeUnbox(countDownFinishedData != null ? countDownFinishedData.getValue() : null);
        } else {
            subtitleVisible = false;
        }
        long subtitleFlags = dirtyFlags & 0xc8L;
        // Subtitle visible = multiple orders and countdown not finished; it is false whenever 0xc8
        // was not hit.
        if (subtitleFlags == 0L || !hasMultipleOrders) {
            subtitleVisible = false;
        }
        long listVisibleFlags = dirtyFlags & 0xf0L;
        // listVisible = showList && notBatching. Example: countdown running, bundle inactive and
        // batching null give true; batching TRUE or an active bundle hides the list.
        boolean listVisible = listVisibleFlags != 0L ? !showList ? false : notBatching : false;
        // Listeners are fixed objects, so they are installed only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.chipNotifierTimerReject.setOnClickRejectListener(this.mCallback54);
            this.orderSwipeButton.setOnClickListener(this.mCallback55);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            this.chipNotifierTimerReject.setTime(progress);
        }
        if ((0xe0L & dirtyFlags) != 0L) {
            ViewBinding.setVisibleIf(this.frameLayout, frameVisible);
            if (this.innerBinding.isInflated()) {
                // Variable 52 of the stub's binding receives the raw batching Boolean, which may
                // be null; this is skipped until the stub is inflated.
                this.innerBinding.getBinding().setVariable(52, batching);
            }
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            this.headerNotifyOrders.setCompleted(countDownFinished);
            ViewBinding.setVisibleIf(this.orderSwipeButton, swipeVisible);
            // The order-info layout and the swipe button show in opposite countdown states:
            // finished shows the layout, running shows the button.
            ViewBinding.setVisibleIf(this.bundleInfoBinding.getRoot(), countDownFinished);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The header gets currentBundleActive as its FIFO flag; id 118 hands the view model to
            // the inflated stub, the same id that setVariable accepts.
            this.headerNotifyOrders.setFifo(currentBundleActive);
            this.headerNotifyOrders.setModel(currentBundle);
            OrderTextFormatter.setMultipleOrderText(this.subtitleText, currentBundle);
            if (this.innerBinding.isInflated()) {
                this.innerBinding.getBinding().setVariable(118, baseNewBundleViewModel);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // The banner OrderInfo, possibly null, sets the swipe button's state.
            OrderViewBindings.applySwipeState(this.orderSwipeButton, orderInfo);
        }
        if (listVisibleFlags != 0L) {
            ViewBinding.setVisibleIf(this.recyclerView, listVisible);
        }
        if (subtitleFlags != 0L) {
            ViewBinding.setVisibleIf(this.subtitleText, subtitleVisible);
        }
        // Child bindings run after this binding's own views are set, and the stub's binding only
        // once it is inflated.
        ViewDataBinding.executeBindingsOn(this.bundleInfoBinding);
        if (this.innerBinding.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.innerBinding.getBinding());
        }
    }
}
