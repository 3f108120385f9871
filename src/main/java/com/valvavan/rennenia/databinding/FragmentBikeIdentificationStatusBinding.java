/*
 * Holds an action button, three text views and a BikeRegistrationViewModel for a bike
 * identification status screen. It has no inflate or bind helpers, so instances come only from a
 * subclass, which also implements setViewModel.
 */
package com.valvavan.rennenia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel;

public abstract class FragmentBikeIdentificationStatusBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView hintText;
    public final TextView subtitleText;
    public final TextView titleText;
    protected BikeRegistrationViewModel viewModel;

    /**
     * Maps arguments to fields by position: button goes to actionButton, the first TextView to
     * titleText, the second to subtitleText and the fourth to hintText. The LinearLayout, the
     * ImageView and the third and fifth TextViews are not stored in any field.
     */
    protected FragmentBikeIdentificationStatusBinding(Object obj, View view, int i, Button button, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.hintText = textView4;
    }

    public abstract void setViewModel(BikeRegistrationViewModel bikeRegistrationViewModel);
}
