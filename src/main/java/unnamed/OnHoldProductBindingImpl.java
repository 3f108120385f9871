/*
 * Keeps a dirty-bit mask under a lock. setProductModel sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the mask, then recomputes the root's visibility when either bit
 * is set. The constructor calls invalidateAll, so the first pass always runs, even with no model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;

/**
 * Binds layout_on_hold_product.xml: the section shows while the product's substitution waits on
 * the user's answer.
 */
public class OnHoldProductBindingImpl extends OnHoldProductBinding {
    private long dirtyFlags = -1;

    public OnHoldProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private OnHoldProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // 81 is productModel, as in the screen that includes this layout.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (81 == variableId) {
            setProductModel((ProductModelView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProductModel(@Nullable ProductModelView productModel) {
        this.productModel = productModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The mask is read and cleared inside the lock, so a setter that runs during this pass
        // sets its bit afresh and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ProductModelView model = productModel;
        // 3 covers both bits. Right after construction flags is 2, and 2 & 3 is 2, so the view is
        // updated; with no model, the condition passed is false.
        if ((flags & 3L) != 0) {
            ViewBinding.setVisibleIf(getRoot(), model != null && model.getOrderProduct().isSubstitutionPending());
        }
    }
}
