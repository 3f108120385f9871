/*
 * Binds a support-requests screen: an included toolbar, a tickets list, a container, and count and
 * status views for open and closed tickets. Three LiveData objects from the view model are
 * observed as local fields 0, 2 and 3, and the toolbar binding as field 1. Dirty bits: 1 closed
 * list, 2 toolbar, 4 open list, 8 status, 16 view model, 32 full invalidate. executeBindings
 * refreshes only the views whose bits are set. Clicks on the two count views go through
 * ClickHandler ids 1 and 2 to _internalCallbackOnClick, which calls the view model.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.RequestSupport;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.storekeeper.R;

import java.util.List;

public class SupportRequestsBindingImpl extends SupportRequestsBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    private long dirtyFlags;

    static {
        // Eight slots; the toolbar layout is included under the root (slot 0) and lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 come from view ids; slots 1 to 4 are not in this id map.
        sViewsWithIds.put(R.id.recyclerView_tickets, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    public SupportRequestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SupportRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields switched on in onFieldChange.
        super(bindingComponent, root, 4, (FrameLayout) bindings[7], (ViewToolbarBinding) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4], (View) bindings[2]);
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.layoutToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closedTicketsView.setTag(null);
        this.openTicketsView.setTag(null);
        this.solvedStatusView.setTag(null);
        this.inProgressStatusView.setTag(null);
        this.setRootTag(root);
        // Id 2 is later set on the closed-tickets view and leads to showSolvedRequests; id 1 goes
        // on the open-tickets view and leads to showOpenRequests.
        this.secondClickListener = new ClickHandler(this, 2);
        this.firstClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding has dirty bits or the included toolbar has its own pending work.
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone stands for everything. The toolbar is invalidated too, so a full
            // refresh reaches both.
            this.dirtyFlags = 32L;
        }

        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 to 1, 1 to 2, 2 to 4, 3 to 8.
        switch (localFieldId) {
            case 0:
                return this.onChangeClosedTickets((LiveData) object, fieldId);
            case 1:
                return this.onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeOpenTickets((LiveData) object, fieldId);
            case 3:
                return this.onChangeTicketStatus((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ViewToolbarBinding toolbar, int fieldId) {
        // Only field id 0, the whole object, marks the binding dirty; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeClosedTickets(LiveData<List<RequestSupport>> ticketsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeOpenTickets(LiveData<List<RequestSupport>> ticketsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTicketStatus(LiveData<NoLiveSupportRequestsViewModel.TicketStatus> ticketStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar's own LiveData follow the same lifecycle.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        NoLiveSupportRequestsViewModel viewModel;
        boolean viewModelNonNull;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.showOpenRequests();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.showSolvedRequests();
                }
            default:
        }
    }

    @Override
    protected void executeBindings() {
        NoLiveSupportRequestsViewModel.TicketStatus solvedStatus = null;
        NoLiveSupportRequestsViewModel.TicketStatus inProgressStatus = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NoLiveSupportRequestsViewModel viewModel = this.viewModel;

        NoLiveSupportRequestsViewModel.TicketStatus selectedStatus = null;
        int openTicketsNumber = 0;
        int closedTicketsNumber = 0;
        // Bits 0x01, 0x04 and 0x08 track the observed LiveData, 0x10 the view model
        if ((61L & dirtyFlags) != 0L) {
            LiveData closedTicketsLiveData;
            List openTicketsList;
            LiveData openRequestsLiveData;
            List closedTicketsList;
            // 49 is 32, 16 and 1, so the closed list is re-read on a full invalidate, a new view
            // model or a closed-list change. Example: only bit 4 set gives 4 & 49 = 0, so it is
            // skipped.
            if ((dirtyFlags & 49L) != 0L) {
                if (viewModel != null) {
                    closedTicketsLiveData = viewModel.getClosedRequests();
                } else {
                    closedTicketsLiveData = null;
                }

                // Moves the field-0 observer onto the current LiveData, or to none when it is
                // null, so later changes set bit 1.
                this.updateLiveDataRegistration(0, closedTicketsLiveData);
                if (closedTicketsLiveData != null) {
                    closedTicketsList = (List) closedTicketsLiveData.getValue();
                } else {
                    closedTicketsList = null;
                }

                // A null LiveData or null list leaves the count at 0.
                if (closedTicketsList != null) {
                    closedTicketsNumber = closedTicketsList.size();
                }
            }

            // 52 is 32, 16 and 4: open tickets are re-read on a full invalidate, a new view model
            // or an open-list change.
            if ((dirtyFlags & 52L) != 0L) {
                if (viewModel != null) {
                    openRequestsLiveData = viewModel.getOpenRequests();
                } else {
                    openRequestsLiveData = null;
                }

                this.updateLiveDataRegistration(2, openRequestsLiveData);
                if (openRequestsLiveData != null) {
                    openTicketsList = (List) openRequestsLiveData.getValue();
                } else {
                    openTicketsList = null;
                }

                if (openTicketsList != null) {
                    openTicketsNumber = openTicketsList.size();
                }
            }

            // 56 is 32, 16 and 8. The selected status and both reference statuses are re-read
            // together because all four status adapters need them.
            if ((dirtyFlags & 56L) != 0L) {
                LiveData<NoLiveSupportRequestsViewModel.TicketStatus> ticketStatusLiveData;
                if (viewModel != null) {
                    ticketStatusLiveData = viewModel.getTicketStatus();
                    solvedStatus = viewModel.getSolvedStatus();
                    inProgressStatus = viewModel.getInProgressStatus();
                } else {
                    ticketStatusLiveData = null;
                    solvedStatus = null;
                    inProgressStatus = null;
                }

                // With no view model, the field-3 registration is cleared and the selected status
                // stays null.
                this.updateLiveDataRegistration(3, ticketStatusLiveData);
                if (ticketStatusLiveData != null) {
                    selectedStatus = ticketStatusLiveData.getValue();
                }
            }
        }

        // Click listeners are set only on a full invalidate.
        if ((dirtyFlags & 32L) != 0L) {
            ViewBinding.setSingleClickListener(this.closedTicketsView, this.secondClickListener);
            ViewBinding.setSingleClickListener(this.openTicketsView, this.firstClickListener);
        }

        if ((dirtyFlags & 49L) != 0L) {
            SupportBindingAdapters.setFinishedTicketNumber(this.closedTicketsView, closedTicketsNumber);
        }

        if ((dirtyFlags & 56L) != 0L) {
            // Each view compares the selected status with its own reference status: the closed
            // view with solved, the open view with in progress.
            SupportBindingAdapters.setTextColorByOption(this.closedTicketsView, selectedStatus, solvedStatus);
            SupportBindingAdapters.setTextColorByOption(this.openTicketsView, selectedStatus, inProgressStatus);
            SupportBindingAdapters.setVisibilityByOption(this.solvedStatusView, selectedStatus, solvedStatus);
            SupportBindingAdapters.setVisibilityByOption(this.inProgressStatusView, selectedStatus, inProgressStatus);
        }

        if ((dirtyFlags & 52L) != 0L) {
            SupportBindingAdapters.setInProgressTicketNumber(this.openTicketsView, openTicketsNumber);
        }

        // The toolbar's bindings run after this binding's own views are updated.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // 118 is the variable id also passed to notifyPropertyChanged in setViewModel; any other
        // id is rejected.
        if (118 == variableId) {
            this.setViewModel((NoLiveSupportRequestsViewModel) object);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(NoLiveSupportRequestsViewModel sourceVariable) {
        this.viewModel = sourceVariable;
        synchronized (this) {
            // Bit 16 is part of masks 49, 52 and 56, so a new view model re-reads all three
            // LiveData values.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }
}
