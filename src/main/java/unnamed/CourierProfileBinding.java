/*
 * Data binding for a screen that includes a nested ViewNewProfileBinding and a RecyclerView, and
 * forwards its CourierProfileViewModel into that nested binding. Changes are tracked as bits in
 * mDirtyFlags: 1 for the included binding, 2 for the view model and 4 for a full invalidate.
 * setViewModel registers the model in local field slot 1, sets bit 2 and requests a rebind.
 * executeBindings then passes the model down only when bit 2 or bit 4 is set, and it runs the
 * nested binding on every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.storekeeper.R;

public class CourierProfileBinding extends CourierProfileBindingBase {
    /**
     * Three slots: the root at 0, the included view_new_profile layout at 1 and the RecyclerView
     * at 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the first executeBindings pushes the view model into the included
     * binding.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container;

    static {
        sIncludes.setIncludes(0, new String[]{"view_new_profile"}, new int[]{1}, new int[]{R.layout.view_new_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_profile, 2);

    }

    public CourierProfileBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(CourierProfileViewModel courierProfileViewModel, int fieldId) {
        // Only field id 0, the all-properties notice, marks the model dirty. Other property ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfile(ViewNewProfileBinding courierProfileBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // also runs it.
        if (profileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing clears bits 1 and 2. Bit 4 alone still passes the
            // (dirtyFlags & 6) test, so the view model is sent again.
            mDirtyFlags = 4L;
        }
        // The included binding is invalidated as well, so both refresh in the same pass.
        profileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration slots: 0 for the included binding and 1 for the
        // view model registered in setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeProfile((ViewNewProfileBinding) object, fieldId);
            case 1:
                return onChangeViewModel((CourierProfileViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int propertyId, Object o) {
        boolean result = false;
        // 84 is the view model's property id here, and the same id is passed to
        // notifyPropertyChanged in setViewModel.
        if (84 == propertyId) {
            setViewModel((CourierProfileViewModel) o);
            result = true;
        }
        return result;
    }

    @Override
    public void setViewModel(CourierProfileViewModel courierProfileViewModel) {
        // Registering in slot 1 replaces any earlier model's registration, so only the current
        // model's changes reach onChangeViewModel.
        updateRegistration(1, courierProfileViewModel);
        this.viewModel = courierProfileViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CourierProfileViewModel viewModel = this.viewModel;
        // 6 is bit 2 (model set or changed) plus bit 4 (invalidateAll). For example, a change from
        // the included binding alone sets only bit 1, so the model is not re-sent, but the
        // included binding still executes.
        if ((dirtyFlags & 6L) != 0L) {
            profileBinding.setViewModel(viewModel);
        }
        // Runs the included binding's pending work on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(profileBinding);
    }

    private CourierProfileBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 2, (RecyclerView) objects[2], (ViewNewProfileBinding) objects[1]);
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        // The child is linked before invalidateAll schedules the first pass.
        setContainedBinding(profileBinding);
        setRootTag(root);
        invalidateAll();
    }
}
