/*
 * Binds a layout whose root LinearLayout includes a toolbar layout, with a title TextView, a
 * SwipeRefreshLayout and a RecyclerView found by id. It has no binding expressions of its own. Its
 * dirty flags record only a full rebind (0x2) or a change reported by the included toolbar binding
 * (0x1), and pending and executed bindings are passed on to that toolbar binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.storekeeper.R;

public class CountrySelectionBinding extends ToolbarBindingBase2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The root in slot 0 includes view_toolbar, whose binding lands in slot 1; the three ids
        // below fill slots 2 to 4, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.swipe_country_selection, 3);
        sViewsWithIds.put(R.id.recyclerView_countries, 4);
    }

    public CountrySelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CountrySelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewToolbarBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // Makes the toolbar binding local field 0, so its changes reach onFieldChange and set bit
        // 0x1.
        setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; the toolbar binding keeps its own flags, so it is
            // invalidated separately.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountryViewModel((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountryViewModel(ViewToolbarBinding CountryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing here is bound directly, so executing only runs the included toolbar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
