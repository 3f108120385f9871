/*
 * Binds one TextView from an ItemTextIncentiveModel. setItemModel sets dirty bit 1 and
 * invalidateAll sets bit 2. Either bit makes executeBindings apply the text, start drawable,
 * gravity and four paddings. A null model gives null text, no drawable, gravity 0 and zero
 * paddings. A model with null padding keeps its text and gravity but zeroes all paddings.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.components.widgets.model.SpacingSimpleTextView;

public class SpacingTextViewBindingImpl extends SpacingTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public SpacingTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view itself is the TextView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SpacingTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Set before invalidateAll, which replaces it with 2.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int paddingRight;
        int paddingLeft;
        int paddingBottom;
        Drawable path;
        // paddingTop and rect start at defaults because only the non-null branches assign them;
        // the other paddings are set on every path.
        int paddingTop = 0;
        SpacingSimpleTextView rect = null;
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change arriving during the apply step
            // marks the binding dirty again instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemTextIncentiveModel itemTextIncentiveModel = this.itemModel;

        String textIncentiveModel = null;
        int gravity = 0;
        // Mask 3 covers bit 1 (model set) and bit 2 (full invalidate). Example: after only
        // setItemModel, dirtyFlags is 1, and 1 & 3 is non-zero, so the views update.
        long directionVar = dirtyFlags & 3L;
        if (directionVar != 0L) {
            if (itemTextIncentiveModel != null) {
                path = itemTextIncentiveModel.getDrawableStart();
                rect = itemTextIncentiveModel.getPadding();
                textIncentiveModel = itemTextIncentiveModel.getContent();
                gravity = itemTextIncentiveModel.getGravity();
            } else {
                // With no model, text stays null and gravity 0; rect stays null, so the paddings
                // fall to zero below.
                path = null;
            }

            if (rect != null) {
                paddingRight = rect.getSpacingRight();
                paddingLeft = rect.getSpacingLeft();
                paddingBottom = rect.getSpacingBottom();
                paddingTop = rect.getSpacingTop();
            } else {
                paddingBottom = 0;
                paddingLeft = 0;
                paddingRight = 0;
            }
        } else {
            path = null;
            paddingBottom = 0;
            paddingLeft = 0;
            paddingRight = 0;
        }

        if (directionVar != 0L) {
            TextViewBindingAdapter.setText(this.textView, textIncentiveModel);
            TextViewBindingAdapter.setDrawableStart(this.textView, path);
            this.textView.setGravity(gravity);
            ViewBindingAdapter.setPaddingTop(this.textView, paddingTop);
            ViewBindingAdapter.setPaddingLeft(this.textView, paddingLeft);
            ViewBindingAdapter.setPaddingRight(this.textView, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textView, paddingBottom);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Only the itemModel id is accepted; any other id returns false and changes nothing.
        if (BR.itemModel == variableId) {
            this.setItemModel((ItemTextIncentiveModel) object);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItemModel(ItemTextIncentiveModel sourceVariable) {
        this.itemModel = sourceVariable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Listeners are notified before the rebind is scheduled.
        this.notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }
}
