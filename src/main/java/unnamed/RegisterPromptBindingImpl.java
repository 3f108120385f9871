/*
 * Data-binding implementation for a scrollable registration prompt layout that includes a toolbar
 * layout. It maps eight view slots, hands them to ScrollBinding, and has no variables of its own,
 * so its only binding work is running the included toolbar binding. Dirty bits mark a toolbar
 * change (1) and a full rebind (2), guarded by the object lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class RegisterPromptBindingImpl extends ScrollBinding  {
        
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        
        static {
            // The root at slot 0 includes the view_toolbar layout, whose binding fills slot 1; 8
            // is the total slot count.
            sIncludes = new ViewDataBinding.IncludedLayouts(8);
            sIncludes.setIncludes(
                    0,
                    new String[] {"view_toolbar"},
                    new int[] {1},
                    new int[] {R.layout.view_toolbar});
            final int id = R.id.button_register_now;
            // The remaining views are found by id and placed in slots 2 to 7.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(
                    com.appsflyer.R.id.scrollView,
                    2);
            sViewsWithIds.put(
                    R.id.textView_title,
                    3);
            sViewsWithIds.put(
                    R.id.imageView_icon,
                    4);
            sViewsWithIds.put(
                    R.id.textView_information,
                    5);
            sViewsWithIds.put(
                    R.id.textView_more_info,
                    6);
            sViewsWithIds.put(id, 7);
        }
        
        private final ConstraintLayout rootLayout;
        /**
         * -1 sets every bit; the constructor's invalidateAll then replaces it with 2.
         */
        private long dirtyFlags = -1;
        public RegisterPromptBindingImpl(
                DataBindingComponent bindingComponent,
                View root
        ) {
            this(
                    bindingComponent,
                    root,
                    ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private RegisterPromptBindingImpl(
                DataBindingComponent bindingComponent,
                View root,
                Object[] bindings
        ) {
            // The 1 is the number of observed fields: the included toolbar binding, handled as
            // field 0 in onFieldChange.
            super(
                    bindingComponent,
                    root,
                    1,
                    (Button) bindings[7],
                    (ImageView) bindings[4],
                    (ScrollView) bindings[2],
                    (TextView) bindings[5],
                    (TextView) bindings[6],
                    (TextView) bindings[3],
                    (ViewToolbarBinding) bindings[1]);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Links the included toolbar binding to this binding as its container.
            this.setContainedBinding(includedBinding);
            this.setRootTag(root);
            this.invalidateAll();
        }
        private boolean onChangeToolbar(ViewToolbarBinding toolbar, int fieldId) {
            if (fieldId != 0)
                return false;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        
        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Bindings stay pending while the included toolbar has work of its own, even when this
            // binding's bits are clear.
            if (includedBinding.hasPendingBindings())
                return true;
            return false;
        }
        @Override
        public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 2;
            }
            // A full invalidation also invalidates the included toolbar, so both rebind together.
            includedBinding.invalidateAll();
            this.requestRebind();
        }
        
        @Override
        protected boolean onFieldChange(int t, Object v, int update) {
            // Only field 0, the toolbar binding, is observed; its change sets bit 1.
            if (t != 0)
                return false;
            return onChangeToolbar((ViewToolbarBinding) v, update);
        }
        
        @Override
        protected void executeBindings() {
            synchronized (this) {
                // The bits are cleared without being checked, because the only work is running the
                // included toolbar's pending bindings.
                dirtyFlags = 0;
            }
            ViewDataBinding.executeBindingsOn(includedBinding);
        }
    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return true;
    }
}
