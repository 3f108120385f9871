/*
 * Data binding for one support-request row. The constructor finds the row's views through
 * mapBindings. setRequestSupport or invalidateAll then mark the binding dirty and request a
 * rebind. executeBindings copies the request's status, creation date and id into the views through
 * SupportBindingAdapters. A long of dirty bits, guarded by synchronizing on the binding, records
 * what changed between passes.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.RequestSupport;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class RequestSupportBinding extends TicketStatusItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 4 to 6. Slots 0 to 3 hold the root and the views found through
     * binding tags, seven slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_first, 4);
        sViewsWithIds.put(R.id.textView_open, 5);
        sViewsWithIds.put(R.id.textView_done, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true before the first pass.
     * Value 1 marks a new requestSupport, and value 2 marks a full invalidation.
     */
    private long dirtyFlags = -1;

    public RequestSupportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RequestSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super in the order 6, 4, 5, then 3, 1, 2. The 0 is the observed-field count,
        // which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3], (VectorCompatTextView) bindings[1],
                (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views; setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 2, so the first pass fills every view even if no RequestSupport
        // has been set.
        invalidateAll();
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
            // Replaces all bits with 2 rather than OR-ing them in, which still passes the mask 3
            // check in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 59 is the same id that setRequestSupport sends to notifyPropertyChanged. Any other id
        // returns false.
        if (59 == variableId) {
            setRequestSupport((RequestSupport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequestSupport(RequestSupport requestSupport) {
        this.requestSupport = requestSupport;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one synchronized block means a setRequestSupport
            // that arrives during a pass sets its bit again and triggers another pass, rather than
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RequestSupport requestSupport = this.requestSupport;
        String requestSupportEstado = null;
        String requestSupportFechaCreacion = null;
        String requestSupportIdEntidad = null;
        // Mask 3 covers both bits, so either change rebinds every view. With a null request, all
        // three strings stay null and are still passed to the adapters.
        if ((dirtyFlags & 3) != 0) {
            if (requestSupport != null) {
                requestSupportEstado = requestSupport.getStatus();
                requestSupportFechaCreacion = requestSupport.getCreatedAt();
                requestSupportIdEntidad = requestSupport.getId();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The status drives two adapters, for titleText and divider, while statusText gets the
            // id and the creation date.
            SupportBindingAdapters.setStatusBackground(this.titleText, requestSupportEstado);
            SupportBindingAdapters.setTicketHeader(this.statusText, requestSupportIdEntidad, requestSupportFechaCreacion);
            SupportBindingAdapters.setBackgroundByStatus(this.divider, requestSupportEstado);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
