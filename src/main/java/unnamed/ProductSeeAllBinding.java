/*
 * Pushes an OrderNoCashlessSummaryModel's strings and flags into a summary layout's views.
 * setSummaryModel stores the model and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * takes and clears the bits under the lock. When either bit is set, it reads the model's values
 * and passes them to the text and visibility setters.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binds an OrderNoCashlessSummaryModel to the order summary. Nothing is observed, so model changes
 * show only after setSummaryModel or invalidateAll.
 */
public class ProductSeeAllBinding extends ViewNoCashlessUncheckedOrderInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;
    private final LinearLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, 1 to 8 are bound views, the button takes 9 and the PLU code link 10,
        // giving the size of 11 below.
        sViewsWithIds.put(R.id.button_see_products, 9);
        sViewsWithIds.put(R.id.textView_watch_plu_code, 10);
    }

    public ProductSeeAllBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProductSeeAllBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // There are no observable fields, and views go to the superclass by position, ending with
        // the button from slot 9 and the PLU code link from slot 10.
        super(bindingComponent, root, 0, (Button) bindings[9], (ImageView) bindings[5],
                (AppCompatTextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[4], (VectorCompatTextView) bindings[7], (TextView) bindings[1],
                (TextView) bindings[8], (TextView) bindings[10]);
        // All bits are set so the binding counts as pending from the start; invalidateAll below
        // replaces this with 2.
        this.dirtyFlags = -1L;
        this.cashlessIcon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.productsText.setTag(null);
        this.amountText.setTag(null);
        this.paymentMethodText.setTag(null);
        this.totalText.setTag(null);
        this.noteView.setTag(null);
        this.paymentInstructionsText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks full invalidation; executeBindings tests mask 3, which covers both this
            // bit and the model bit 1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 59 is the summary model's variable id, matched again in notifyPropertyChanged; other ids
        // return false.
        if (59 == variableId) {
            setSummaryModel((OrderNoCashlessSummaryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummaryModel(OrderNoCashlessSummaryModel summaryModel) {
        this.summaryModel = summaryModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setSummaryModel call made
            // during binding leaves bit 1 set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderNoCashlessSummaryModel summaryModel = this.summaryModel;
        boolean cashless = false;
        String note = null;
        boolean productsVisible;
        String productsLabel;
        String paymentMethod;
        String amount;
        String productsDetail;
        String total;
        boolean noteVisible;
        String paymentInstructions;
        // The reads and the setters are both gated by mask 3; the else defaults only satisfy
        // Java's definite assignment, since no setter runs in that case.
        if ((dirtyFlags & 3L) != 0) {
            if (summaryModel != null) {
                productsVisible = summaryModel.isProductsVisible();
                note = summaryModel.getNote();
                productsLabel = summaryModel.getProductsLabel();
                paymentMethod = summaryModel.getPaymentMethod();
                amount = summaryModel.getAmount();
                cashless = summaryModel.isCashless();
                productsDetail = summaryModel.getProductsDetail();
                total = summaryModel.getTotal();
            } else {
                // With a null model all text is null and every flag false, and note stays null, so
                // noteVisible is false as well.
                productsLabel = null;
                paymentMethod = null;
                amount = null;
                total = null;
                productsDetail = null;
                productsVisible = false;
                cashless = false;
            }
            // Visibility follows only whether the note is null, so an empty note still counts as
            // visible.
            noteVisible = note != null;

            // The amount fills the payment instructions string resource and is formatted even when
            // it is null.
            paymentInstructions = String.format(
                    this.paymentInstructionsText.getResources().getString(R.string.order_checkout_payment_instructions),
                    amount);
        } else {
            productsLabel = null;
            paymentMethod = null;
            amount = null;
            total = null;
            paymentInstructions = null;
            productsDetail = null;
            productsVisible = false;
            noteVisible = false;
        }
        if ((dirtyFlags & 3L) != 0) {
            // cashless drives both the cashless icon and the payment method text.
            ViewBinding.setVisibleIf(this.cashlessIcon, cashless);
            TextViewBindingAdapter.setText(this.productsText, productsLabel);
            TextViewBindingAdapter.setText(this.productsText, productsDetail);
            ViewBinding.setVisibleIf(this.productsText, productsVisible);
            TextViewBindingAdapter.setText(this.amountText, amount);
            OrderViewBinder.setPaymentMethodLabel(this.paymentMethodText, paymentMethod);
            ViewBinding.setVisibleIf(this.paymentMethodText, cashless);
            OrderViewBinder.setPriceText(this.totalText, total);
            // noteView and noteText share noteVisible, so the note container and its text show or
            // hide together.
            ViewBinding.setVisibleIf(this.noteView, noteVisible);
            TextViewBindingAdapter.setText(this.paymentInstructionsText, paymentInstructions);
            ViewBinding.setVisibleIf(this.noteText, noteVisible);
            TextViewBindingAdapter.setText(this.noteText, note);
        }
    }
}
