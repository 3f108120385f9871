/*
 * Binds a GPS status layout to a GpsStatusViewModel, showing its latitude, longitude and precision
 * Spannables in three text views. Setting the view model, or a change to any of the three observed
 * ObservableFields, ORs a bit into dirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears the flags and re-reads only the fields whose bit is set.
 * It re-registers observers on those fields and writes their values to the matching TextViews.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel;

/**
 * Dirty bits: 1 precision field, 2 latitude field, 4 longitude field, 8 viewModel variable, 16
 * full rebind requested by invalidateAll().
 */
public class GpsStatusBindingImpl extends GpsStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar and card view are reached only by id, at slots 4 and 5. Slots 0 to 3 hold
        // the container and the three text views that the private constructor reads.
        sViewsWithIds.put(GpsStatusViewIds.toolbar, 4);
        sViewsWithIds.put(GpsStatusViewIds.cardView, 5);
    }

    private final LinearLayout container;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView statusText;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 16.
     */
    private long dirtyFlags = -1L;

    public GpsStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root container, three bound text views and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                sIncludes,
                sViewsWithIds
        ));
    }

    private GpsStatusBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 3 reserves one observer slot for each ObservableField registered in executeBindings.
        super(bindingComponent, root, 3, (CardView) bindings[5], (Toolbar) bindings[4]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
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
            // 16 is set in every mask checked in executeBindings, so it forces every expression to re-evaluate.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id matches the index passed to updateRegistration in executeBindings: 0 precision, 1 latitude, 2 longitude.
        switch (localFieldId) {
            case 0:
                return onChangeFieldOne((ObservableField<Spannable>) object, fieldId);
            case 1:
                return onChangeFieldTwo((ObservableField<Spannable>) object, fieldId);
            case 2:
                return onChangeFieldThree((ObservableField<Spannable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFieldOne(
            ObservableField<Spannable> objectObservableField,
            int fieldId
    ) {
        // Only the BR._all id marks the field dirty. Other property ids are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFieldTwo(
            ObservableField<Spannable> objectObservableField,
            int fieldId
    ) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFieldThree(
            ObservableField<Spannable> objectObservableField,
            int fieldId
    ) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Any other id is reported as not handled, and the view model stays unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((GpsStatusViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable GpsStatusViewModel viewModel) {
        // The field is written before bit 8 is set, so the rebind this call requests reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        // Listeners of this binding are told that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during executeBindings set
            // fresh bits for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Spannable precisionValue = null;
        ObservableField<Spannable> latitude = null;
        ObservableField<Spannable> precision = null;
        Spannable latitudeValue = null;
        ObservableField<Spannable> longitude = null;
        Spannable longitudeValue = null;
        GpsStatusViewModel vm = viewModel;
        // 31 covers all five bits. With none set, nothing is read, and every setText check below
        // also fails.
        if ((31 & dirty) != 0) {
            // 25 is 16 | 8 | 1: precision is re-read on a full rebind, a new view model or a
            // change of the precision field. Example: after only latitude changes, dirty is 2, and
            // 2 & 25 is 0, so precision is skipped and statusText is left as it is.
            if ((dirty & 25) != 0) {
                if (vm != null) {
                    precision = vm.getPrecision();
                }
                // This runs even when precision is null, so the observer leaves any field of an
                // earlier view model and changes there stop setting bit 1.
                updateRegistration(0, precision);

                if (precision != null) {
                    precisionValue = precision.get();
                }
            }
            // 26 is 16 | 8 | 2 for latitude, and 28 below is 16 | 8 | 4 for longitude.
            if ((dirty & 26) != 0) {
                if (vm != null) {
                    latitude = vm.getLatitude();
                }
                updateRegistration(1, latitude);

                if (latitude != null) {
                    latitudeValue = latitude.get();
                }
            }
            if ((dirty & 28) != 0) {
                if (vm != null) {
                    longitude = vm.getLongitude();
                }
                updateRegistration(2, longitude);

                if (longitude != null) {
                    longitudeValue = longitude.get();
                }
            }
        }

        // These checks use the same masks as the reads above, so a TextView is written only when
        // its value was just re-read. With a null view model or a null field, null is passed as
        // the text.
        if ((dirty & 26) != 0) {
            // Latitude goes to titleText, longitude to subtitleText and precision to statusText.
            TextViewBindingAdapter.setText(this.titleText, latitudeValue);
        }
        if ((dirty & 28) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, longitudeValue);
        }
        if ((dirty & 25) != 0) {
            TextViewBindingAdapter.setText(this.statusText, precisionValue);
        }
    }
}
