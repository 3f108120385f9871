/*
 * Data binding for a courier profile layout: it pushes a CourierProfileViewModel's short name,
 * first name, email, phone and level icon into views and routes three icon clicks back to the view
 * model. One long of dirty bits is shared: change callbacks and setViewModel set bits,
 * invalidateAll requests a full refresh, and executeBindings takes and clears the bits under the
 * lock, then refreshes only the views whose masks match. Observables are re-registered by slot (0
 * name, 1 email, 2 view model, 3 phone, 4 level icon) during each pass, so a new view model's
 * fields replace the old subscriptions.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class CourierProfileBindingImpl extends ViewNewProfileBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener saveClickListener;
    /**
     * Bits: 1 name field, 2 email field, 4 view model, 8 phone field, 16 level-icon LiveData, 32
     * full refresh; the initial -1 has every bit set until the constructor's invalidateAll
     * replaces it with 32.
     */
    private long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Only the toolbar is registered by id, at index 8, the last of the nine views that
        // mapBindings collects.
        viewsWithIds.put(R.id.toolbar, 8);
    }

    public CourierProfileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange method sets its own dirty bit only for field id 0 and returns true to report
     * the change as handled; any other id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModel(CourierProfileViewModel courierProfileViewModel, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                long j = this.dirtyFlags | 4;
                this.dirtyFlags = j;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailField(ObservableField<String> viewState, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                long j = this.dirtyFlags | 2;
                this.dirtyFlags = j;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameField(ObservableField<String> onClickListener, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                long j = this.dirtyFlags | 1;
                this.dirtyFlags = j;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneField(ObservableField<String> onClickListener, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                long j = this.dirtyFlags | 8;
                this.dirtyFlags = j;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListField(MutableLiveData<String> mutableLiveData, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                long j = this.dirtyFlags | 16;
                this.dirtyFlags = j;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit counts as pending, including one set by a change that arrived while
     * executeBindings was running.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 32 instead of ORing it in; because every view mask below includes
     * 32, the next pass refreshes every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Maps the observable slot i2 to its handler; slots must match the updateRegistration calls in
     * executeBindings and setViewModel, and the casts rely on each slot holding the type
     * registered there.
     */
    @Override
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            return false;
                        }
                        return onChangeListField((MutableLiveData<String>) obj, i3);
                    }
                    return onChangePhoneField((ObservableField<String>) obj, i3);
                }
                return onChangeViewModel((CourierProfileViewModel) obj, i3);
            }
            return onChangeEmailField((ObservableField<String>) obj, i3);
        }
        return onChangeNameField((ObservableField<String>) obj, i3);
    }

    /**
     * Click ids match the ClickHandler instances made in the constructor: 1 (editIcon) shows the
     * photo dialog, 2 (cancelIcon) closes the profile menu, 3 (saveIcon) opens settings; with a
     * null view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i2, View view) {
        boolean z2 = false;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    CourierProfileViewModel courierProfileViewModel = this.viewModel;
                    if (courierProfileViewModel != null) {
                        z2 = true;
                    }
                    if (z2) {
                        courierProfileViewModel.openSettings();
                    }
                }
            } else {
                CourierProfileViewModel courierProfileViewModel2 = this.viewModel;
                if (courierProfileViewModel2 != null) {
                    z2 = true;
                }
                if (z2) {
                    courierProfileViewModel2.closeProfileMenu();
                }
            }
        } else {
            CourierProfileViewModel courierProfileViewModel3 = this.viewModel;
            if (courierProfileViewModel3 != null) {
                z2 = true;
            }
            if (z2) {
                courierProfileViewModel3.showPhotoDialog();
            }
        }
    }

    @Override
    public boolean setVariable(int i2, Object obj) {
        // 84 is the variable id for the view model; this binding accepts no other variable and
        // returns false for every other id.
        if (84 == i2) {
            setViewModel((CourierProfileViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CourierProfileViewModel courierProfileViewModel) {
        // Slot 2 is pointed at the new view model before bit 4 is set, so changes on the previous
        // view model stop dirtying this binding.
        updateRegistration(2, courierProfileViewModel);
        this.viewModel = courierProfileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets its bit
        // again and waits for a later pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CourierProfileViewModel courierProfileViewModel = this.viewModel;
        long j2 = 63 & j;
        if (j2 != 0) {
            // Each mask combines a source bit with 4 (view model) and 32 (full refresh): 36 short
            // name, 37 name (1), 38 email (2), 44 phone (8), 52 level icon (16). For example, an
            // email change alone gives j = 2, so only the email branch reads its field and only
            // emailText is set; the other strings stay null and their views are left alone.
            if ((j & 36) != 0) {
                if (courierProfileViewModel != null) {
                    str5 = courierProfileViewModel.getShortName();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            if ((j & 37) != 0) {
                ObservableField nameField = courierProfileViewModel != null ? courierProfileViewModel.getFirstName() : null;
                updateRegistration(0, nameField);
                if (nameField != null) {
                    str3 = (String) nameField.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 38) != 0) {
                ObservableField emailField = courierProfileViewModel != null ? courierProfileViewModel.getEmail() : null;
                updateRegistration(1, emailField);
                if (emailField != null) {
                    str2 = (String) emailField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 44) != 0) {
                ObservableField phoneField = courierProfileViewModel != null ? courierProfileViewModel.getPhone() : null;
                updateRegistration(3, phoneField);
                if (phoneField != null) {
                    str4 = (String) phoneField.get();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((j & 52) != 0) {
                LiveData listData = courierProfileViewModel != null ? courierProfileViewModel.getLevelIcon() : null;
                updateLiveDataRegistration(4, listData);
                if (listData != null) {
                    str = (String) listData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
        }
        // Listeners are attached only on a full refresh, bit 32, which this class sets only in
        // invalidateAll.
        if ((j & 32) != 0) {
            ViewBinding.setSingleClickListener(this.editIcon, this.editClickListener);
            ViewBinding.setSingleClickListener(this.cancelIcon, this.cancelClickListener);
            ViewBinding.setSingleClickListener(this.saveIcon, this.saveClickListener);
        }
        if ((52 & j) != 0) {
            ImageBindings.loadImageFull(this.photoImage, str, null, null, null, false);
        }
        // The phone string is passed to loadImageWithPlaceholder for saveIcon.
        if ((j & 44) != 0) {
            ImageBindings.loadImageWithPlaceholder(this.saveIcon, str4, null);
        }
        if ((j & 38) != 0) {
            TextViewBindingAdapter.setText(this.emailText, str2);
        }
        if ((j & 37) != 0) {
            ProfileTextBinder.setIdText(this.nameText, str3);
        }
        if ((j & 36) != 0) {
            ProfileTextBinder.setGreetingText(this.greetingText, str5);
        }
    }

    private CourierProfileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 5 as the number of observable slots (0 to 4) and takes views from the
        // nine-element array by index; index 8 is the toolbar registered in the static block.
        super(dataBindingComponent, view, 5, (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[5], (ImageView) objArr[3], (ConstraintLayout) objArr[0], (TextView) objArr[7], (VectorCompatTextView) objArr[6], (TextView) objArr[4], (RelativeLayout) objArr[8]);
        this.editIcon.setTag(null);
        this.cancelIcon.setTag(null);
        this.photoImage.setTag(null);
        this.saveIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.emailText.setTag(null);
        this.nameText.setTag(null);
        this.greetingText.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll so they exist when the first full-refresh
        // pass attaches them.
        this.saveClickListener = new ClickHandler(this, 3);
        this.editClickListener = new ClickHandler(this, 1);
        this.cancelClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }
}
