/*
 * Binds a delivery-reception screen: the public constructor maps the root's views into six slots,
 * a view model arrives through setVariable or setViewModel, and executeBindings applies the work
 * recorded in dirtyFlags. Bit 0x1 marks a toolbar change, 0x2 a new view model and 0x4 a full
 * rebind, the only bit that installs the click listener and evidence text. A deliver-button click
 * reaches _internalCallbackOnClick and calls deliverInReception on the current view model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel;
import com.valvavan.storekeeper.R;

public class DeliverReceptionBinding extends AbstractDeliverReceptionBinding implements ClickHandler.ClickCallback {

    private final View.OnClickListener clickCallback;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray VIEW_IDS;

    static {
        // The root is slot 0; the included view_toolbar fills slot 3 and the two ids below fill
        // slots 4 and 5 of the six-slot bindings array.
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView_take_photo_reception, 4);
        VIEW_IDS.put(R.id.imageView_deliver_reception, 5);
    }
    private final RelativeLayout rootLayout;

    public DeliverReceptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                INCLUDED_LAYOUTS,
                VIEW_IDS));
    }

    private DeliverReceptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Button) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (ViewToolbarBinding) bindings[3]
        );
        // Tags used to locate these views are cleared once they are mapped.
        this.deliverButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.evidenceText.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onChangeToolbar(ViewToolbarBinding oldToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x4, the one bit executeBindings checks; the
            // toolbar is invalidated too so it rebinds in the same pass.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DeliverReceptionViewModel viewModel = this.viewModel;

        boolean javaLangObjectNull;
        // viewModel != null
        javaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (javaLangObjectNull) {



            viewModel.deliverInReception();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the id this binding uses for its view model, the same one notified in
        // setViewModel; any other id returns false.
        if (118 == variableId) {
            setViewModel((DeliverReceptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeliverReceptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // No step in executeBindings is keyed on 0x2, and the click handler reads viewModel
            // when clicked, so a new model takes effect without rebinding views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flags set during binding for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setSingleClickListener(this.deliverButton, this.clickCallback);
            ImageBindings.setHtmlResource(this.evidenceText, R.string.support_deliver_order_evidence);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
