/*
 * Binds a list layout that includes a toolbar layout alongside an empty text, an error view and a
 * RecyclerView, and binds no variables of its own. The included toolbar binding is observed as
 * local field 0, so its changes mark this binding dirty. Invalidating, checking for pending work
 * and executing bindings each forward to the toolbar binding as well, so both stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public class ToolbarListBinding extends LayoutBindingBase {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        // The root (index 0) includes view_toolbar, whose binding lands in slot 1; the remaining
        // views take slots 2 to 4 of the five-slot array.
        includes = new IncludedLayouts(5);
        includes.setIncludes(
                0,
                new String[]{"view_toolbar"},
                new int[]{1},
                new int[]{R.layout.view_toolbar});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_text, 2);
        viewIds.put(R.id.error_view, 3);
        viewIds.put(R.id.recyclerView, 4);
    }

    public ToolbarListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInclude((ViewToolbarBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's bindings as part of this pass.
        executeBindingsOn(layoutToolbar);
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button)bindings[3], (ViewToolbarBinding)bindings[1], (RecyclerView)bindings[4], (TextView)bindings[2]);
        // Registers the toolbar binding as contained, matching the local field count of 1, so that
        // its changes reach onFieldChange as local field 0.
        setContainedBinding(layoutToolbar);
        rootLayout = (RelativeLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private boolean onChangeInclude(ViewToolbarBinding innerBinding, int fieldId) {
        // Only field id 0 sets bit 1; bit 2 is set by invalidateAll.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

}
