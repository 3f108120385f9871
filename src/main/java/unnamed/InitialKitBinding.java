/*
 * Concrete data binding for the initial kit screen. It maps nine views, including an included
 * toolbar, and keeps a loading layout and a bag layout in opposite visibility, driven by the view
 * model's loading LiveData. Changes set bits in mDirtyFlags under a lock. executeBindings takes
 * and clears those bits, then updates only the parts they mark, and also runs the toolbar's
 * bindings. A click handler on the action button calls the view model's loadInformation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.profile.InitialKitViewModel;
import com.valvavan.storekeeper.R;

public class InitialKitBinding extends ActivityKitInitialBinding
        implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Room for nine bound views; slot 0 (the root) includes the view_toolbar layout, and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[]{"view_toolbar"},
                new int[]{4},
                new int[]{R.layout.view_toolbar});
        // Views that have ids but no binding expressions get slots 5 to 8, so mapBindings can
        // still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.textView_help, 7);
        sViewsWithIds.put(R.id.textView_title_message, 8);
    }

    /**
     * Bits: 1 is toolbar changed, 2 is loading LiveData changed, 4 is new view model, 8 is full
     * invalidation. Starting at -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    private final ConstraintLayout bagLayout;
    private final Button actionButton;

    private final View.OnClickListener callback;

    public InitialKitBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds));
    }

    private boolean onShowLoadingChanged(final LiveData<Boolean> loading,
            final int fieldId) {
        // Field id 0 is the data-binding value for a change to the whole object; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(final ViewToolbarBinding toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has dirty bits or the included toolbar has pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return viewToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8. The mask 14 in executeBindings includes 8, so a full invalidation
            // still refreshes the visibility and also reattaches the click listener.
            mDirtyFlags = 8;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, and field 1 is the loading LiveData registered in
        // executeBindings; each sets its own dirty bit.
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
            }
            case 1: {
                return onShowLoadingChanged((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the toolbar so LiveData inside it is observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        InitialKitViewModel viewModel = this.viewModel;
        // Despite its name, viewModelNull is true when a view model is present, so clicks do
        // nothing while none is set.
        boolean viewModelNull = (viewModel != null);
        if (viewModelNull) {
            viewModel.loadInformation();
        }
    }

    // 118 is the binding variable id of the view model
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding did not take the variable.
        if (118 == variableId) {
            setViewModel((InitialKitViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InitialKitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks the view model as new. notifyPropertyChanged then tells listeners on
            // variable 118, and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during
        // binding sets new bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowLoading = false;
        boolean viewModelDbBindingShowLoading = false;
        LiveData<Boolean> viewModelLoading = null;
        InitialKitViewModel viewModel = this.viewModel;

        // 14 is 2 | 4 | 8: the loading value changed, a new view model was set, or everything was
        // invalidated.
        if ((dirtyFlags & 14) != 0) {


            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading3();
            }
            // Moves the observation in slot 1 to the current LiveData, or drops it when it is
            // null; later value changes come back through onFieldChange case 1.
            updateLiveDataRegistration(1, viewModelLoading);


            // safeUnbox turns a null LiveData or null value into false, so loading hidden and bag
            // shown is the default.
            viewModelShowLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // The bag layout is always shown exactly when the loading layout is hidden.
            viewModelDbBindingShowLoading = ViewDataBinding.safeUnbox(!viewModelShowLoading);
        }

        if ((dirtyFlags & 14) != 0) {

            ViewBinding
                    .setVisibleIf(this.loadingLayout, viewModelShowLoading);
            ViewBinding
                    .setVisibleIf(this.bagLayout, viewModelDbBindingShowLoading);
        }
        // Only a full invalidation, including the one in the constructor, attaches the click
        // listener, so setting a view model alone does not reattach it.
        if ((dirtyFlags & 8) != 0) {

            ViewBinding.setSingleClickListener(this.actionButton, this.callback);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.viewToolbar);
    }

    private InitialKitBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Field count 2 covers the toolbar and the loading LiveData. The mapped views are cast
        // from their slots in the order the parent constructor takes them.
        super(bindingComponent,
                root,
                2,
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (ViewToolbarBinding) bindings[4]);
        // Tags used during mapping are cleared now that the views have been found.
        this.loadingLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bagLayout = (ConstraintLayout) bindings[2];
        this.bagLayout.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        // Links the toolbar binding to this one so that its changes and rebinds go through this
        // binding.
        setContainedBinding(viewToolbar);
        setRootTag(root);

        // Source id 1 identifies the action button when the handler calls
        // _internalCallbackOnClick.
        callback = new ClickHandler(this,
                1);
        // Called last, after every field is set, so the first executeBindings runs every branch.
        invalidateAll();
    }
}
