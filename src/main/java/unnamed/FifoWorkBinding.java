/*
 * Fills a queue-status layout and one included layout from a FifoViewModel and a Function0
 * callback, using the data-binding dirty-bit scheme. The constructor casts views out of the
 * 14-slot array that mapBindings fills, registers the include and marks everything dirty.
 * setBundle and setBundleList each set a bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, rewrites only the views tied to the bits that were set, then
 * runs the include's own bindings. Bit 0x1 is the view model, 0x2 the callback and 0x4 a full
 * refresh.
 */
package unnamed;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;
import com.vipulasri.ticketview.TicketView;

public class FifoWorkBinding extends FifoBundleBinding {

    /**
     * The include layout is placed at slot 8 under the root at slot 0. Views with no binding
     * expression get slots 9 to 13 through VIEW_IDS, so all 14 slots are known to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"layout_how_does_fifo_work"}, new int[]{8}, new int[]{R.layout.layout_how_does_fifo_work});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView_title, 9);
        VIEW_IDS.put(R.id.layout_shiftInfoContainer, 10);
        VIEW_IDS.put(R.id.ticketView, 11);
        VIEW_IDS.put(R.id.guideline, 12);
        VIEW_IDS.put(R.id.layout_queueContainer, 13);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * The included binding has to be kept in step with this one for invalidation, the pending
     * check and execution.
     */
    private final ToggleBindingBase fifoWorkInclude;
    private final ProgressBar progressBar;
    private final TextView queueLabel;
    // requirement bitmask
    private long mDirtyFlags = -1;

    public FifoWorkBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count and must agree with the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private FifoWorkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Every index here must match the slot layout: 9 to 13 come from VIEW_IDS, 8 is the
        // include and 0 is the root.
        super(bindingComponent, root, 0, (Guideline) bindings[12], (ImageView) bindings[1], (LinearLayout) bindings[13], (ConstraintLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[2], (TicketView) bindings[11]);

        logoView.setTag(null);
        this.fifoWorkInclude = (ToggleBindingBase) bindings[8];
        setContainedBinding(fifoWorkInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.queueLabel = (TextView) bindings[7];
        this.queueLabel.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        quantityView.setTag(null);
        expiryView.setTag(null);

        setRootTag(root);
        // Sets the refresh bit, so the first executeBindings fills every view even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or if the include has pending
        // work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fifoWorkInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, yet it still refreshes everything. Worked example: 4 & 0x5 = 4
            // and 4 & 0x6 = 4, so the view-model branch and the listener branch both run.
            mDirtyFlags = 4;
        }
        fifoWorkInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int repeatId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 59 and 96 are the ids that setBundle and setBundleList report through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken.
        if (59 == variableId) {
            setBundle((FifoViewModel) variable);
        } else if (96 == variableId) {
            // This is an unchecked cast, so a value of another type fails with ClassCastException
            // here or later when the callback is used.
            setBundleList((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBundle(FifoViewModel viewModel) {
        this.bundle = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setBundleList(Function0<Unit> viewModel) {
        this.bundleList = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the same lock means a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FifoViewModel bundle = this.bundle;
        Function0<Unit> bundleList = this.bundleList;
        boolean bundleIsFirst = false;
        boolean bundleIsNotInQueue = false;
        SpannableStringBuilder bundleNameFormat = null;
        String nameIsYours = null;
        boolean queueLabelVisible = false;
        SpannableStringBuilder priceFormat = null;
        // 0x5 picks out the view-model bit or the full-refresh bit.
        long dirtyFlagsExtract = dirtyFlags & 0x5L;
        Drawable logoDraw = null;
        SpannableStringBuilder quantity = null;
        if (dirtyFlagsExtract != 0) {
            // With a null view model every value keeps its default: null texts and drawable and
            // both flags false. That hides the progress bar and shows the queue label and
            // quantity.
            if (bundle != null) {
                quantity = bundle.getQuantity(getRoot().getContext());
                bundleNameFormat = bundle.getBundleNameFormat(getRoot().getContext());
                bundleIsNotInQueue = bundle.isNotInQueue();
                priceFormat = bundle.getPriceFormat(getRoot().getContext());
                logoDraw = bundle.getLogo(getRoot().getContext());
                bundleIsFirst = bundle.isFirst();
            }
            if (dirtyFlagsExtract != 0) {
                dirtyFlags = dirtyFlags | (bundleIsFirst ? 0x10L : 0x8L);
            }
            queueLabelVisible = !bundleIsNotInQueue;
            // isFirst picks the heading: true gives the "the following order is yours" string and
            // false the "orders prior to yours" string.
            nameIsYours = (bundleIsFirst ? nameView.getResources()
                    .getString(R.string.the_following_order_is_yours) : nameView.getResources()
                    .getString(R.string.orders_prior_to_yours));
        }
        // 0x6 picks out the callback bit or the full-refresh bit.
        long dirtyFlagsExtractOfList = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(logoView, logoDraw);
            // The progress bar and the queue views show in opposite cases: the bar when the view
            // model is not in the queue, the label and quantity when it is.
            ViewBinding.setVisibleIf(progressBar, bundleIsNotInQueue);
            ViewBinding.setVisibleIf(queueLabel, queueLabelVisible);
            TextViewBindingAdapter.setText(nameView, nameIsYours);
            TextViewBindingAdapter.setText(priceView, priceFormat);
            TextViewBindingAdapter.setText(quantityView, quantity);
            ViewBinding.setVisibleIf(quantityView, queueLabelVisible);
            TextViewBindingAdapter.setText(expiryView, bundleNameFormat);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The include's enabled value is a constant, so it is pushed only on a full refresh.
            this.fifoWorkInclude.setEnabled(Boolean.TRUE);
        }
        if ((dirtyFlagsExtractOfList) != 0) {
            this.fifoWorkInclude.setListener(bundleList);
        }
        // Runs after the include's inputs are set, so its pass sees the new listener and enabled
        // value.
        executeBindingsOn(fifoWorkInclude);
    }
}
