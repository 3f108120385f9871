/*
 * Data binding for a LinearLayout root with close and company images, a title, a rating bar, an
 * options list and a send button. It declares no variables or expressions, so the dirty flags only
 * track a pending rebind, which executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class RatingOptionsBindingImpl extends RatingOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six views take slots 1 to 6, and slot 0 holds the root layout.
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.imageView_company, 2);
        sViewsWithIds.put(R.id.textview_title, 3);
        sViewsWithIds.put(R.id.rating, 4);
        sViewsWithIds.put(R.id.optionsList, 5);
        sViewsWithIds.put(R.id.button_send, 6);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public RatingOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RatingOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, not slot order: the button in slot 6, the
        // images in slots 1 and 2, the options list in slot 5, the rating bar in slot 4 and the
        // title in slot 3.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.valvavan.components.ui.basic.options.OptionListCompose) bindings[5]
                , (com.valvavan.components.ui.basic.ratingbar.RatingBarCompose) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // All bits are set until invalidateAll narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared now that mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a rebind just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
