/*
 * Binds one VectorCompatTextView root to two variables: enabled, which sets its visibility, and
 * listener, a Kotlin function that runs on click. Each setter stores its value in the base class,
 * sets a dirty bit and requests a rebind. executeBindings reads and clears the bits under the
 * lock. It installs the click listener only when bit 4 is set, and updates visibility when bit 1
 * or bit 4 is set. The ClickCallback method reads the listener when the click happens, so changing
 * the listener needs no rebind for clicks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public class ToggleBindingBaseImpl extends ToggleBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the root is the only view, so nothing beyond slot 0 is mapped.
        sViewsWithIds = null;
    }

    // Dirty flags: 1 = enabled, 2 = listener, 4 = initial binding
    private long mDirtyFlags = -1L;

    private final VectorCompatTextView mTextView;
    private final View.OnClickListener mClickListener;

    public ToggleBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set here, but it still refreshes visibility, because executeBindings
            // tests enabled with mask 5, which is bits 1 and 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once into a local, so the null check and the call use the same reference.
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value)  {
        // 52 is the id setEnabled notifies and 96 is the id setListener notifies. Any other id
        // returns false.
        if (52 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value; null passes through.
            setEnabled((Boolean) value);
        } else {
            if (96 != variableId) {
                return false;
            }
            setListener((Function0<Unit>) value);
        }
        return true;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setListener(Function0<Unit> listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        boolean isEnabled = false;
        // Mask 5 covers bits 1 and 4. Flags of 4 after invalidateAll give 4, so visibility is
        // updated; flags of 2 after setListener give 0, so visibility is left alone.
        long enabledDirty = 5L & dirtyFlags;
        if (enabledDirty != 0L) {
            // safeUnbox turns a null Boolean into false.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        // The click listener is installed only on a full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 4L) != 0L) {
            ViewBinding.setSingleClickListener(mTextView, mClickListener);
        }
        if (enabledDirty != 0L) {
            ViewBinding.setVisibleIf(mTextView, isEnabled);
        }
    }

    private ToggleBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mTextView = (VectorCompatTextView) bindings[0];
        mTextView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to install.
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
