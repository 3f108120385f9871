/*
 * Binds the basic training layout, which has no variables, so its only dynamic part is an included
 * toolbar binding. The constructor casts the eight mapped slots (root in slot 0, toolbar in slot
 * 1, views found by id in slots 2 to 7) into the superclass and links the toolbar as contained.
 * dirtyFlags gets 0x1 from toolbar changes and 2 from invalidateAll; executeBindings just clears
 * them and runs the toolbar's bindings.
 */
package unnamed;

import com.valvavan.rennenia.databinding.ActivityBasicTrainingBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public class BasicTrainingBinding extends ActivityBasicTrainingBinding {

    /**
     * Eight slots, the same count mapBindings uses below; slot 1 receives the included
     * view_toolbar binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_basic_training, 2);
        sViewsWithIds.put(R.id.linearLayout_container_message, 3);
        sViewsWithIds.put(R.id.imageView_alert, 4);
        sViewsWithIds.put(R.id.textView_message, 5);
        sViewsWithIds.put(R.id.linearLayout_button, 6);
        sViewsWithIds.put(R.id.button_retry, 7);
    }

    /**
     * The constructor's invalidateAll replaces this -1 with 2 before the first pass.
     */
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout constraintRoot;

    public BasicTrainingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BasicTrainingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (ImageView) bindings[4]
                , (ViewToolbarBinding) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[5]
        );
        setContainedBinding(this.layoutToolbar);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is kept apart from the toolbar's 0x1; either bit makes hasPendingBindings true
            // until executeBindings zeroes the field.
            dirtyFlags = 2;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is stored, so this returns true for any variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
        // Only fieldId 0 sets the toolbar bit; other ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here depends on the flags, so they are simply cleared before the toolbar
        // rebinds.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.layoutToolbar);
    }
}
