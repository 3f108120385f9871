/*
 * Exposes the eight views the cashless user preference screen works with, plus a
 * ProductNoCashlessUserPreferenceViewModel that a concrete subclass supplies through setViewModel.
 * It declares no static inflate or bind factory, so instances come only from a subclass
 * constructor. getViewModel reads the protected field directly and returns null until the subclass
 * stores a model there.
 */
package com.valvavan.rennenia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.ProductNoCashlessUserPreferenceViewModel;

public abstract class ActivityProductNoCashlessUserPreferenceBinding extends ViewDataBinding {

	public final ImageView backImage;

	public final Button firstButton;

	public final Button secondButton;

	public final ImageView iconImage;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView descriptionText;

	public final Toolbar toolbar;

	protected ProductNoCashlessUserPreferenceViewModel viewModel;

	/**
	 * Arguments are positional; a subclass must keep this order exactly, since two Buttons, two
	 * ImageViews and several TextViews share types and a swap would compile without error.
	 */
	protected ActivityProductNoCashlessUserPreferenceBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, Button firstButton, Button secondButton, ImageView iconImage, ConstraintLayout preferenceNoCashless, LinearLayout buttonsNoCashless, TextView titleText, TextView empyText, TextView subtitleText, TextView descriptionText, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.backImage = backImage;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.descriptionText = descriptionText;
		this.toolbar = toolbar;
	}

	/**
	 * Abstract, so storing the model and refreshing the views is left to the subclass.
	 */
	public abstract void setViewModel(ProductNoCashlessUserPreferenceViewModel viewModel);

	public ProductNoCashlessUserPreferenceViewModel getViewModel() {
		return viewModel;
	}

}
