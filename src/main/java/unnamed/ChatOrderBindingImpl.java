/*
 * Connects the order chat item layout to its binding. mapBindings collects the root and the four
 * views with ids into a five-slot array, and the private constructor hands those slots to the
 * superclass typed as its fields. With no variables and no observed fields, setVariable and
 * onFieldChange refuse everything, and a rebind only resets mDirtyFlags. That flag, read and
 * written under the instance lock, is the only state: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binds item_chat_order_detail.xml to ChatOrderBinding. The layout has no variables or
 * expressions: ItemChatOrder fills the views, so executeBindings only clears the dirty flag.
 */
public class ChatOrderBindingImpl extends ChatOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, which is why
        // the array has five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_chat_item, 1);
        sViewsWithIds.put(R.id.imageView_chat_icon, 2);
        sViewsWithIds.put(R.id.textView_description, 3);
        sViewsWithIds.put(R.id.textView_counter, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then makes it 1, so a new binding
     * reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ChatOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (VectorCompatTextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag that mapBindings matched on. setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id belongs to this layout, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
