/*
 * Binds two nullable Integers to a row: first is shown as text in the view handed to the
 * superclass, and second is passed to valueText. Setters store the value, mark a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose input changed.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IntegerBinding extends PriceDifferenceImageModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, so the binding reports pending work before its first pass. Bit
     * 0x1 is first, 0x2 is second and 0x4 is a full refresh.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView valueText;

    public IntegerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags instead of ORing them, but 0x4 alone makes both masks in
                // executeBindings true.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter; any other id returns false without touching state.
        if (34 == variableId) {
            setFirst((Integer) variable);
        }
        else if (62 == variableId) {
            setSecond((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirst(@Nullable Integer First) {
            this.first = First;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // Several setter calls made before the rebind runs merge into one executeBindings pass,
        // because they only OR bits.
        super.requestRebind();
    }
    @Override
    public void setSecond(@Nullable Integer Second) {
            this.second = Second;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter that races with this pass sets
            // bits for the next pass instead of having them wiped.
            this.dirtyFlags = 0;
        }
        java.lang.Integer first = this.first;
        int androidDatabindingViewDataBindingSafeUnboxSecond = 0;
        java.lang.Integer second = this.second;
        java.lang.String firstToString = null;

        // Mask 0x5 means first changed or a full refresh; a null first leaves the text null.
        if (((dirtyFlags & 0x5L) != 0) && (first) != (null)) {

                // read first.toString()
                firstToString = first.toString();
        }
        // safeUnbox turns a null second into 0.
        if (((dirtyFlags & 0x6L) != 0)) {

                // read ViewDataBinding.safeUnbox(second)
                androidDatabindingViewDataBindingSafeUnboxSecond = ViewDataBinding.safeUnbox(second);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.valueText.setText(androidDatabindingViewDataBindingSafeUnboxSecond);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, firstToString);
        }
    }

    private IntegerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings located three views: index 0 is the root layout, index 1 goes to the
        // superclass and index 2 is valueText.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate these views.
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
