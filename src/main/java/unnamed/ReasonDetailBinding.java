/*
 * Binds one reason row (an icon, a radio button and a label) to a ReasonDetail given through
 * setReason. It observes nothing, so two dirty bits are enough: 0x1 when setReason runs and 0x2
 * from invalidateAll. When either bit is set, executeBindings writes the reason's message,
 * selected state and image URL into the views. Changes made inside a ReasonDetail after it was set
 * are not shown until setReason is called again or the binding is invalidated.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.ReasonDetail;

public class ReasonDetailBinding extends ReasonItemBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = null;
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ReasonDetailBinding(DataBindingComponent bindingComponent, View root) {
        // INCLUDES and VIEW_IDS are both null, so all four slots come from binding tags. Slot 0 is
        // the root, 1 the ImageView, 2 the TextView and 3 the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ReasonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable local fields is 0, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RadioButton) bindings[3]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectRadio.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Setting 0x2 means the first pass fills the views even before a reason is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 88 is the reason variable id, the same one setReason passes to notifyPropertyChanged.
        // Any other id returns false.
        if (88 == variableId) {
            setReason((ReasonDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bind to reason detail
     */
    @Override
    public void setReason(ReasonDetail reason) {
        this.reason = reason;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flags
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setReason during this pass marks
        // the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = false;
        ReasonDetail reason = this.reason;
        String imageUrl = null;
        String title = null;
        // 0x3 matches either bit. For example, after setReason alone, 0x1 & 0x3 = 1, so the views
        // refresh.
        long dirtyFlagsMix = dirtyFlags & 0x3;
        if (dirtyFlagsMix != 0) {
            // A null reason leaves title and imageUrl null and checked false. These defaults are
            // still written, which blanks the row.
            if (reason != null) {
                title = reason.getMessage();
                checked = reason.getSelected();
                imageUrl = reason.getImageUrl();
            }
        }

        if (dirtyFlagsMix != 0) {
            ImageBindings.loadImageFull(this.icon, imageUrl, null, null, null, false);
            CompoundButtonBindingAdapter.setChecked(this.selectRadio, checked);
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }

}
