/*
 * Data binding for a layout with a barrier, three buttons and a description text. Setters for
 * isEnabled, loading and timerSeconds store the value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits and updates only the views those bits affect.
 * Bits 1, 2 and 4 mark the three variables and 8 marks a full invalidation, and every change to
 * dirtyFlags is synchronized on the instance.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class DescriptionBinding extends TurboHandoffTimerBinding {
    /**
     * Starts with every bit set, so the first executeBindings refreshes all views and
     * hasPendingBindings reports true until then.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; here only the description text is
     * found this way, in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView_description, 5);
    }

    public DescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: slot 0 is the root layout, 1 to 4 are the barrier and buttons, and
        // 5 is the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier)bindings[1], (Button)bindings[2], (Button)bindings[4], (Button)bindings[3], (TextView)bindings[5]);
        // Clears the layout tags mapBindings used to locate these views.
        this.barrier.setTag((String)null);
        this.buttonFinishWait.setTag((String)null);
        this.buttonFinishWaitAndCollect.setTag((String)null);
        this.buttonWaitMore.setTag((String)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((String)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough because every mask in executeBindings (9, 11, 12) includes it,
            // so all views are rebound.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 51, 74 and 63 are the same ids the matching setters pass to notifyPropertyChanged;
        // any other id returns false, and a value of the wrong type throws ClassCastException.
        if (51 == variableId) {
            this.setIsEnabled((Boolean)value);
        } else if (74 == variableId) {
            this.setLoading((Boolean)value);
        } else if (63 == variableId) {
            this.setTimerSeconds((Integer)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setIsEnabled(Boolean value) {
        this.mIsEnabled = value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean value) {
        this.mLoading = value;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setTimerSeconds(Integer value) {
        this.mTimerSeconds = value;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter running during the
            // rebind sets fresh bits for the next pass instead of losing them.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean mIsEnabled = this.mIsEnabled;
        Boolean mLoading = this.mLoading;
        String waitText = null;
        Integer mTimerSeconds = this.mTimerSeconds;
        boolean showWhenIdle = false;
        boolean enabled;
        // Mask 9 is isEnabled (1) or full invalidation (8); safeUnbox turns a null Boolean into
        // false.
        if ((flags & 9L) != 0L) {
            enabled = safeUnbox(mIsEnabled);
        } else {
            enabled = false;
        }

        long loadingFlags = flags & 11L;
        boolean loading;
        boolean notLoading;
        if (loadingFlags != 0L) {
            loading = safeUnbox(mLoading);
            if (loadingFlags != 0L) {
                // Bits 16/32 and 64/128 are local branch markers for loading and not-loading and
                // are never stored back into dirtyFlags.
                flags |= loading ? 32L : 16L;
            }

            notLoading = !loading;
            if ((flags & 11L) != 0L) {
                flags |= notLoading ? 128L : 64L;
            }
        } else {
            loading = false;
            notLoading = false;
        }

        long timerFlags = flags & 12L;
        if (timerFlags != 0L) {
            // Mask 12 is timerSeconds (4) or full invalidation; a null timerSeconds is passed to
            // the format string unchanged.
            waitText = this.buttonWaitMore.getResources().getString(R.string.copy_queue_order_flow_wait, mTimerSeconds);
        }

        // Mask 160 is 32 or 128, and one of them is always set once the loading path ran, so
        // enabled is unboxed even when only loading changed.
        if ((flags & 160L) != 0L) {
            enabled = safeUnbox(mIsEnabled);
        }

        long visibilityFlags = flags & 11L;
        boolean showWhenLoading;
        if (visibilityFlags != 0L) {
            // Example: enabled true and loading false give showWhenIdle true and showWhenLoading
            // false, so finish-wait and wait-more are shown and finish-and-collect is hidden;
            // enabled false hides all three.
            showWhenLoading = loading ? enabled : false;
            if (notLoading) {
                showWhenIdle = enabled;
            }
        } else {
            showWhenLoading = false;
        }

        if ((flags & 9L) != 0L) {
            // The barrier's visibility and the wait-more button's enabled state follow isEnabled
            // alone.
            ViewBinding.setVisibleIf(this.barrier, enabled);
            this.buttonWaitMore.setEnabled(enabled);
        }

        if (visibilityFlags != 0L) {
            ViewBinding.setVisibleIf(this.buttonFinishWait, showWhenIdle);
            ViewBinding.setVisibleIf(this.buttonFinishWaitAndCollect, showWhenLoading);
            ViewBinding.setVisibleIf(this.buttonWaitMore, showWhenIdle);
        }

        if (timerFlags != 0L) {
            TextViewBindingAdapter.setText(this.buttonWaitMore, waitText);
        }

    }
}
