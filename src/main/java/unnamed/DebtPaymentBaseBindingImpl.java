/*
 * Binding with no data variables over four views, the root ConstraintLayout and three found by id;
 * executeBindings only clears the dirty flags and writes nothing to views. hasPendingBindings
 * reports true from construction, since mDirtyFlags starts at -1, until the first executeBindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvavan.storekeeper.R;

public class DebtPaymentBaseBindingImpl extends DebtPaymentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root, found by its binding tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.debt_payment_point_image, 1);
        VIEW_IDS.put(R.id.debt_payment_point_name, 2);
        VIEW_IDS.put(R.id.button_next, 3);
    }

    private long mDirtyFlags = -1;

    public DebtPaymentBaseBindingImpl(DataBindingComponent binderComponent, View view) {
        this(binderComponent, view, ViewDataBinding.mapBindings(binderComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private DebtPaymentBaseBindingImpl(DataBindingComponent binderComponent, View root, Object[] bindings) {
        super(binderComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3],
                (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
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
            // A single bit is enough because no variable or observed field can mark anything else
            // dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object flag) {
        // Every id and value are accepted and ignored; returning true tells callers the variable
        // was handled.
        return true;
    }


    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
