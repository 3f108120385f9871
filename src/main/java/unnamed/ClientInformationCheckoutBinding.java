/*
 * Keeps a checkout client card in step with a ClientFidelityModel through a dirty-bit cycle.
 * setItem, or setVariable with BR.item, stores the model, sets bit 0x1, notifies BR.item and asks
 * for a rebind; executeBindings takes and clears the bits under the lock and, when 0x1 or 0x2 is
 * set, writes the name, fidelity number and QR visibility. The constructor maps eight slots,
 * clears the bound views' tags and ends with invalidateAll, so one pass always runs.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds a ClientFidelityModel to the client's name and fidelity number, and shows the QR image only
 * when the model has a code. ItemClientFidelity draws the QR and the description.
 */
public class ClientInformationCheckoutBinding extends BaseClientInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    /**
     * Dirty bits: 0x1 marks the item and 0x2 the full rebind raised by invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views, slots 4 to 7 are found by id, slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_description, 4);
        sViewsWithIds.put(R.id.progressBar_qr, 5);
        sViewsWithIds.put(R.id.button_first, 6);
        sViewsWithIds.put(R.id.button_second, 7);
    }

    public ClientInformationCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, one more than the highest index used, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ClientInformationCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Kept here because the base constructor takes only the child views, not the root.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageQr.setTag(null);
        this.textViewFidelityNumber.setTag(null);
        this.textViewName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in
            // executeBindings treats both bits alike.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only BR.item is handled and other ids return false; an object of another type fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            this.setItem((ClientFidelityModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ClientFidelityModel item) {
        // Stored before the dirty bit, so the pass this schedules sees the new item.
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClientFidelityModel item = this.mItem;
        String fullName = null;
        String fidelityNumber = null;
        boolean qrVisible = false;
        // With a null item the defaults stand, so both texts are set to null and qrVisible stays
        // false, hiding the QR.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            fullName = item.getFullName();
            fidelityNumber = item.getFidelityNumber();
            // For example, a model whose isQrEmpty() returns true gives qrVisible false, and false
            // gives true.
            qrVisible = !item.isQrEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewName, fullName);
            TextViewBindingAdapter.setText(this.textViewFidelityNumber, fidelityNumber);
            // The description, progress bar and buttons in slots 4 to 7 are not touched here.
            ViewBinding.setVisibleIf(this.imageQr, qrVisible);
        }
    }
}
