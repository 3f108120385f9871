/*
 * Binds a profile layout to a MyProfileViewModel: the profile name LiveData fills a text view, and
 * the profile picture LiveData is loaded into an image view with a null placeholder argument.
 * Changes come in as dirty bits through onFieldChange, setViewModel and invalidateAll.
 * executeBindings clears the bits, re-reads and re-registers only the LiveData whose masks match,
 * and then runs the toolbar and error-message includes.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.profile.MyProfileViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class MyProfileBindingImpl extends MyProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 error-message include, 2 toolbar include, 4 name LiveData, 8 picture LiveData, 16
     * view model, 32 full rebind. Starting at -1 leaves everything pending.
     */
    private long dirtyFlags = -1L;

    public MyProfileBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange helper reacts only to field id 0, setting its bit and returning true; other
     * ids return false with the flags untouched. onChangeTitle serves slot 0, the error-message
     * include.
     */
    private boolean onChangeTitle(ErrorMessageBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
         return false;
    }

    /**
     * Slot 1 is the toolbar include.
     */
    private boolean onChangeList(ViewToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, handled here, holds the profile picture LiveData.
     */
    private boolean onChangeSubtitle(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 2, handled here, holds the profile name LiveData.
     */
    private boolean onChangeHeader(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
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
        if (layoutMessageError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in both apply masks, 52 and 56, so the next pass re-reads and rewrites both
            // the name and the picture.
            dirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        layoutMessageError.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ErrorMessageBinding) object, fieldId);
            case 1:
                return onChangeList((ViewToolbarBinding) object, fieldId);
            case 2:
                return onChangeHeader((LiveData<String>) object, fieldId);
            case 3:
                return onChangeSubtitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutMessageError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 120 is routed to setViewModel and BR.listener to setListener; any other id
        // returns false.
        if (120 == variableId) {
            setViewModel((MyProfileViewModel) variable);
            return true;
        }
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        // Only kept for the screen: no view of this layout reads it.
        this.listener = listener;
        notifyPropertyChanged(BR.listener);
    }

    @Override
    public void setViewModel(MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in both masks, so a new view model rebinds the name and the picture.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes made during the pass for the
            // next one.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MyProfileViewModel viewModel = this.viewModel;
        LiveData<String> profileName = null;
        String cond = null;
        LiveData<String> profilePic = null;
        String cond2 = null;
        // 60 is the union of 52 (name: bits 4, 16, 32) and 56 (picture: bits 8, 16, 32). Example:
        // a picture change sets bit 8; 8 & 56 reloads the image, while 8 & 52 is zero, so the name
        // text is left as is.
        if ((localDirtyFlags & 60) != 0) {
            if ((localDirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    profileName = viewModel.getProfileName();
                }
                // Registering slot 2 makes later name changes set bit 4; without a view model the
                // text stays null.
                updateLiveDataRegistration(2, profileName);
                if (profileName != null) {
                    cond = profileName.getValue();
                }
            }
            if ((localDirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    profilePic = viewModel.getProfilePic();
                }
                updateLiveDataRegistration(3, profilePic);
                if (profilePic != null) {
                    cond2 = profilePic.getValue();
                }
            }
        }
        if ((localDirtyFlags & 56) != 0) {
            // cond2 is null when there is no view model or no value.
            ImageBindings.loadImageWithPlaceholder(profileImage, cond2, null);
        }
        if ((localDirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(profileNameText, cond);
        }

        // Includes run on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(layoutMessageError);
    }

    private MyProfileBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 4 is the number of observed slots; bindings slots 3 and 4 are the includes declared in
        // the static block.
        super(component, view, 4, (ImageView) bindings[1], (ErrorMessageBinding) bindings[4],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (VectorCompatTextView) bindings[2],
                (ViewToolbarBinding) bindings[3]);
        profileImage.setTag(null);
        setContainedBinding(layoutMessageError);
        rootLayout.setTag(null);
        profileNameText.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(view);
        invalidateAll();
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root, slot 0, includes the toolbar at slot 3 and the error message at slot 4; the
        // RecyclerView is found by id into slot 5.
        sIncludes.setIncludes(0, new String[]{"view_toolbar", "view_error_message"}, new int[]{3, 4}, new int[]{R.layout.view_toolbar, R.layout.view_error_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_profile, 5);
    }



}
