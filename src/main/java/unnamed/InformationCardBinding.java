/*
 * Data binding for an information card with a CardView root, an action button, an icon, a title
 * and a description. Its one variable is the view model, which setViewModel stores. A click on the
 * action button reaches _internalCallbackOnClick through a ClickHandler made once with source id
 * 1, and that method calls openCheckList on the current view model. executeBindings only attaches
 * the listener, and only on a full invalidation (bit 0x2).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel;
import com.valvavan.storekeeper.R;

public class InformationCardBinding extends InformationCardsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and button in slots 0 and 1 are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.imageView_icon, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.textView_description, 4);
    }

    private long mDirtyFlags;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public InformationCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InformationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll queues the first rebind, because that rebind
        // attaches this listener to the button.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 118 is the binding id of the view model variable
        if (118 == variableId) {
            setViewModel((InformationCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationCardsViewModel viewModel) {
        this.mViewModel = viewModel;
        // executeBindings does not test bit 0x1, so a new view model never reattaches the
        // listener; the click reads mViewModel at the moment it happens.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model changed.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flags set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBinding.setSingleClickListener(this.actionButton, this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View eventParameter) {
        // Read once into a local so the null check and the call see the same object; with no view
        // model the click does nothing.
        InformationCardsViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openCheckList();
        }
    }
}
