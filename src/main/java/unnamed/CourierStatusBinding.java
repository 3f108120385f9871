/*
 * Data binding that shows two earnings amounts from a ReferralEarnings view model in the inherited
 * title and value text views. setViewModel sets bit 1 of dirtyFlags, and invalidateAll sets the
 * flags to 2; both then request a rebind. executeBindings takes and clears the flags under the
 * object lock. When either bit of 3 is set, it reads both earnings, using 0.0 when there is no
 * model, and passes them to ReferralTextFormatter.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CourierStatusBinding extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public CourierStatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three views, which the private constructor reads as root layout,
        // title and value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        // 21 is the only variable id handled. Any other id returns false, so the caller knows the
        // value was not taken.
        if (21 == variableId) {
            setViewModel((ReferralEarnings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReferralEarnings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change made during binding sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ReferralEarnings viewModel = this.viewModel;
        double userEarning = 0.0;

        double progress = 0.0;
        long dirtyFlags2 = dirtyFlags & 3;

        if (dirtyFlags2 != 0) {
            if (viewModel != null) {
                progress = viewModel.getReferralEarning();
                userEarning = viewModel.getWhoRefersEarning();
            }
        }
        if (dirtyFlags2 != 0) {
            ReferralTextFormatter.setUserEarning(this.titleView, userEarning);
            ReferralTextFormatter.setProgressEarning(this.valueView, progress);
        }
    }

    private CourierStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // -1 sets every bit. invalidateAll below then replaces it with 2, so the first pass still
        // binds.
        dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
