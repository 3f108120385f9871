/*
 * Binds a linear-layout screen that includes a toolbar layout, using the Android data binding
 * runtime. The constructor maps the inflated tree into a ten-slot array, hands the views to the
 * base binding, attaches the included toolbar as a child binding and schedules a first rebind.
 * dirtyFlags tracks pending work: invalidateAll sets it, a toolbar field change ORs in bit 0x1,
 * and executeBindings clears it and then flushes the toolbar. hasPendingBindings reports pending
 * work in this binding or in the toolbar.
 */
package unnamed;

import com.valvavan.rennenia.databinding.ActivityLiberationOptionsBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ActivityLiberationOptionsBindingImpl extends ActivityLiberationOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 the included toolbar, and 2 to 9 the views registered
        // below. The include entry sits under the root at index 0 with tag view_toolbar, and its
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"view_toolbar"},
            new int[] {1}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_header, 2);
        sViewsWithIds.put(R.id.orderlist_container, 3);
        sViewsWithIds.put(R.id.optionslist_container, 4);
        sViewsWithIds.put(R.id.textview_title, 5);
        sViewsWithIds.put(R.id.textview_description, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.button_container, 8);
        sViewsWithIds.put(R.id.button_continue, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * reaches invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout2;

    public ActivityLiberationOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLiberationOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar, handled in
        // onFieldChange. The casts follow the base constructor's parameter order, not slot order,
        // so each one must match the slot given for that id in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (ViewToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included toolbar binding to this one as its container.
        this.setContainedBinding(layoutToolbar);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings read keeps the root from being mapped again;
        // setRootTag then stores this binding on root.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()  {
            synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            if (layoutToolbar.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; the toolbar is invalidated separately because its state
            // is not tracked in these flags.
            dirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is needed;
     * any other id is ignored and returns false.
     */
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar is flushed, so a change that arrives during the
            // flush sets a fresh flag and is not lost.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
