/*
 * Maps the handshake activity layout to its views without binding any data. A static table assigns
 * five view ids to slots 1 to 5 of the bindings array, with slot 0 holding the root
 * ConstraintLayout. The constructor passes those slots to the superclass. setViewModel stores
 * nothing, and executeBindings only clears the dirty flags, so variable id 118 is accepted but
 * changes no view.
 */
package unnamed;

import com.valvavan.rennenia.databinding.ActivityHandshakeBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.handshake.HandshakeViewModel;
import com.valvavan.rennenia.ui.views.PinView;
import com.valvavan.storekeeper.R;

public class HandshakeBinding extends ActivityHandshakeBinding {

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so bindings read as pending until the first pass clears them.
     */
    private long dirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index that mapBindings fills for that view id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.textView_subtitle, 3);
        sViewsWithIds.put(R.id.item_pinView, 4);
        sViewsWithIds.put(R.id.textView_pin_error, 5);
    }

    public HandshakeBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HandshakeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 5, 3, 2, 1, which must match the superclass
        // constructor's parameter order: pin view, pin error, subtitle, title, toolbar.
        super(bindingComponent, root, 0
                        , (PinView) bindings[4]
                        , (TextView) bindings[5]
                        , (TextView) bindings[3]
                        , (TextView) bindings[2]
                        , (Toolbar) bindings[1])
        ;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(HandshakeViewModel viewModel) {
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            // 0x2 marks a full rebind, which requestRebind then schedules.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        // Returns true for id 118 even though setViewModel keeps nothing.
        if(118 == variableId){
            setViewModel((HandshakeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings(){
        synchronized (this) {
            // No view depends on a variable, so the pass only resets the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }


}
