/*
 * Data binding for a layout whose root container and five inner views are found by id through
 * sViewsWithIds and passed to the superclass. It observes nothing: setVariable accepts only
 * property id 1, setResponse stores nothing, and executeBindings only clears the dirty flags, so a
 * rebind changes no view content.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;
import com.rennenia.earnings.models.ActiveCardsResponse;

public class ActiveCardsBinding extends TutorialStepBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work before the first
     * executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_your_account, 1);
        sViewsWithIds.put(R.id.imageView_account, 2);
        sViewsWithIds.put(R.id.view_vertical_divider, 3);
        sViewsWithIds.put(R.id.textView_account_summary, 4);
        sViewsWithIds.put(R.id.textView_account_status, 5);
    }

    public ActiveCardsBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a 6-slot array: slot 0 is the root container and slots 1 to 5 follow
        // the ids registered in the static block.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int propertyId, Object o) {
        boolean result = false;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (1 == propertyId) {
            setResponse((ActiveCardsResponse) o);
            result = true;
        }
        return result;
    }

    public void setResponse(ActiveCardsResponse activeCardsResponse) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private ActiveCardsBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Casts rely on the slot numbers from sViewsWithIds: 2 image, 0 container, 5 and 4 the
        // last two texts, 1 the first text, 3 the divider. A mismatch throws ClassCastException.
        super(dataBindingComponent, root, 0, (ImageView) objects[2], (LinearLayout) objects[0], (TextView) objects[5], (TextView) objects[4], (TextView) objects[1], (View) objects[3]);
        this.container.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }
}
