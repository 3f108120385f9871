/*
 * Data binding for a scrolling layout with an image, a subtitle and an action title, all driven by
 * one Boolean flag. setFlag, or setVariable with the flag's id, stores the flag and marks it
 * dirty. Later the framework calls executeBindings, which snapshots and clears the dirty bits
 * under the lock and then pushes the flag's effects to the views. invalidateAll forces the same
 * pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class ImageAndTextBindingImpl extends ImageAndTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expressions. The map gives them indexes 4 and 5, and
        // mapBindings sizes the array for 6 slots, indexes 0 through 5.
        sViewsWithIds.put(R.id.imageView_schedule, 4);
        sViewsWithIds.put(R.id.textView_subtitle, 5);
    }

    private final ScrollView root;
    /**
     * Bit 0x1 marks a flag change, bit 0x2 a full rebind set by invalidateAll(). Starts at -1 so everything
     * counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ImageAndTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageAndTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter order. Index
        // 0 is not passed up; it is kept here as the ScrollView root.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings pass sets visibility and title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 50 is the flag variable's id. Any other id returns false, so the caller knows the value
        // was not handled. A non-Boolean value throws ClassCastException.
        if (50 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized (this) {
            // OR rather than assign, so a full rebind already pending from invalidateAll is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step. A setFlag that arrives during a pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = this.flag;
        boolean idStreakBoolean = false;
        String actionViewResourcesGetStringIdSlotsStreakTutorial7TitleActionViewResourcesGetStringIdSlotsTutorial7Title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null flag into false. With no flag set, setVisibleIf receives
            // false and the action view gets the slots_tutorial_7_title string.
            idStreakBoolean = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x3L) != 0) {
                if (idStreakBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            actionViewResourcesGetStringIdSlotsStreakTutorial7TitleActionViewResourcesGetStringIdSlotsTutorial7Title = ((idStreakBoolean) ? (actionView.getResources().getString(R.string.slots_streak_tutorial_7_title)) : (actionView.getResources().getString(R.string.slots_tutorial_7_title)));
        }
        // Either bit triggers the update. For example, 0x1 after setFlag and 0x2 after
        // invalidateAll both give a nonzero result against the mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBinding.setVisibleIf(this.imageView, idStreakBoolean);
            ViewBinding.setVisibleIf(this.subtitleView, idStreakBoolean);
            TextViewBindingAdapter.setText(this.actionView, actionViewResourcesGetStringIdSlotsStreakTutorial7TitleActionViewResourcesGetStringIdSlotsTutorial7Title);
        }
    }
}
