/*
 * Binds the debt payment instructions fragment layout, a tree of 27 views with no variables or
 * binding expressions. The constructor maps the inflated views into a 27-slot array using the ids
 * in sViewsWithIds and passes each slot, cast to its type, to the superclass fields. It then
 * triggers a single bookkeeping pass. onFieldChange, setVariable and executeBindings do nothing
 * beyond tracking or clearing that one dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public class PaymentInstructionsBinding extends FragmentDebtPaymentInstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public PaymentInstructionsBinding( @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slot 0 is the root LinearLayout, which is not listed in sViewsWithIds. Slots 1 to 26
        // come from the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PaymentInstructionsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observed fields. The arguments follow the superclass parameter list rather than slot
        // order, so each cast must keep matching the type of its slot. For example, slot 15
        // (address) is the first TextView.
        super(bindingComponent, root, 0
        , (TextView) bindings[15], (Button) bindings[25], (Button) bindings[26], (Button) bindings[6], (TextView) bindings[16], (TextView) bindings[17], (ConstraintLayout) bindings[13], (View) bindings[20], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (ImageView) bindings[8], (LinearLayout) bindings[0], (TextView) bindings[18], (TextView) bindings[19], (LinearLayout) bindings[7], (TextView) bindings[23], (RecyclerView) bindings[24], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[22], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[14], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (LinearLayout) bindings[4]);
        // detailsLayout is the only field whose tag is cleared here before the root tag is set.
        this.detailsLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags becomes 1, so hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData or observable is registered, so there is no field to dispatch on and every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for any id without keeping the value, because the layout has no variables
        // to bind.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the dirty bit, since there are no expressions to evaluate.
                this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
    
        // Each id gets its own slot from 1 to 26, and that slot is the index cast in the
        // constructor. For example, button_finish_operation at 25 and button_my_finances at 26 are
        // the first two Button arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView_back, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.warning_items, 4);
        sViewsWithIds.put(R.id.warning_instructions_container, 5);
        sViewsWithIds.put(R.id.button_understood, 6);
        sViewsWithIds.put(R.id.payment_instructions, 7);
        sViewsWithIds.put(R.id.imageView_icon, 8);
        sViewsWithIds.put(R.id.textView_title, 9);
        sViewsWithIds.put(R.id.textView_description, 10);
        sViewsWithIds.put(R.id.textView_title_total_debt, 11);
        sViewsWithIds.put(R.id.textView_description_total_debt_amount, 12);
        sViewsWithIds.put(R.id.description_physical_container, 13);
        sViewsWithIds.put(R.id.title_address, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.covenant, 16);
        sViewsWithIds.put(R.id.covenant_name, 17);
        sViewsWithIds.put(R.id.pay_method, 18);
        sViewsWithIds.put(R.id.pay_method_name, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.textView_title_value_paid_now, 21);
        sViewsWithIds.put(R.id.textView_description_value_paid_decision, 22);
        sViewsWithIds.put(R.id.payment_value, 23);
        sViewsWithIds.put(R.id.recyclerView_instructions_container, 24);
        sViewsWithIds.put(R.id.button_finish_operation, 25);
        sViewsWithIds.put(R.id.button_my_finances, 26);
    }
}
