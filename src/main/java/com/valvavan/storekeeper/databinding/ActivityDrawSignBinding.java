/*
 * Holds the views of the signature screen's layout together with the DrawSignViewModel they show.
 * A subclass finds the views, passes each one to the constructor and implements setViewModel. The
 * fields are final, so they keep the views bound at construction.
 */
package com.valvavan.storekeeper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PaintView;
import com.valvavan.rennenia.viewModels.order.DrawSignViewModel;

import unnamed.ClientDataBinding;
import unnamed.DrawSignBinding;
import unnamed.ViewToolbarBinding;

public abstract class ActivityDrawSignBinding extends ViewDataBinding {
  public final Button buttonCloseOrder;

  public final DrawSignBinding includedHeader;

  public final ClientDataBinding logisticsClientData;

  public final PaintView paintViewSign;

  public final ConstraintLayout signatureLayout;

  public final TextView textViewClear;

  public final TextView textViewMessageSignature;

  public final TextView textViewTitleSignature;

  public final ViewToolbarBinding toolbarLayout;

  public final View viewFirmGuide;

  /**
   * Null until a subclass's setViewModel assigns it; it is protected, so only subclasses write it.
   */
  protected DrawSignViewModel viewModel;

  /**
   * Each child view is stored exactly as the subclass passes it, and the included layouts arrive
   * as their own binding objects (view_customer_sober, view_logistics_client_data, view_toolbar).
   */
  protected ActivityDrawSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCloseOrder, DrawSignBinding includedHeader, ClientDataBinding logisticsClientData,
      PaintView paintViewSign, ConstraintLayout signatureLayout, TextView textViewClear,
      TextView textViewMessageSignature, TextView textViewTitleSignature, ViewToolbarBinding toolbarLayout,
      View viewFirmGuide) {
    // The base class receives the component, the root view and the count of observed local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCloseOrder = buttonCloseOrder;
    this.includedHeader = includedHeader;
    this.logisticsClientData = logisticsClientData;
    this.paintViewSign = paintViewSign;
    this.signatureLayout = signatureLayout;
    this.textViewClear = textViewClear;
    this.textViewMessageSignature = textViewMessageSignature;
    this.textViewTitleSignature = textViewTitleSignature;
    this.toolbarLayout = toolbarLayout;
    this.viewFirmGuide = viewFirmGuide;
  }

  /**
   * Implemented by the subclass, which decides how the model reaches the views.
   */
  public abstract void setViewModel(DrawSignViewModel viewModel);
}
