/*
 * Binding for a card item holding a title text and an icon, with no variables or observed fields:
 * the constructor hands the views to the base class, and a pass only clears the single dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ViewBinding2 extends ItemViewHolder {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Title and icon go to slots 1 and 2 of the bindings array; slot 0 is the root card.
        sViewsWithIds.put(ViewIds5.itemTitle, 1);
        sViewsWithIds.put(ViewIds5.itemIcon, 2);
    }
    private final CardView mCardView;
    // flags of bindings still to be executed
    private long mDirtyFlags = -1L;

    public ViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so hasPendingBindings stays true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

}
