/*
 * Data binding for a layout with two buttons, two images and three texts. The constructor maps the
 * inflated views into an 8-slot array, with slot 0 the ScrollView root, and hands the slots to
 * ButtonsRowBinding. The one variable, handler, is stored by setHandler, which marks it dirty.
 * executeBindings then takes the dirty bits under the lock and attaches handler to both buttons.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CreateAccountBinding extends ButtonsRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view,
     * so the ids use slots 1 through 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_ellipse, 1);
        sViewsWithIds.put(R.id.imageView_orange_shape, 2);
        sViewsWithIds.put(R.id.textView_welcome, 3);
        sViewsWithIds.put(R.id.textView_create_new_account, 4);
        sViewsWithIds.put(R.id.textView_correct_data, 5);
        sViewsWithIds.put(R.id.button_create_new_account, 6);
        sViewsWithIds.put(R.id.button_return_and_correct, 7);
    }
    /**
     * Starts as -1, with every bit set, so a binding counts as pending until its first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView rootLayout;

    public CreateAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreateAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views ordered by their id names sorted alphabetically, not by
        // slot, so the indices here jump, for example 6, 7, 1, 2.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which attaches the current handler, null at this point, to
        // both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; 0x1 marks a new handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 180 is the binding id of handler. Any other id returns false.
        if (180 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(View.OnClickListener Handler) {
        // mHandler is stored first so that executeBindings, which reads it after clearing the
        // flags, sees the new listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a setHandler call during
            // this pass sets its bit again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        // Both buttons send their clicks to handler (android:onClick="@{handler}").
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setOnClickListener(handler);
            this.secondaryButton.setOnClickListener(handler);
        }
    }
}
