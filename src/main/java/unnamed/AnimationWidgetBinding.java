/*
 * Binds an AnimationWidget to two TextViews, writing its button text and its text. setWidget,
 * called directly or through setVariable with id 124, stores the widget, sets dirty bit 1 and
 * requests a rebind. executeBindings later takes and clears the dirty flags under the object lock,
 * then writes both texts whenever bit 1 or bit 2 is set. The private constructor maps three views
 * from the root, clears their tags and calls invalidateAll, so the first pass always writes the
 * texts.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.helpCenter.AnimationWidget;

public class AnimationWidgetBinding extends BaseAnimationWidgetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is set and a binding pass is pending before anything else happens.
     */
    private long mDirtyFlags = -1L;

    public AnimationWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Assigns rather than ORs, which leaves only bit 2; the mask 3 in executeBindings
            // still catches it, so every text is rewritten.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setWidget((AnimationWidget) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWidget(AnimationWidget widget) {
        this.animationWidget = widget;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setWidget during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String widgetButtonText = null;
        AnimationWidget widget = animationWidget;
        String widgetText = null;

        if ((dirtyFlags & 3) != 0) {
            if (widget != null) {
                widgetButtonText = widget.getButtonText();
                widgetText = widget.getText();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.buttonTextView, widgetButtonText);
            TextViewBindingAdapter.setText(this.textView, widgetText);
        }
    }

    private AnimationWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
