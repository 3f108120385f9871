/*
 * Binds an optional auto-take flag and an AutoTakeOrderViewModel to the auto-take order view.
 * Neither variable is observable: each setter stores its value, ORs a dirty bit under the instance
 * lock and requests a rebind. executeBindings then takes and clears the bits. The flag chooses the
 * subtitle's text, text color and background tint, and the view model's bundle feeds the header
 * and the title text.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.storekeeper.R;

public class ViewAutoTakeOrderBindingImpl extends ViewAutoTakeOrderBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Plain views found by id fill slots 4 to 15 of the 16-slot bindings array. Slots 0 to 3 hold
     * the root and the three bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_mapContainer, 4);
        sViewsWithIds.put(R.id.lyt_container_notify, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.layout_ordersInfo, 7);
        sViewsWithIds.put(R.id.itemStore, 8);
        sViewsWithIds.put(R.id.imageView_storeType, 9);
        sViewsWithIds.put(R.id.chip_payment, 10);
        sViewsWithIds.put(R.id.item_info_user, 11);
        sViewsWithIds.put(R.id.textView_infoUser, 12);
        sViewsWithIds.put(R.id.imageView_icon_home, 13);
        sViewsWithIds.put(R.id.layout_buttons, 14);
        sViewsWithIds.put(R.id.button_take_order, 15);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means autoTakeEnabled changed, 0x2 the view model changed, 0x4 a full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public ViewAutoTakeOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewAutoTakeOrderBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Local field count 0, because this binding registers no observables.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.valvavan.rennenia.ui.views.HeaderNotifyTurbo) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.headerNotify.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks used in executeBindings, 0x5 and 0x6, so every bound
            // view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 39 is routed to setAutoTakeEnabled and 118 to setViewModel; any other id returns
        // false.
        if (39 == variableId) {
            // A variable that is not a Boolean throws ClassCastException here.
            setAutoTakeEnabled((java.lang.Boolean) variable);
        } else if (118 == variableId) {
            setViewModel((com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAutoTakeEnabled(Boolean autoTakeEnabled) {
        // null is accepted here and later unboxed as false.
        this.autoTakeEnabled = autoTakeEnabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock. A setter that runs during the pass marks its
        // bit again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleString = null;
        int subtitleColorResource = 0;
        int subtitleTextColor = 0;
        int subtitleBackgroundColor = 0;
        boolean autoTakeEnabledInt = false;
        com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel viewModel = this.viewModel;
        OrderBundleViewModel viewModelGetBundle = null;
        java.lang.Boolean autoTakeEnabled = this.autoTakeEnabled;

        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null Boolean into false.
            autoTakeEnabledInt = safeUnbox(autoTakeEnabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(autoTakeEnabledInt) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // subtitleColorResource is used twice: first for the background color, then for the
            // text color. Example: enabled gives a light_violet_blue background, electric_violet
            // text and the auto-take-and-boost string. Disabled gives green_light, black and the
            // turbo auto-take string.
            subtitleColorResource = autoTakeEnabledInt ? R.color.light_violet_blue : R.color.green_light;
            // getColorFromResource turns the resource id into a color int through subtitleText's
            // context.
            subtitleBackgroundColor = getColorFromResource(subtitleText, subtitleColorResource);
            subtitleColorResource = autoTakeEnabledInt ? R.color.electric_violet : R.color.black;
            subtitleTextColor = getColorFromResource(subtitleText, subtitleColorResource);
            int subtitleStringResource = autoTakeEnabledInt ? R.string.copy_notification_auto_accept_auto_take_and_boost : R.string.copy_turbo_notification_auto_accept_auto_take;
            subtitleString = subtitleText.getResources().getString(subtitleStringResource);
        }

        // The bundle is read again on a view model change or a full invalidation. With no view
        // model it stays null, and null is passed to both views.
        if((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelGetBundle = viewModel.getBundle();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            headerNotify.setModel(viewModelGetBundle);
            OrderTextFormatter.setStoreAndAddress(this.titleText, viewModelGetBundle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                        // Background tinting through setBackgroundTintList needs API 21 or later.
                        // On older versions only the text color and the text are applied.
                        if (getBuildSdkInt() >= 21) {
                                subtitleText.setBackgroundTintList(ColorFactory.createColorStateList(subtitleBackgroundColor));
                        }
                        this.subtitleText.setTextColor(subtitleTextColor);
                        TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
        }
    }
}
