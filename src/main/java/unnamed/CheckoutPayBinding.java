/*
 * Binds an OrderPaymentModel to a checkout layout: the constructor maps eleven views, and
 * executeBindings writes a formatted title and the order value text. Dirty bit 1 marks a new view
 * model and bit 2 marks invalidateAll; both start set because mDirtyFlags begins at -1.
 * setViewModel and setVariable queue a rebind rather than writing views at once.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CheckoutPayBinding extends CheckoutPayBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 3 through 10 of the bindings array; slots 0 to 2 are found by their
     * binding tags instead.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView_icon, 3);
        VIEW_IDS.put(R.id.view_separator, 4);
        VIEW_IDS.put(R.id.constraintLayoutInvoiceInstructionsContainer, 5);
        VIEW_IDS.put(R.id.textView_information, 6);
        VIEW_IDS.put(R.id.textViewInvoiceInstructionsTitle, 7);
        VIEW_IDS.put(R.id.linearLayout_Invoice, 8);
        VIEW_IDS.put(R.id.textViewInvoiceInformation, 9);
        VIEW_IDS.put(R.id.button_perform_action, 10);
    }

    private long mDirtyFlags = -1;

    public CheckoutPayBinding(DataBindingComponent binderComponent, View view) {
        this(binderComponent, view, ViewDataBinding.mapBindings(binderComponent, view, 11,
                INCLUDES, VIEW_IDS));
    }

    private CheckoutPayBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        super(binderComponent, root, 0,
                (Button) bindings[10], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0],
                (ImageView) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[2],
                (TextView) bindings[1], (View) bindings[4]);
        // Clears the binding tags on the tag-mapped views, then setRootTag links the root view to
        // this binding before the first rebind is queued.
        this.rootLayout.setTag(null);
        this.orderValueText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 59 is accepted, the same id setViewModel announces; any other id returns false
        // and leaves the model unchanged, and a value of the wrong type throws ClassCastException.
        if (59 == variableId) {
            setViewModel(((OrderPaymentModel) value));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrderPaymentModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        double price = 0;
        String string = null;
        // Flags are copied and cleared under the lock, so a setViewModel during binding raises new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPaymentModel viewModel = this.viewModel;
        int index = 0;

        // Mask 3 covers both bits. With a null model, price and index stay 0, so the title is
        // formatted with 0; a model with index 2 and price 12.5 formats the title with 2 and
        // passes 12.5 to setOrderValueText.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                price = viewModel.getPrice();
                index = viewModel.getIndex();
            }
            string = titleText.getResources().getString(R.string.copy_checkout_pay_title, index);
        }
        if ((dirtyFlags & 3) != 0) {
            OrderViewBinder.setOrderValueText(this.orderValueText, price, true);
            TextViewBindingAdapter.setText(this.titleText, string);
        }
    }
}
