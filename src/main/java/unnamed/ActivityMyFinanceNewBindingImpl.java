/*
 * Binds a finance summary screen to a FinanceSummaryViewModel through a bit set of dirty flags:
 * 0x1 when the summary LiveData changes, 0x2 when the cut-off period LiveData changes, 0x4 when a
 * new view model is set and 0x8 on full invalidation. Change callbacks and setViewModel only set
 * bits and request a rebind. executeBindings then reads the two LiveData values, re-registers them
 * as observed fields 0 and 1, and pushes button visibility, active states and summary values into
 * the views. A click on the retry button comes back through ClickHandler into
 * _internalCallbackOnClick, which calls the view model's retryFailedRequest.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.rennenia.earnings.modelsViews.finances.FinanceSummaryBaseModelView;
import com.rennenia.earnings.ui.finances.CutOffPeriod;
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel;
import com.rennenia.perfomance.bindings.ViewBinding;

public class ActivityMyFinanceNewBindingImpl extends ActivityMyFinanceNewBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings only resolves the views by id listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, using indices 13 to 33; slots 0 to 12
     * are filled from the layout's tagged views instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ButtonViewIds.toolbar, 13);
        sViewsWithIds.put(ButtonViewIds.toolbarShadow, 14);
        sViewsWithIds.put(ButtonViewIds.headerLayout, 15);
        sViewsWithIds.put(ButtonViewIds.headerTitle, 16);
        sViewsWithIds.put(ButtonViewIds.headerIcon, 17);
        sViewsWithIds.put(ButtonViewIds.periodLayout, 18);
        sViewsWithIds.put(ButtonViewIds.balanceLayout, 19);
        sViewsWithIds.put(ButtonViewIds.balanceIcon, 20);
        sViewsWithIds.put(ButtonViewIds.balanceLabel, 21);
        sViewsWithIds.put(ButtonViewIds.periodText, 22);
        sViewsWithIds.put(ButtonViewIds.periodIcon, 23);
        sViewsWithIds.put(ButtonViewIds.contentFrame, 24);
        sViewsWithIds.put(ButtonViewIds.detailLayout, 25);
        sViewsWithIds.put(ButtonViewIds.tabsDivider, 26);
        sViewsWithIds.put(ButtonViewIds.tabLayout, 27);
        sViewsWithIds.put(ButtonViewIds.secondTab, 28);
        sViewsWithIds.put(ButtonViewIds.firstTab, 29);
        sViewsWithIds.put(ButtonViewIds.itemsList, 30);
        sViewsWithIds.put(ButtonViewIds.emptyText, 31);
        sViewsWithIds.put(ButtonViewIds.overlayFrame, 32);
        sViewsWithIds.put(ButtonViewIds.bottomFrame, 33);
    }
    // views
    private final RelativeLayout summaryContainer;
    private final Space spacerTop;
    private final Space spacerBottom;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyFinanceNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 34 slots, matching indices 0 to 33 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMyFinanceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the summary LiveData (field 0) and the cut-off period
        // LiveData (field 1) registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.google.android.material.tabs.TabItem) bindings[29]
            , (com.google.android.material.tabs.TabItem) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[14]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.filterButton.setTag(null);
        this.menuButton.setTag(null);
        this.withdrawButton.setTag(null);
        this.buttonDailyFrequency.setTag(null);
        this.buttonRetry.setTag(null);
        this.exportButton.setTag(null);
        this.containerTypeNotification.setTag(null);
        this.logoImage.setTag(null);
        // These three views exist only in this class, so they are cast here rather than passed to
        // the superclass.
        this.summaryContainer = (android.widget.RelativeLayout) bindings[0];
        this.summaryContainer.setTag(null);
        this.spacerTop = (android.widget.Space) bindings[10];
        this.spacerTop.setTag(null);
        this.spacerBottom = (android.widget.Space) bindings[5];
        this.spacerBottom.setTag(null);
        this.balanceText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Forces the first executeBindings to compute every view group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it; this is enough because 0x8 is part of all
                // three masks (0xd, 0xe, 0x8) that executeBindings tests, so every group is
                // recomputed.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateLiveDataRegistration: 0 for the summary and 1 for
        // the period; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((LiveData<FinanceSummaryBaseModelView>) object, fieldId);
            case 1 :
                return onChangePeriod((LiveData<CutOffPeriod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(LiveData<FinanceSummaryBaseModelView> SummaryLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the summary dirty; other field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeriod(LiveData<CutOffPeriod> PeriodLiveData, int fieldId) {
        // Same rule as the summary handler, but sets bit 0x2 so that only the period-driven views
        // are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.rennenia.earnings.ui.finances.FinanceSummaryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped silently.
        if (viewModelJavaLangObjectNull) {
            viewModel.retryFailedRequest();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.rennenia.earnings.ui.finances.FinanceSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.rennenia.earnings.ui.finances.FinanceSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new view model makes executeBindings re-read
            // both the summary and the period.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // summary.balance
        double summaryBalance = 0.0;
        // viewModel
        FinanceSummaryViewModel viewModel = mViewModel;
        // viewModel.financeSummary
        LiveData<FinanceSummaryBaseModelView> summaryViewModelgetFinanceSummary = null;
        // viewModel.financeSummary value
        FinanceSummaryBaseModelView summary = null;
        // viewModel.cutOffPeriod
        LiveData<CutOffPeriod> cutOffPeriodViewModel = null;
        // viewModel.cutOffPeriod value
        CutOffPeriod cutOffPeriod = null;
        // cutOffPeriod == CutOffPeriod.TODAY
        boolean cutOffPeriodEqualsTODAY = false;
        // cutOffPeriod == CutOffPeriod.CUSTOM
        boolean cutOffPeriodEqualsCUSTOM = false;
        // cutOffPeriod != CutOffPeriod.CUSTOM
        boolean setActiveStateIsActiveManualCutOffPeriodCUSTOM = false;
        // cutOffPeriod == CutOffPeriod.DAILY_FREQUENCY
        boolean setActiveStateIsActivePaymentCutOffPeriodDAILYFREQUENCY = false;
        // cutOffPeriod == CutOffPeriod.CURRENT
        boolean setActiveStateIsActiveWithdrawCutOffPeriodCURRENT = false;

        // 0xf covers every flag bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: the summary is re-read when its LiveData changed, the view
            // model changed or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.financeSummary
                    summaryViewModelgetFinanceSummary = viewModel.getFinanceSummary();
                }
                // Points observed field 0 at the current LiveData, so later summary changes return
                // through onFieldChange as field 0.
                updateLiveDataRegistration(0, summaryViewModelgetFinanceSummary);
                if (summaryViewModelgetFinanceSummary != null) {
                    summary = summaryViewModelgetFinanceSummary.getValue();
                }
                // read summary.balance
                if (summary != null) {
                    // With no view model, LiveData or value, the balance stays 0.0 and summary
                    // stays null for the binders below.
                    summaryBalance = summary.getBalance();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: the period-driven state is rebuilt on a period change, a
            // new view model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cutOffPeriod
                    cutOffPeriodViewModel = viewModel.getCutOffPeriod();
                }
                updateLiveDataRegistration(1, cutOffPeriodViewModel);
                if (cutOffPeriodViewModel != null) {
                    // A missing period leaves cutOffPeriod null, so every equality flag is false
                    // and the not-CUSTOM flag is true.
                    cutOffPeriod = cutOffPeriodViewModel.getValue();
                }

                // read cutOffPeriod == CutOffPeriod.TODAY
                cutOffPeriodEqualsTODAY = cutOffPeriod == CutOffPeriod.TODAY;
                // read cutOffPeriod == CutOffPeriod.CUSTOM
                cutOffPeriodEqualsCUSTOM = cutOffPeriod == CutOffPeriod.CUSTOM;
                // read cutOffPeriod == CutOffPeriod.DAILY_FREQUENCY
                setActiveStateIsActivePaymentCutOffPeriodDAILYFREQUENCY = cutOffPeriod == CutOffPeriod.DAILY_FREQUENCY;
                // read cutOffPeriod == CutOffPeriod.CURRENT
                setActiveStateIsActiveWithdrawCutOffPeriodCURRENT = cutOffPeriod == CutOffPeriod.CURRENT;
                // read cutOffPeriod != CutOffPeriod.CUSTOM
                setActiveStateIsActiveManualCutOffPeriodCUSTOM = cutOffPeriod != CutOffPeriod.CUSTOM;
            }
        }

        // Example: with CUSTOM, the filter button and both spacers are shown, the menu button is
        // active, and the withdraw and export buttons are hidden; with TODAY, withdraw and export
        // are shown and export is active.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBinding.setVisible(this.filterButton, cutOffPeriodEqualsCUSTOM);
            FinanceViewBinder.setActiveState(this.menuButton, cutOffPeriodEqualsCUSTOM);
            ViewBinding.setVisible(this.withdrawButton, setActiveStateIsActiveManualCutOffPeriodCUSTOM);
            FinanceViewBinder.setActiveState(this.withdrawButton, setActiveStateIsActiveWithdrawCutOffPeriodCURRENT);
            FinanceViewBinder.setActiveState(this.buttonDailyFrequency, setActiveStateIsActivePaymentCutOffPeriodDAILYFREQUENCY);
            ViewBinding.setVisible(this.exportButton, setActiveStateIsActiveManualCutOffPeriodCUSTOM);
            FinanceViewBinder.setActiveState(this.exportButton, cutOffPeriodEqualsTODAY);
            ViewBinding.setVisible(this.spacerTop, cutOffPeriodEqualsCUSTOM);
            ViewBinding.setVisible(this.spacerBottom, cutOffPeriodEqualsCUSTOM);
        }
        // Bit 0x8 is set only by invalidateAll, so the filter's inactive state and the retry
        // listener are applied on full rebinds, not on LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {
            FinanceViewBinder.setActiveState(this.filterButton, false);
            ViewBinding.setSingleClickListener(this.buttonRetry, clickListener);
        }
        // The summary binders receive null when no summary is available and are left to handle it.
        if ((dirtyFlags & 0xdL) != 0) {
            FinanceViewBinder.bindSummaryBackground(this.containerTypeNotification, summary);
            FinanceViewBinder.setSummaryIconVisibility(this.logoImage, summary);
            FinanceViewBinder.setAmount(this.balanceText, summaryBalance);
            FinanceViewBinder.bindSummaryLabel(this.totalText, summary);
        }
    }
}
