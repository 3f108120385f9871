/*
 * Binds a dialog layout with no data expressions. mapBindings fills a nine-slot array with the
 * root and eight id-tagged views, and the base class receives them. The binding methods only keep
 * one dirty bit to track pending rebinds.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ErrorDialogBinding extends DialogReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these ids take slots 1 to 8 and the array size passed to
        // mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.textView_message, 4);
        sViewsWithIds.put(R.id.button_action, 5);
        sViewsWithIds.put(R.id.button_secondary_action, 6);
        sViewsWithIds.put(R.id.imageView_face_image, 7);
        sViewsWithIds.put(R.id.imageView_cancel_button, 8);
    }
    /**
     * -1 marks everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public ErrorDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ErrorDialogBinding(final DataBindingComponent bindingComponent, final View root0, final Object[] bindings) {
        // 0 observed fields; the root in slot 0 is passed to the base class as one of its views
        // rather than kept in a field of this class.
        super(bindingComponent, root0, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the tag mapBindings used to find this view, now that the view is held directly.
        this.contentLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // No variables are declared; any id is accepted and the value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates, so the pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
}
