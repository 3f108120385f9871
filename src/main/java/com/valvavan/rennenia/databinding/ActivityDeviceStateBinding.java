/*
 * Holds the device state screen's nested bindings (one GPS validation item, three device state
 * items, the toolbar) and a view model set through an abstract setter. No factory methods or
 * getter are declared here, so instances come only from a concrete subclass's constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel;
import unnamed.ViewToolbarBinding;
import unnamed.ViewDeviceStateItemBinding;
import unnamed.ViewValidateGpsItemBinding;

/**
 * Each field is another binding, so the views inside each item are reached through that item's
 * binding.
 */
public abstract class ActivityDeviceStateBinding extends ViewDataBinding {

    @Bindable
    protected DeviceStateViewModel viewModel;

    @NonNull
    public final ViewValidateGpsItemBinding viewGps;

    /**
     * Notifications, disk space and battery share one item binding type; each is a separate
     * include instance, and constructor order decides which is which.
     */
    @NonNull
    public final ViewDeviceStateItemBinding viewNotifications;

    @NonNull
    public final ViewDeviceStateItemBinding viewDiskSpace;

    @NonNull
    public final ViewDeviceStateItemBinding viewBattery;

    @NonNull
    public final ViewToolbarBinding layoutToolbar;

    /**
     * Fields are assigned in a different order from the parameters, which is harmless since each
     * final field is set once by name.
     */
    protected ActivityDeviceStateBinding(final Object bindingComponent, final View root, final int localFieldCount, final ViewValidateGpsItemBinding viewGps, final ViewDeviceStateItemBinding viewNotifications, final ViewDeviceStateItemBinding viewDiskSpace, final ViewDeviceStateItemBinding viewBattery, final ViewToolbarBinding layoutToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.viewGps = viewGps;
        this.viewNotifications = viewNotifications;
        this.viewDiskSpace = viewDiskSpace;
        this.viewBattery = viewBattery;
    }

    public abstract void setViewModel(@Nullable DeviceStateViewModel viewModel);
}
