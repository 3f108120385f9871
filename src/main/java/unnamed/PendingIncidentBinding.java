/*
 * Binds a PendingIncidentModel to an incident row: its status list fills the texts container and
 * its report time fills the time text. Bit 0x1 marks a new item and 0x2 a full invalidation.
 * Setting the item or invalidating requests a rebind, and executeBindings reads the model once per
 * pass, since nothing inside it is observed.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.PendingIncidentModel;
import com.valvavan.storekeeper.R;

import java.util.List;

public class PendingIncidentBinding extends PendingIncidentBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 of the 5-slot bindings array are given explicitly for the description text
        // and arrow image; mapBindings fills the rest from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_incident_description, 3);
        sViewsWithIds.put(R.id.imageView_menu_arrow, 4);
    }
    // views
    private final RelativeLayout rootLayout;

    public PendingIncidentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PendingIncidentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.textsContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, and the first pass binds even if no
        // item has been set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 53 must match the id passed to notifyPropertyChanged in setItem.
        if (53 == variableId) {
            setItem((PendingIncidentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PendingIncidentModel Model) {
        this.item = Model;
        synchronized(this) {
            // Setting the same item again still marks it dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingIncidentModel model = this.item;
        String reportTime = null;
        List<String> selectionKeys = null;

        // 0x3 covers both bits. A null model leaves both values null, and null is then passed on
        // to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.statusIncident
                    selectionKeys = model.getStatusIncident();
                    // read model.reportTime
                    reportTime = model.getReportTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Because only setItem and invalidateAll set flags, a change inside the same model
            // object shows only after one of them is called again.
            ViewHelper.addTextViews(this.textsContainer, selectionKeys);
            TextViewBindingAdapter.setText(this.textViewTime, reportTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
