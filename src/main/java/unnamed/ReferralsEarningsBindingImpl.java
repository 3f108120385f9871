/*
 * Binds a referrals earnings item to a ReferralsEarnings value. setReferralsEarnings stores the
 * value, marks it dirty and requests a rebind. executeBindings then passes it to
 * ReferralBinder.bindReferralEarnings for the label. Nothing is observed, so only a new value or a
 * full invalidation causes a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.referrals.ReferralsEarnings;
import com.valvavan.storekeeper.R;

public class ReferralsEarningsBindingImpl extends ReferralsEarningsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imageView_call is found by id, in slot 2; slot 1 holds the bound label and slot 0
        // the root.
        sViewsWithIds.put(R.id.imageView_call, 2);
    }
    private final RelativeLayout mRoot;

    public ReferralsEarningsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReferralsEarningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a new ReferralsEarnings; executeBindings tests
                // 0x3, so either bit rebinds the label.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only this variable id, the same one notified in setReferralsEarnings; any other
        // id returns false.
        if (60 == variableId) {
            setReferralsEarnings((ReferralsEarnings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferralsEarnings(ReferralsEarnings referralsEarnings) {
        this.referralsEarnings = referralsEarnings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
        // The field is read after the flags are cleared, so a value set during this pass is also
        // picked up by the pass it triggers.
        com.valvavan.rennenia.network.models.referrals.ReferralsEarnings referralsEarnings = ReferralsEarningsBindingImpl.this.referralsEarnings;
        if ((dirtyFlags & 0x3L) != 0) {

            // referralsEarnings can still be null here, for example on the first pass after
            // construction before any value is set.
            ReferralBinder.bindReferralEarnings(this.label, referralsEarnings);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
