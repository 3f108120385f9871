/*
 * Concrete data binding for the card list fragment layout. It maps the root RelativeLayout, the
 * refresh layout and the action button by tag, and the recycler and empty-state text by id. It
 * also creates two listener objects that call back into this binding, which forwards those
 * callbacks to the current CardListViewModel. Listeners are attached in executeBindings after
 * invalidateAll; setting the view model marks it dirty but changes no view.
 */
package unnamed;

import com.valvavan.rennenia.databinding.FragmentCardListBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.shoppingCard.CardListViewModel;
import com.valvavan.storekeeper.R;

public class CardListBinding extends FragmentCardListBinding implements RefreshListener.IndexCallback, ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are mapped to slots 3 and 4 of the bindings array; slots 0 to 2 are the tagged views
        // read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_cards, 3);
        sViewsWithIds.put(R.id.textView_no_cards, 4);
    }
    private final RelativeLayout rootLayout;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final View.OnClickListener clickListener;
    // bit 0: view model changed, bit 1: listeners not yet bound
    private long dirtyFlags = -1;

    public CardListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root layout, refresh layout, action button, recycler and empty-state text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[3], (TextView) bindings[4]);
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Both listeners get this binding as their callback target, with ids 1 and 2.
        this.refreshListener = new RefreshListener(this, 1);
        this.clickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 118 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false.
        if (118 == variableId) {
            setViewModel((CardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the listener bit, and that bit is what makes the next executeBindings
            // attach both listeners.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(CardListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags under the lock, so changes made during binding stay for
            // the next pass. Example: after setViewModel alone the copy is 0x1, so no listener is
            // reattached.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBinding.setSingleClickListener(this.actionButton, this.clickListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // localize variables for thread safety
        CardListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Reached from the ClickHandler built with this binding; does nothing while no view
            // model is set.
            viewModel.getGateway();
        }
    }

    @Override
    public final void onPositionSelected(int position) {
        // localize variables for thread safety
        CardListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Reached from the RefreshListener built with this binding; skipped while the view
            // model is null.
            viewModel.getActiveCards();
        }
    }
}
