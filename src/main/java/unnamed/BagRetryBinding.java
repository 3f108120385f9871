/*
 * Binds a layout whose only bound content is an included toolbar. The view tree is mapped into
 * eleven slots, and the toolbar's child binding sits in slot 1, where it is observed as local
 * field 0. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * that child, so rebinding this binding also rebinds the toolbar. A click listener can be set
 * through setVariable or directly; it is stored and announced with notifyPropertyChanged.
 */
package unnamed;

import com.valvavan.rennenia.databinding.ActivityBagBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvavan.storekeeper.R;

public class BagRetryBinding extends ActivityBagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        // Root slot 0 includes the view_toolbar layout, whose binding lands in slot 1; the id map
        // then fills slots 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"view_toolbar"},
            new int[] {1}, new int[] {com.valvavan.storekeeper.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_information, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.imageView_icon_bag, 4);
        sViewsWithIds.put(R.id.textView_information, 5);
        sViewsWithIds.put(R.id.textView_more_info, 6);
        sViewsWithIds.put(R.id.container_retry, 7);
        sViewsWithIds.put(R.id.textView_title_message, 8);
        sViewsWithIds.put(R.id.button_retry, 9);
        sViewsWithIds.put(R.id.button_buy_bag, 10);
    }

    public BagRetryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BagRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the toolbar binding, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (ViewToolbarBinding) bindings[1]
            );
        this.headerLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is kept for toolbar changes set in onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, otherwise a full rebind would leave its bindings
        // stale.
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding viewToolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole toolbar binding changed; any other field id is ignored and
            // reported as not handled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.viewToolbar.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout depends on the flags, so they are just cleared before the
            // toolbar's bindings run.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.viewToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Only kept for the screen: no view of this layout reads it.
        this.mClickListener = clickListener;
        notifyPropertyChanged(BR.clickListener);
    }

}
