/*
 * Binds a card layout with no variables or expressions, whose root CardView and five child views
 * are found by id through mapBindings. The five children go to the AbstractButtonCardBinding
 * constructor and the root is kept here. The dirty flags only record whether a rebind is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ButtonCardBinding extends AbstractButtonCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root, so
     * mapBindings is asked for 6 entries.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(LayoutIds.cardContent, 1);
        viewsWithIds.put(R.id.imageViewIconRt, 2);
        viewsWithIds.put(R.id.textLevelRt, 3);
        viewsWithIds.put(LayoutIds.cardSubtitle, 4);
        viewsWithIds.put(R.id.buttonLevelRt, 5);
    }
    private final CardView cardView;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work even before the constructor's invalidateAll()
     * call.
     */
    private long dirtyFlags = -1;
    public ButtonCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order than their slots: the Button from
        // slot 5 comes first, then slots 1 to 4.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, since this binding declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
