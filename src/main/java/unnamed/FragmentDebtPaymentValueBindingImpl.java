/*
 * Binding for a debt-payment amount screen that wraps an included item_debt_payment_prompt layout
 * as an AmountLayoutBinding. The included binding is watched as local field 0, so its changes set
 * bit 0x1 here. Invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to it, while the outer layout binds no expressions of its own.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class FragmentDebtPaymentValueBindingImpl extends FragmentDebtPaymentValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: the include sits inside slot 1, the LinearLayout, and its
        // binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            1, new String[] {"item_debt_payment_prompt"}, new int[] {2}, new int[] {R.layout.item_debt_payment_prompt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_back, 3);
        sViewsWithIds.put(R.id.header_text, 4);
        sViewsWithIds.put(R.id.imageView_icon, 5);
        sViewsWithIds.put(R.id.textView_title, 6);
        sViewsWithIds.put(R.id.textView_description, 7);
        sViewsWithIds.put(R.id.textView_title2, 8);
        sViewsWithIds.put(R.id.textView_description2, 9);
        sViewsWithIds.put(R.id.textView_value_title, 10);
        sViewsWithIds.put(R.id.textView_value_subtitle, 11);
        sViewsWithIds.put(R.id.editText_amount, 12);
        sViewsWithIds.put(R.id.button_confirm_debt_payment, 13);
    }
    private final LinearLayout mboundView1;

    public FragmentDebtPaymentValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDebtPaymentValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (Button) bindings[13]
            , (EditText) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[5]
            , (AmountLayoutBinding) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[0]
            );
        // Links amountLayout to this binding as its container before the first invalidateAll.
        setContainedBinding(this.amountLayout);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, then invalidates the child too, so both
                // rebuild.
                mDirtyFlags = 0x2L;
        }
        amountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (amountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the included amountLayout, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return amountLayout((AmountLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean amountLayout(AmountLayoutBinding AmountLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
        amountLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the included binding's pending bindings run, since the
        // outer layout has none of its own.
        executeBindingsOn(amountLayout);
    }
    // bit 0x1: included amountLayout changed; bit 0x2: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
