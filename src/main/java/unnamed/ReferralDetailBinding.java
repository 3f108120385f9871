/*
 * Binds a referrals-by-campaign model to a referral detail layout. setVariable with id 4, or
 * setModel, stores the model, sets dirty bit 0x1, notifies property 4 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock. When either low bit is set,
 * it writes the model's name and two earnings into three text views through ReferralTextFormatter.
 * invalidateAll sets bit 0x2 to force the same pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ReferralDetailBinding extends ReferralsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the header image, guideline and recycler view are found by ID, in slots 4 to 6;
        // slots 1 to 3 hold the three text views the constructor passes on, and slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_header, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.recyclerView_details, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so a new binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ReferralDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReferralDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 outright; because executeBindings tests both bits with one mask, an
                // earlier 0x1 makes no difference.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, telling the caller this binding has no such variable.
            if (4 == variableId) {
                setModel((com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel Model) {
        this.model = Model;
        synchronized (this) {
            // ORed under the lock, so it combines with a pending full invalidation instead of
            // replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together under the lock, so a setModel during the pass sets a new bit
        // and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel model = this.model;
        double modelWhoRefersEarning = 0.0;
        double modelReferralEarning = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the name null and both earnings at 0.0, and these defaults
                // are still written to the views.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.whoRefersEarning
                    modelWhoRefersEarning = model.getWhoRefersEarning();
                    // read model.referralEarning
                    modelReferralEarning = model.getReferralEarning();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ReferralTextFormatter.setTrimmedText(this.label, modelName);
            ReferralTextFormatter.setUserEarning(this.emptyText, modelWhoRefersEarning);
            ReferralTextFormatter.setReferralEarning(this.footerText, modelReferralEarning);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
