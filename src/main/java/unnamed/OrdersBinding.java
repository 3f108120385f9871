/*
 * Data binding for the order history layout: a LinearLayout root holding an included toolbar
 * binding, a tab header and a ViewPager. It binds no variables of its own and only tracks
 * dirtiness for itself and the toolbar. invalidateAll and toolbar change notifications set bits in
 * rFlags. hasPendingBindings reports true if either these flags or the toolbar have pending work.
 * executeBindings clears the flags and then runs the toolbar's pending bindings.
 */
package unnamed;

import com.valvavan.rennenia.databinding.ActivityOrderHistoryBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvavan.storekeeper.R;

public class OrdersBinding extends ActivityOrderHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long rFlags;
    private final LinearLayout rLayout;

    static {
        // There are four binding slots. Slot 0 is the root, and it includes the view_toolbar
        // layout, whose binding fills slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"view_toolbar"},
                new int[]{1},
                new int[]{
                        R.layout.view_toolbar
                });
        // Views without binding tags are found by id: the tab header fills slot 2 and the pager
        // slot 3, which matches the casts in the private constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_header_viewPager, 2);
        VIEW_IDS.put(R.id.viewPager_orders, 3);
    }

    public OrdersBinding(DataBindingComponent y, View view) {
        this(y, view, mapBindings(y, view, 4, INCLUDES, VIEW_IDS));
    }

    private OrdersBinding(DataBindingComponent y, View view, Object[] objects) {
        super(
                y,
                view,
                1,
                (TabLayout) objects[2],
                (ViewToolbarBinding) objects[1],
                (ViewPager) objects[3]);
        rFlags = -1L;
        // The included toolbar binding is linked before invalidateAll runs, because invalidateAll
        // also invalidates layoutToolbar.
        setContainedBinding(this.layoutToolbar);
        rLayout = (LinearLayout) objects[0];
        rLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            rFlags = 2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (rFlags != 0L) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int j) {
        switch (i) {
            case 0:
                return onObservableChanged((ViewToolbarBinding) object, j);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1 and reports a change. Any other id returns false, so no rebind is
     * triggered.
     */
    private boolean onObservableChanged(ViewToolbarBinding toolbarBinding, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    rFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            rFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
}
