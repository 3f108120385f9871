/*
 * Binds an info dialog whose message text is built from a Double. setValue, under binding id 17,
 * stores the value, marks bit 1 and requests a rebind. executeBindings then unboxes the value and
 * passes it to OrderViewBindings.setDebtText for the message TextView. The other views come from
 * the parent class; the message view in slot 1 is the only one this class binds.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class InfoDialogBinding extends DoubleValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final TextView messageText;
    /**
     * -1 keeps everything pending until the first executeBindings resets it.
     */
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_info_dialog, 2);
        sViewsWithIds.put(R.id.textView_understood, 3);
    }

    public InfoDialogBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InfoDialogBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, 0, (LinearLayout) objArr[2], (LinearLayout) objArr[0], (TextView) objArr[3]);
        this.container.setTag(null);
        this.messageText = (TextView) objArr[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full invalidation. executeBindings masks with 3, so either this bit or
            // bit 1 (a new value) rebinds the message.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than 17 returns false, so the value is not set here.
        if (17 != i) {
            return false;
        }
        setValue((Double) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        double d = 0.0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Double debtAmount = this.value;
        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2 is non-zero, so the text
        // is set even if no value was ever given; safeUnbox turns a null Double into 0.0.
        long j = flags & 3;
        if (j != 0) {
            d = ViewDataBinding.safeUnbox(debtAmount);
        }
        if (j != 0) {
            OrderViewBindings.setDebtText(this.messageText, d);
        }
    }

    @Override
    public void setValue(Double d) {
        this.value = d;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
