/*
 * Binds one incentive model to a large layout of text, list, progress and visibility views.
 * setIncentive stores the model and marks bit 0 dirty, invalidateAll marks bit 1, and either one
 * makes executeBindings read every model getter, derive strings and visibility flags, and push
 * them all to the views in one block. The model can be null, in which case derived values keep
 * their defaults (false, zero or null), apart from the prefixed strings and the resource-chosen
 * labels. Six views are held in private fields here; the rest live in the base class.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.earnings.component.ProgressStepView;
import com.rennenia.earnings.modelsViews.IncentiveModelView;
import com.rennenia.earnings.modelsViews.OrdersSaturation;
import com.rennenia.earnings.modelsViews.QuickRewardDataView;
import com.rennenia.earnings.modelsViews.TipsIncentiveDetailView;
import com.rennenia.perfomance.bindings.ViewBinding;

import java.util.List;

public class IncentiveBinding extends IncentiveBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedViews = null;
        // Slots 27 to 31 are found by view ID; slots 0 to 26 are not listed here, with slot 0 read
        // as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ButtonViewIds.scrollView, 27);
        sViewsWithIds.put(ButtonViewIds.imageView, 28);
        sViewsWithIds.put(ButtonViewIds.textView, 29);
        sViewsWithIds.put(ButtonViewIds.secondImageView, 30);
        sViewsWithIds.put(ButtonViewIds.layout, 31);
    }

    private final ConstraintLayout mRootLayout;
    private final TextView mTextLabel;
    private final TextView mTextSubtitle;
    private final TextView mTextValue;
    private final ConstraintLayout mStepsLayout;
    private final RecyclerView mStepsList;

    /**
     * -1 marks every bit, but the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1;

    public IncentiveBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots, 0 through 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludedViews, sViewsWithIds));
    }

    private IncentiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, which differs from slot order; for
        // example slot 25 comes first and root slot 0 is not passed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[25], (Button) bindings[26],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[9], (ImageView) bindings[14],
                (ImageView) bindings[1], (ImageView) bindings[30], (ImageView) bindings[28],
                (ConstraintLayout) bindings[31], (RecyclerView) bindings[17], (RecyclerView) bindings[13],
                (ScrollView) bindings[27], (ProgressStepView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[3], (TextView) bindings[29], (TextView) bindings[4], (TextView) bindings[19],
                (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[20], (TextView) bindings[2],
                (TextView) bindings[16], (TextView) bindings[7], (View) bindings[12], (View) bindings[18]);

        workedTimeView.setTag(null);
        conditionsButton.setTag(null);
        unfreezeLayout.setTag(null);
        unfreezeContent.setTag(null);
        ordersSaturationView.setTag(null);
        incentiveImage.setTag(null);
        // These six views are kept only in this class's private fields.
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mTextValue = (TextView) bindings[15];
        mTextValue.setTag(null);
        mTextLabel = (TextView) bindings[21];
        mTextLabel.setTag(null);
        mTextSubtitle = (TextView) bindings[22];
        mTextSubtitle.setTag(null);
        mStepsLayout = (ConstraintLayout) bindings[23];
        mStepsLayout.setTag(null);
        mStepsList = (RecyclerView) bindings[24];
        mStepsList.setTag(null);

        tipsList.setTag(null);
        ordersSaturationList.setTag(null);
        progressStepView.setTag(null);
        progressBar.setTag(null);
        incentiveDetailView.setTag(null);
        quickRewardView.setTag(null);
        tabsView.setTag(null);
        incentiveText.setTag(null);
        progressLabelText.setTag(null);
        modeTextView.setTag(null);
        timeLineText.setTag(null);
        labelText.setTag(null);
        unfreezeConfirmationView.setTag(null);
        ordersSaturationDivider.setTag(null);
        tabsDivider.setTag(null);

        setRootTag(root);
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
            // executeBindings tests mask 3, so this bit 1 and setIncentive's bit 0 both trigger
            // the full update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.incentive is accepted; any other id returns false so the caller knows the
        // variable was not set.
        boolean variableSet = true;
        if (BR.incentive == variableId) {
            setIncentive((IncentiveModelView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncentive(IncentiveModelView incentive) {
        this.incentive = incentive;
        synchronized (this) {
            // Marked under the lock because executeBindings reads and clears the same field under
            // this lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the incentive property are told first, then a rebind is scheduled to apply
        // the new model.
        notifyPropertyChanged(BR.incentive);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null or the mask test fails; for example with a null
        // model the incentive text becomes its prefix followed by 0.
        int value = 0;
        int progressValue = 0;
        double progressPercent = 0;
        String modeText = null;
        List<TipsIncentiveDetailView> tipos = null;
        boolean isAutoAccepted = false;
        boolean showOrderSaturation = false;
        boolean showBanner = false;
        boolean showWorkedTime = false;
        boolean isMFR_TABS = false;
        boolean isTODS = false;
        boolean isUnfreezeConfirmationButtonVisible = false;
        boolean isDif = false;
        String incentiveDez = null;
        boolean isUnfreezeVisible = false;
        boolean isUnfreeze = false;
        boolean showProgressBar = false;
        String title = null;
        String progressLabel = null;
        String conditionsTitle = null;
        boolean preferentialSchedule = false;
        String timeLine = null;
        String image = null;
        double cash = 0;
        List<OrdersSaturation> ordersSatisfaction = null;
        List<String> regions = null;

        IncentiveModelView incentive = this.incentive;
        // flag1 and showWorkedTime both come from getShowWorkedTime; flag1 picks the label, title
        // and unfreeze visibility, showWorkedTime drives the worked-time view and progress bar.
        boolean flag1 = false;
        String label1 = null;

        if ((dirtyFlags & 3) != 0) {
            if (incentive != null) {
                flag1 = incentive.getShowWorkedTime();
                value = incentive.getValue();
                modeText = incentive.getModeText();
                timeLine = incentive.getTimeLine();
                progressPercent = incentive.getProgressPercent();
                showWorkedTime = incentive.getShowWorkedTime();
                showOrderSaturation = incentive.isOrderSaturationShown();
                QuickRewardDataView qr = incentive.getQuickRewardData();
                isAutoAccepted = incentive.getAutoAcceptRequired();
                showProgressBar = incentive.getHasVisibleProgress();
                progressValue = incentive.getProgressCount();
                tipos = incentive.getTipsIncentiveDetail();
                image = incentive.getBanner();
                showBanner = incentive.getShowBanner();
                isMFR_TABS = incentive.isMfrTabs();
                isUnfreezeConfirmationButtonVisible = incentive.getEnable();
                regions = incentive.getZones();
                ordersSatisfaction = incentive.getOrderSaturation();
                isTODS = incentive.getQuickReward();
                // Quick reward data may be null; cash then stays 0, which is still passed to
                // setPrice.
                if (qr != null) {
                    cash = qr.getEarningsForOrder();
                }
            }
            // These branches add bits above 3 to the local copy only; of them, only 8 (banner
            // shown) and 0x800 (progress shown) are read later in this pass.
            if ((dirtyFlags & 3) != 0) {
                if (flag1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isAutoAccepted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (showProgressBar) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (showBanner) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isMFR_TABS) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            // Each string is chosen by flag1 from the resources of the view it will be set on.
            if (flag1) {
                label1 = labelText.getResources().getString(StringResourceIds.labelWorkedTime);
            } else {
                label1 = labelText.getResources().getString(StringResourceIds.labelDefault);
            }
            if (flag1) {
                title = mTextLabel.getResources().getString(StringResourceIds.titleWorkedTime);
            } else {
                title = mTextLabel.getResources().getString(StringResourceIds.titleDefault);
            }
            // The number is appended to the resource text; value 5 yields the prefix followed by
            // "5", with no separator added here.
            incentiveDez = incentiveText.getResources().getString(StringResourceIds.incentivePrefix) + value;
            progressLabel = progressLabelText.getResources().getString(StringResourceIds.progressPrefix) + progressValue;
            // preferentialSchedule is the inverse of isMFR_TABS, so the value, subtitle and steps
            // views show exactly when the tab-mode views hide.
            preferentialSchedule = !isMFR_TABS;
            if (isMFR_TABS) {
                conditionsTitle = conditionsButton.getResources().getString(StringResourceIds.conditionsTitleTabs);
            } else {
                conditionsTitle = conditionsButton.getResources().getString(StringResourceIds.conditionsTitleDefault);
            }
        }

        // Bit 8 is set only when the banner is shown, so with showBanner true and flag1 false the
        // unfreeze views become visible; the later banner check keeps them hidden otherwise.
        if ((dirtyFlags & 8) != 0) {
            isUnfreezeVisible = !flag1;
        }
        // isUnfreeze is true only when auto-accept is required and progress is visible;
        // auto-accept true with no progress leaves it false.
        if ((dirtyFlags & 3) != 0) {
            isUnfreeze = false;
            if (isAutoAccepted) {
                isUnfreeze = showProgressBar;
            }
        }
        // Bit 0x800 follows showProgressBar, so the progress bar shows only when progress is
        // visible and worked time is not.
        if ((dirtyFlags & 2048) != 0) {
            isDif = !showWorkedTime;
        }
        if ((dirtyFlags & 3) != 0) {
            if (!showBanner) {
                isUnfreezeVisible = false;
            }
            if (!showProgressBar) {
                isDif = false;
            }
        }
        // All views update together from the values above; the model itself, possibly null, goes
        // to the progress-step and detail binders.
        if ((dirtyFlags & 3) != 0) {
            ViewBinding.setVisible(workedTimeView, showWorkedTime);
            conditionsButton.setEnabled(isUnfreezeConfirmationButtonVisible);
            TextViewBindingAdapter.setText(conditionsButton, conditionsTitle);
            ViewBinding.setVisible(unfreezeLayout, isUnfreezeVisible);
            ViewBinding.setVisible(unfreezeContent, isUnfreezeVisible);
            ViewBinding.setVisible(ordersSaturationView, showOrderSaturation);
            BindingAdapters.loadImage(incentiveImage, image, null, null, null, false);
            // mTextValue only gets its visibility here; its text is not set in this pass.
            ViewBinding.setVisible(mTextValue, preferentialSchedule);
            TextViewBindingAdapter.setText(mTextLabel, title);
            ViewBinding.setVisible(mTextLabel, isMFR_TABS);
            ViewBinding.setVisible(mTextSubtitle, preferentialSchedule);
            ViewBinding.setVisible(mStepsLayout, preferentialSchedule);
            BindingHelpers.bindStringList(mStepsList, regions);
            BindingHelpers.bindTipsDetails(tipsList, tipos);
            BindingHelpers.bindOrdersSaturation(ordersSaturationList, ordersSatisfaction);
            BindingHelpers.setupOrdersLabel(progressStepView, isAutoAccepted);
            ViewBinding.setVisible(progressStepView, showProgressBar);
            BindingHelpers.bindProgressSteps(progressStepView, incentive, null);
            ViewBinding.setVisible(progressBar, isDif);
            BindingHelpers.setProgress(progressBar, progressPercent);
            BindingHelpers.bindDetailDescription(incentiveDetailView, incentive);
            ViewBinding.setVisible(quickRewardView, isTODS);
            ImageBindings.setPrice(quickRewardView, cash);
            ViewBinding.setVisible(tabsView, isMFR_TABS);
            TextViewBindingAdapter.setText(incentiveText, incentiveDez);
            TextViewBindingAdapter.setText(progressLabelText, progressLabel);
            TextViewBindingAdapter.setText(modeTextView, modeText);
            ViewBinding.setVisible(modeTextView, isMFR_TABS);
            TextViewBindingAdapter.setText(timeLineText, timeLine);
            TextViewBindingAdapter.setText(labelText, label1);
            ViewBinding.setVisible(labelText, isMFR_TABS);
            ViewBinding.setVisible(unfreezeConfirmationView, isUnfreeze);
            ViewBinding.setVisible(ordersSaturationDivider, showOrderSaturation);
            ViewBinding.setVisible(tabsDivider, isMFR_TABS);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no fields are observed and this always
        // returns false.
        return false;
    }
}
