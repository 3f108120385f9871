package com.valvavan.rennenia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel;
import unnamed.ToolbarBinding4;

public abstract class ActivityDeviceStateBinding extends ViewDataBinding {

    @Bindable
    protected DeviceStateViewModel viewModel;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final VectorCompatTextView statusText;

    @NonNull
    public final TextView labelPrimary;

    @NonNull
    public final TextView labelSecondary;

    @NonNull
    public final ToolbarBinding4 layoutToolbar;

    protected ActivityDeviceStateBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button actionButton, final FragmentContainerView actionButtonFragmentContainer, final ProgressBar progressBar, final VectorCompatTextView statusText, final TextView labelPrimary, final TextView labelSecondary, final ToolbarBinding4 layoutToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
    }

    public abstract void setViewModel(@Nullable DeviceStateViewModel viewModel);
}
