/*
 * Binds a saved-cards screen to a MyCardsViewModel, whose only use is the confirm button's click.
 * The button gets one ClickHandler listener, attached on a full rebind, and each click calls
 * sendCardData on whatever view model is set at that moment. dirtyFlags uses 0x1 for a view model
 * change and 0x2 for a full rebind. Both bits are set under a lock and taken and cleared in
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel;

public class MyCardsBinding extends CardsBindingBase implements ClickHandler.ClickCallback {

    public MyCardsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, matching the highest index cast in the private constructor, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // region Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 2 to 5; the constructor casts those same slots, so both must stay
        // in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.dataGateway, 3);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.layout_buttons, 4);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.button_confirm, 5);
    }
    // endregion

    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;

    // region Constructor
    private MyCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
        );
        this.confirmButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One listener per binding, built with this binding as its callback and 1 as its source
        // id. It must exist before invalidateAll so the first pass can attach it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    // endregion

    @Override
    protected boolean onFieldChange(int indx, Object object, int fieldId) {
        switch (indx) {
        }
        return false;
    }

    // region ClickHandler
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so a later setViewModel takes effect without a
        // rebind. With none set, the click does nothing; sourceId is not checked.
        MyCardsViewModel callbackViewModel = viewModel;
        boolean viewModelNotNull = callbackViewModel != null;
        if (viewModelNotNull) {
            callbackViewModel.sendCardData();
        }
    }
    // endregion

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
            // Replaces pending bits with 0x2, the only bit executeBindings acts on.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the id setViewModel reports; any other id returns false.
        if (118 == variableId) {
            setViewModel((MyCardsViewModel) variable);

        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // region Bindings

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Taking and clearing the flags under one lock lets changes during binding set bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The click listener is only bound on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBinding.setSingleClickListener(this.confirmButton, this.clickListener);
        }
    }

    @Override
    public void setViewModel(MyCardsViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x1 is not in executeBindings' mask, so a new view model updates no views; the
            // click handler picks it up on its own.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    // endregion

}
