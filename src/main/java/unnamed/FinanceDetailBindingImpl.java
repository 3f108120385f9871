/*
 * Binds a FinanceDetailModelView and a dirty flag onto an earnings-detail row: tip title and
 * amount, updated-tip indicators, recharge, earning difference and the taxes block. Setters record
 * which input changed as bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, derives the display values, and adds further bits for each derived choice. It
 * then updates only the views whose inputs changed. Bit 0x1 marks the view model, 0x2 marks dirty,
 * and 0x4 marks a full invalidation.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.FinanceDetailModelView;
import com.rennenia.earnings.modelsViews.finances.TaxModelView;
import com.rennenia.perfomance.bindings.ViewBinding;

import java.util.List;

public class FinanceDetailBindingImpl extends ItemFinanceEarningDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 15 to 33 of the 34-slot array that mapBindings fills; the
     * constructor reads slots 0 to 14 by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ButtonViewIds.detailText15, 15);
        sViewsWithIds.put(ButtonViewIds.detailText16, 16);
        sViewsWithIds.put(ButtonViewIds.detailImage17, 17);
        sViewsWithIds.put(ButtonViewIds.detailText18, 18);
        sViewsWithIds.put(ButtonViewIds.detailImage19, 19);
        sViewsWithIds.put(ButtonViewIds.detailLayout20, 20);
        sViewsWithIds.put(ButtonViewIds.detailText21, 21);
        sViewsWithIds.put(ButtonViewIds.detailText22, 22);
        sViewsWithIds.put(ButtonViewIds.detailContainer23, 23);
        sViewsWithIds.put(ButtonViewIds.detailText24, 24);
        sViewsWithIds.put(ButtonViewIds.detailText25, 25);
        sViewsWithIds.put(ButtonViewIds.detailText26, 26);
        sViewsWithIds.put(ButtonViewIds.detailText27, 27);
        sViewsWithIds.put(ButtonViewIds.detailText28, 28);
        sViewsWithIds.put(ButtonViewIds.detailImage29, 29);
        sViewsWithIds.put(ButtonViewIds.detailText30, 30);
        sViewsWithIds.put(ButtonViewIds.detailView31, 31);
        sViewsWithIds.put(ButtonViewIds.detailLayout32, 32);
        sViewsWithIds.put(ButtonViewIds.detailImage33, 33);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Views kept only in this class (slots 1 and 3 to 7) rather than in the base class;
     * executeBindings sets their text and visibility.
     */
    private final TextView amountText;
    private final TextView percentText;
    private final LinearLayout taxesLayout;
    private final TextView totalText;
    private final TextView totalLabel;
    private final TextView taxText;

    /**
     * Starts at -1, with every bit set, so a binding is pending from construction; the
     * constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FinanceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FinanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[33]
            , (ImageView) bindings[17]
            , (ImageView) bindings[2]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (View) bindings[31]
            );
        this.container.setTag(null);
        this.icon4.setTag(null);
        this.row3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.percentText = (TextView) bindings[3];
        this.percentText.setTag(null);
        this.taxesLayout = (LinearLayout) bindings[4];
        this.taxesLayout.setTag(null);
        this.totalText = (TextView) bindings[5];
        this.totalText.setTag(null);
        this.totalLabel = (TextView) bindings[6];
        this.totalLabel.setTag(null);
        this.taxText = (TextView) bindings[7];
        this.taxText.setTag(null);
        this.amount.setTag(null);
        this.date.setTag(null);
        this.status.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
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
                // Sets only 0x4. That bit triggers every binding derived from the view model (mask
                // 0x5), the container visibility (mask 0x6) and the one-time tip label text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false, so the caller knows the variable was
        // not consumed.
        if (BR.financeDetail == variableId) {
            setFinanceDetail((FinanceDetailModelView) variable);
        }
        else if (BR.dirty == variableId) {
            // A null value here throws NullPointerException when the Boolean is unboxed into
            // setDirty's boolean parameter.
            setDirty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinanceDetail(FinanceDetailModelView FinanceDetail) {
        // Bit 0x1 makes the next executeBindings recompute every value derived from the view
        // model.
        this.viewModel = FinanceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.financeDetail);
        super.requestRebind();
    }
    @Override
    public void setDirty(boolean Dirty) {
        // Bit 0x2 re-applies only the container visibility.
        this.dirty = Dirty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dirty);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinanceDetailModelView viewModel = this.viewModel;
        boolean dirty = this.dirty;
        boolean hasTaxes = true;
        boolean showTaxesWhenMissing = false;
        // Nonzero when the view model changed or everything was invalidated; every derived value
        // below is recomputed only in that case.
        long viewModelChanged = dirtyFlags & 0x5L;
        double updatedTip;
        List<TaxModelView> taxes;
        boolean hasUpdatedTip;
        boolean taxesMissing;
        boolean notSupportNewTipUpdate;
        String earningDifferenceText;
        boolean hasEarningDifference;
        double recharge;

        if (viewModelChanged != 0) {
            Double rechargeValue;
            double earningDifference;
            boolean supportNewTipUpdate;
            // A null view model reads as zero tip, zero difference, no recharge, null taxes and no
            // new-tip support.
            if (viewModel != null) {
                updatedTip = viewModel.getUpdatedTip();
                rechargeValue = viewModel.getRecharge();
                taxes = viewModel.getTaxes();
                earningDifference = viewModel.getEarningDifference();
                supportNewTipUpdate = viewModel.getSupportNewTipUpdate();
            } else {
                updatedTip = 0.0;
                earningDifference = 0.0;
                rechargeValue = null;
                taxes = null;
                supportNewTipUpdate = false;
            }
            hasUpdatedTip = updatedTip > 0.0;
            // safeUnbox turns a null recharge into 0.0.
            recharge = ViewDataBinding.safeUnbox(rechargeValue);
            taxesMissing = taxes == null;
            boolean positiveEarningDifference = earningDifference > 0.0;
            // Any nonzero difference, including a negative one, shows the difference views. For
            // example, -3.5 shows them with the negative title, while 0.0 hides them.
            hasEarningDifference = earningDifference != 0.0;
            notSupportNewTipUpdate = !supportNewTipUpdate;
            if (viewModelChanged != 0) {
                // From here on, bits above 0x4 record derived choices for this pass only:
                // 0x80/0x100 mean updated tip absent/present, 0x800/0x1000 mean taxes
                // present/null, 0x20/0x40 mean difference not positive/positive, and 0x200/0x400
                // mean new-tip update supported/not supported.
                dirtyFlags |= hasUpdatedTip ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (taxesMissing) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= positiveEarningDifference ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (notSupportNewTipUpdate) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A zero difference picks the negative title, but the date view is hidden in that case
            // anyway.
            earningDifferenceText = positiveEarningDifference
                    ? date.getResources().getString(StringResourceIds.earningDifferencePositiveTitle)
                    : date.getResources().getString(StringResourceIds.earningDifferenceNegativeTitle);
        } else {
            // Defaults used when the view model is untouched. They never reach a view, because the
            // view updates below also require mask 0x5.
            updatedTip = 0.0;
            recharge = 0.0;
            earningDifferenceText = null;
            hasEarningDifference = false;
            taxesMissing = false;
            taxes = null;
            notSupportNewTipUpdate = false;
            hasUpdatedTip = false;
        }

        long tipFlags = dirtyFlags & 0x5L;
        String amountTitle;
        boolean showUpdatedTip;
        if (tipFlags != 0) {
            // The updated-tip indicators show only when updatedTip is positive and new tip updates
            // are not supported. For example, updatedTip 2.5 with supportNewTipUpdate false shows
            // them and picks the updated-tip title.
            showUpdatedTip = hasUpdatedTip && notSupportNewTipUpdate;
            if (tipFlags != 0) {
                // 0x8/0x10 record showUpdatedTip false/true.
                dirtyFlags |= showUpdatedTip ? 0x10L : 0x8L;
            }
            amountTitle = showUpdatedTip
                    ? amountText.getResources().getString(StringResourceIds.updatedTipTitle)
                    : amountText.getResources().getString(StringResourceIds.tipTitle);
        } else {
            amountTitle = null;
            showUpdatedTip = false;
        }

        // getTip is read only when bit 0x400 says new tip updates are not supported; otherwise tip
        // stays null and is not used.
        Double tip = (dirtyFlags & 0x400L) != 0 && viewModel != null ? viewModel.getTip() : null;
        // hasTaxes stays true only for a non-null, non-empty taxes list; a null or empty list
        // makes it false.
        if ((dirtyFlags & 0x800L) != 0) {
            if ((taxes != null ? taxes.size() : 0) <= 0) {
                hasTaxes = false;
            }
        } else {
            hasTaxes = false;
        }

        long bindFlags = dirtyFlags & 0x5L;
        double shownTip;
        boolean showTaxes;
        if (bindFlags != 0) {
            // a missing tip is unboxed safely to 0
            Double tipValue = notSupportNewTipUpdate ? tip : Double.valueOf(updatedTip);
            // showTaxesWhenMissing is always false, so the taxes views show only for a non-empty
            // list.
            showTaxes = taxesMissing ? showTaxesWhenMissing : hasTaxes;
            shownTip = ViewDataBinding.safeUnbox(tipValue);
        } else {
            shownTip = 0.0;
            showTaxes = false;
        }

        // The container follows the dirty field and is refreshed when dirty changed or on a full
        // invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBinding.setVisible(this.container, dirty);
        }
        if (bindFlags != 0) {
            ViewBinding.setVisible(icon4, showUpdatedTip);
            ViewBinding.setVisible(row3, showTaxes);
            TextViewBindingAdapter.setText(amountText, amountTitle);
            BindingAdapters.setPriceText(percentText, shownTip);
            // taxesLayout and totalLabel share icon4's showUpdatedTip visibility. percentText
            // shows shownTip, while totalText shows the raw updatedTip.
            ViewBinding.setVisible(taxesLayout, showUpdatedTip);
            FinanceViewBinder.setPositiveAmount(totalText, updatedTip);
            ViewBinding.setVisible(totalLabel, showUpdatedTip);
            BindingAdapters.setPriceText(taxText, recharge);
            ViewBinding.setVisible(amount, hasEarningDifference);
            TextViewBindingAdapter.setText(date, earningDifferenceText);
            ViewBinding.setVisible(date, hasEarningDifference);
            // status, headerText and footerText follow showTaxes, like row3.
            ViewBinding.setVisible(status, showTaxes);
            ViewBinding.setVisible(headerText, showTaxes);
            ViewBinding.setVisible(footerText, showTaxes);
        }
        // Only a full invalidation writes totalLabel's fixed tip label text; view-model changes
        // leave it alone.
        if ((dirtyFlags & 0x4L) != 0) {
            TextView view = this.totalLabel;
            FinanceViewBinder.setTipText(view, view.getResources().getString(StringResourceIds.tipLabel));
        }
    }
}
