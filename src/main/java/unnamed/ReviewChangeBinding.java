/*
 * Binds the review-change screen to a ReviewChangeViewModel. The view model's seven LiveData
 * values are observed as local fields 0 to 6, each change ORs one bit into mDirtyFlags, and
 * requestRebind leads to executeBindings. That method snapshots and clears the flags and reads
 * only the LiveData whose bits are set, or all of them when the view-model bit 0x80 or the
 * full-rebind bit 0x100 is set. It then adds derived bits for list emptiness and loading and
 * updates only the views whose masks match.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.network.models.orders.information.OrderUser;
import com.valvavan.rennenia.ui.activities.TimerStatus;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.CustomCountDownView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.BaseReviewChangeViewModel;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;
import com.valvavan.storekeeper.R;

import java.util.List;

public class ReviewChangeBinding extends ReviewChangeBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 is the root ConstraintLayout; slot 6 is the LinearLayout whose visibility follows
     * itemsEmpty.
     */
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView6;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x100. Bits 0x1 to 0x40 are the seven LiveData fields,
     * 0x80 is the view model and 0x100 a full rebind; 0x200 to 0x1000 exist only as derived bits
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids 9 to 15 are views reached by id, slots 1 to 8 are views mapBindings finds by their
        // binding tags, and slot 0 is the root; there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textView_title, 10);
        sViewsWithIds.put(R.id.textView_tutorial, 11);
        sViewsWithIds.put(R.id.view_line_separator, 12);
        sViewsWithIds.put(R.id.imageView_review_change, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.container_buttons, 15);
    }

    public ReviewChangeBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, covering indexes 0 to 15 used in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ReviewChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, one per observed LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (Barrier) bindings[14]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (LinearLayout) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (CustomCountDownView) bindings[3]
                , (ImageView) bindings[13]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (VectorCompatTextView) bindings[11]
                , (Toolbar) bindings[9]
                , (View) bindings[12]
        );
        // Clears the binding tags that mapBindings used to find the views in slots 1 to 8.
        this.firstButton.setTag(null);
        this.buttonContinue.setTag(null);
        this.rlParent.setTag(null);
        this.countDownView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; no view is populated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is in every mask that tests source bits in
            // executeBindings, so a full rebind recomputes every value and no earlier bit is lost.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 118 is accepted, and it is routed through setViewModel; any other id returns
        // false.
        if (118 == variableId) {
            setViewModel((ReviewChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReviewChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is also in every source-bit mask, so a new view model makes every block re-read
            // its LiveData and update the registrations.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Each case ORs its own
        // bit; a change to the loading LiveData in field 3, for example, sets 0x8. A true result
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewList((LiveData) object, fieldId);
            case 1 :
                return onChangeReviewOrderUser((LiveData) object, fieldId);
            case 2 :
                return onChangeReviewTimerStatus((LiveData) object, fieldId);
            case 3 :
                return onChangeReviewLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeReviewSaved((LiveData) object, fieldId);
            case 5 :
                return onChangeReviewItem((LiveData) object, fieldId);
            case 6 :
                return onChangeReviewSending((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewList(LiveData ReviewList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and schedules nothing.
        // The six handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewOrderUser(LiveData<OrderUser> ReviewOrderUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewTimerStatus(LiveData<TimerStatus> ReviewTimerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewLoading(LiveData<Boolean> ReviewLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewSaved(LiveData<Boolean> ReviewSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewItem(LiveData<ReviewTimerInfo> ReviewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewSending(LiveData<Boolean> ReviewSending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are updated sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseReviewChangeViewModel viewModel1 = mViewModel;
        Boolean missingValue = null;
        boolean itemsEmpty;
        boolean itemsNotEmpty;
        OrderUser orderUser;
        LiveData<Boolean> savedLiveData;
        TimerStatus timerStatus;
        Boolean savedValue;
        boolean saved;
        boolean loading;
        ReviewTimerInfo timerInfo;
        // 0x1ff covers bits 0x1 to 0x100; when none is set, every value keeps its default and no
        // LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1c1 covers a list change (0x1), a sending change (0x40), a new view model and a
            // full rebind, because buttonContinue's enabled state depends on both the list and the
            // sending value.
            long itemsDirtyFlags = dirtyFlags & 0x1c1L;
            if (itemsDirtyFlags != 0) {
                LiveData itemsLiveData;
                if (viewModel1 != null) {
                    itemsLiveData = viewModel1.getReviewItems();
                } else {
                    itemsLiveData = null;
                }
                // Registering slot 0 routes later list changes to onChangeReviewList; passing null
                // drops the observer.
                updateLiveDataRegistration(0, itemsLiveData);
                List items;
                if (itemsLiveData != null) {
                    items = (List) itemsLiveData.getValue();
                } else {
                    items = null;
                }
                if (items != null) {
                    itemsEmpty = items.isEmpty();
                } else {
                    // A null list counts as non-empty. For example, before any value arrives,
                    // firstButton and recyclerView show while buttonContinue and mboundView6 stay
                    // hidden.
                    itemsEmpty = false;
                }
                // 0x400 records an empty list and 0x200 a non-empty one; only 0x200 causes the
                // sending LiveData to be read further down.
                if (itemsDirtyFlags != 0) {
                    if (itemsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // itemsNotEmpty feeds only the visibility block, which tests the same 0x181 mask,
                // so leaving it false on a sending-only change has no effect.
                if ((dirtyFlags & 0x181L) != 0) {
                    itemsNotEmpty = !itemsEmpty;
                } else {
                    itemsNotEmpty = false;
                }
            } else {
                itemsEmpty = false;
                itemsNotEmpty = false;
            }
            // 0x196 holds the inputs of bindOrderUser: order user, timer status, saved, view model
            // and full rebind.
            if ((dirtyFlags & 0x196L) != 0) {
                LiveData<OrderUser> orderUserLiveData;
                if (viewModel1 != null) {
                    orderUserLiveData = viewModel1.getOrderUser();
                } else {
                    orderUserLiveData = null;
                }
                updateLiveDataRegistration(1, orderUserLiveData);
                if (orderUserLiveData != null) {
                    orderUser = orderUserLiveData.getValue();
                } else {
                    orderUser = null;
                }
            } else {
                orderUser = null;
            }
            // Timer status and the saved flag are read together for the union of what
            // bindOrderUser, bindTimerInfo and bindTimerStatus need (0x1b6). safeUnbox turns a
            // null saved value into false.
            if ((dirtyFlags & 0x1b6L) != 0) {
                LiveData<TimerStatus> timerStatusLiveData;
                if (viewModel1 != null) {
                    timerStatusLiveData = viewModel1.getTimerStatus();
                    savedLiveData = viewModel1.getTimerFinished();
                } else {
                    timerStatusLiveData = null;
                    savedLiveData = null;
                }
                updateLiveDataRegistration(2, timerStatusLiveData);
                updateLiveDataRegistration(4, savedLiveData);
                if (timerStatusLiveData != null) {
                    timerStatus = timerStatusLiveData.getValue();
                } else {
                    timerStatus = null;
                }
                if (savedLiveData != null) {
                    savedValue = savedLiveData.getValue();
                } else {
                    savedValue = null;
                }
                saved = ViewDataBinding.safeUnbox(savedValue);
            } else {
                timerStatus = null;
                savedValue = null;
                savedLiveData = null;
                saved = false;
            }
            // 0x198 covers both loading and saved, because the countdown depends on both.
            long loadingDirtyFlags = dirtyFlags & 0x198L;
            if (loadingDirtyFlags != 0) {
                LiveData<Boolean> loadingLiveData;
                if (viewModel1 != null) {
                    loadingLiveData = viewModel1.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                // A null LiveData or a null value reads as false, which sets 0x800; true sets
                // 0x1000.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                loading = false;
            }
            // 0x1b4 includes every bit of 0x1b0, so this single read serves both bindTimerInfo and
            // bindTimerStatus.
            if ((dirtyFlags & 0x1b4L) != 0) {
                LiveData<ReviewTimerInfo> timerInfoLiveData;
                if (viewModel1 != null) {
                    timerInfoLiveData = viewModel1.getTimerInfo();
                } else {
                    timerInfoLiveData = null;
                }
                updateLiveDataRegistration(5, timerInfoLiveData);
                if (timerInfoLiveData != null) {
                    timerInfo = timerInfoLiveData.getValue();
                } else {
                    timerInfo = null;
                }
            } else {
                timerInfo = null;
            }
        } else {
            timerStatus = null;
            orderUser = null;
            savedValue = null;
            timerInfo = null;
            savedLiveData = null;
            itemsEmpty = false;
            itemsNotEmpty = false;
            saved = false;
            loading = false;
        }
        // while loading, the saved state decides whether the countdown shows
        boolean notSaved;
        // Saved is read again because a loading-only change (0x8) falls outside 0x1b6, which
        // leaves saved false above. Example: loading turns true while timerFinished holds false,
        // so notSaved is true and the countdown shows.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel1 != null) {
                savedLiveData = viewModel1.getTimerFinished();
            }
            updateLiveDataRegistration(4, savedLiveData);
            saved = ViewDataBinding.safeUnbox(savedLiveData != null ? savedLiveData.getValue() : savedValue);
            notSaved = !saved;
        } else {
            notSaved = false;
        }
        boolean secondButtonEnabled;
        // Only a non-empty list (0x200) reads the sending LiveData, registered as field 6.
        // missingValue is always null, so a missing LiveData gives false.
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<Boolean> sendingLiveData;
            if (viewModel1 != null) {
                sendingLiveData = viewModel1.getDialogVisible();
            } else {
                sendingLiveData = null;
            }
            updateLiveDataRegistration(6, sendingLiveData);
            secondButtonEnabled = ViewDataBinding.safeUnbox(sendingLiveData != null ? sendingLiveData.getValue() : missingValue);
        } else {
            secondButtonEnabled = false;
        }
        long itemsDirtyFlags = dirtyFlags & 0x1c1L;
        // An empty list always enables buttonContinue, and a non-empty list keeps the sending value.
        // With no item-related change the result is unused, because setEnabled below is skipped
        // too.
        if (itemsDirtyFlags != 0) {
            if (itemsEmpty) {
                secondButtonEnabled = true;
            }
        } else {
            secondButtonEnabled = false;
        }
        long loadingDirtyFlags = 0x198L & dirtyFlags;
        // With loading true and saved true the countdown hides; with loading false it hides
        // whatever saved is.
        boolean countDownVisible = loadingDirtyFlags != 0 ? loading ? notSaved : false : false;
        // buttonContinue and mboundView6 show for an empty list, firstButton and recyclerView for a
        // non-empty one. Exactly one pair is visible.
        if ((0x181L & dirtyFlags) != 0) {
            ViewBinding.setVisibleIf(this.firstButton, itemsNotEmpty);
            ViewBinding.setVisibleIf(this.buttonContinue, itemsEmpty);
            ViewBinding.setVisibleIf(this.mboundView6, itemsEmpty);
            ViewBinding.setVisibleIf(this.recyclerView, itemsNotEmpty);
        }
        if (itemsDirtyFlags != 0) {
            // Trace: for a one-item list with sending true, 0x200 is set and the flag is true, so
            // buttonContinue is enabled but hidden by the visibility block above.
            this.buttonContinue.setEnabled(secondButtonEnabled);
        }
        if ((0x190L & dirtyFlags) != 0) {
            // The container and subtitle depend only on saved, so they update on 0x10, a new view
            // model or a full rebind.
            ReviewChangeBindings.bindContainer(this.rlParent, saved);
            ReviewChangeBindings.bindSubtitle(this.subtitleText, saved);
        }
        if (loadingDirtyFlags != 0) {
            ViewBinding.setVisibleIf(this.countDownView, countDownVisible);
        }
        if ((0x196L & dirtyFlags) != 0) {
            // titleText is written by bindOrderUser and then by bindTimerInfo; when both masks
            // match, as on a full rebind, bindTimerInfo's call is applied last.
            ReviewChangeBindings.bindOrderUser(this.titleText, orderUser, timerStatus, saved);
        }
        if ((0x1b0L & dirtyFlags) != 0) {
            ReviewChangeBindings.bindTimerInfo(this.titleText, timerInfo, saved);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {
            // subtitleText likewise gets bindSubtitle first and bindTimerStatus after it whenever
            // 0x190 and 0x1b4 both match.
            ReviewChangeBindings.bindTimerStatus(this.subtitleText, timerInfo, timerStatus, saved);
        }
    }

}
