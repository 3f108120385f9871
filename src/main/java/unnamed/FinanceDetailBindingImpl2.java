/*
 * Data binding for the finance detail layout: it maps 27 views with ids, plus the root, into the
 * superclass fields and keeps two variables, viewModel and isDirty. Setting either variable
 * records a bit in mDirtyFlags and asks for a rebind, and invalidateAll sets the everything bit.
 * executeBindings reads neither variable, so a rebind only resets the flags to zero, after which
 * hasPendingBindings returns false again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.FinanceDetailModelView;
import com.valvavan.storekeeper.R;

/**
 * Binds finance_detail.xml to FinanceDetailBinding2. The layout's views carry no expressions:
 * ItemFinanceEarningDetailsView fills them, so executeBindings only clears the dirty flags.
 */
public class FinanceDetailBindingImpl2 extends FinanceDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its index in the bindings array, from 1 up to 27; index 0 is left
        // for the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_earning_payment_detail_content, 1);
        sViewsWithIds.put(R.id.details_layout, 2);
        sViewsWithIds.put(R.id.imageView_arrow, 3);
        sViewsWithIds.put(R.id.imageView_payment_detail_arrow, 4);
        sViewsWithIds.put(R.id.imageView_post_order_tooltip, 5);
        sViewsWithIds.put(R.id.imageView_pre_order_tooltip, 6);
        sViewsWithIds.put(R.id.imageView_tooltip, 7);
        sViewsWithIds.put(R.id.linearLayout_payment_detail_header, 8);
        sViewsWithIds.put(R.id.linearLayout_taxes, 9);
        sViewsWithIds.put(R.id.linearLayout_taxes_header, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.text_before_amount, 13);
        sViewsWithIds.put(R.id.amount, 14);
        sViewsWithIds.put(R.id.date, 15);
        sViewsWithIds.put(R.id.textView_more_info, 16);
        sViewsWithIds.put(R.id.label, 17);
        sViewsWithIds.put(R.id.note, 18);
        sViewsWithIds.put(R.id.text_after_note, 19);
        sViewsWithIds.put(R.id.text_before_total, 20);
        sViewsWithIds.put(R.id.total, 21);
        sViewsWithIds.put(R.id.footer, 22);
        sViewsWithIds.put(R.id.hint, 23);
        sViewsWithIds.put(R.id.text_after_hint, 24);
        sViewsWithIds.put(R.id.header_text, 25);
        sViewsWithIds.put(R.id.textView_register_RFC, 26);
        sViewsWithIds.put(R.id.view_divider_earning_detail, 27);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // 1 viewModel, 2 isDirty, 4 everything.
    private long mDirtyFlags = -1;

    public FinanceDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest index in sViewsWithIds; with 28, index 27
        // (view_divider_earning_detail) is the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FinanceDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indices in sViewsWithIds: bindings[14] is the amount TextView and
        // bindings[27] is the divider View. Reordering the map without reordering these casts
        // would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (View) bindings[27]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: a pending viewModel or isDirty bit is replaced by the
            // everything bit 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after setViewModel the flags hold at least 0x1, so this returns true until
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // isDirty has no BR id; callers set it through setIsDirty.
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here instead of returning
            // false.
            setViewModel((FinanceDetailModelView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FinanceDetailModelView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is ORed in, so a pending isDirty change (0x2) stays set and the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that viewModel changed; setIsDirty sends no such notice.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setIsDirty(boolean isDirty) {
        this.isDirty = isDirty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps hasPendingBindings and the setters from seeing a
            // half-written long.
            mDirtyFlags = 0;
        }
    }
}
