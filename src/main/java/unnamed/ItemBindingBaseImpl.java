/*
 * Data binding class for an item row that shows a FifoInstruction's icon, title and message.
 * setInstruction() records the instruction, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll() sets bit 0x2. executeBindings() takes and clears the flags under the lock, then
 * pushes the icon URL, title and message into the three views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.courierorders.models.FifoInstruction;

public class ItemBindingBaseImpl extends ItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * There is no id map, so all four slots are filled from the views' binding tags, which the
     * constructor then clears.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ItemBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0, (ImageView) data[1],
                (TextView) data[3],
                (TextView) data[2]);
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) data[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, while 0x1 is the instruction bit; executeBindings() acts when either is
            // set, via mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the binding id of the instruction variable
        if (24 == variableId) {
            // A value of another type fails here with ClassCastException; any other id makes the
            // method return false.
            setInstruction((FifoInstruction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInstruction(FifoInstruction instruction) {
        this.instruction = instruction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property 24 is the same id that setVariable() accepts, so observers of that property
        // hear the change.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setInstruction() that runs during the
            // update sets its bit again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String iconUrl = null;
        String title = null;
        // The instruction is read once, so all three views come from the same object even if it is
        // replaced meanwhile.
        FifoInstruction iconUrl1 = instruction;
        String textSecondary = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null instruction leaves all three values null, which clears both texts and
                // passes a null URL to loadImage.
                if (iconUrl1 != null) {
                    iconUrl = iconUrl1.getIconUrl();
                    title = iconUrl1.getTitle();
                    textSecondary = iconUrl1.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.iconView, iconUrl, null, null, null, false);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, textSecondary);
        }
    }
}
