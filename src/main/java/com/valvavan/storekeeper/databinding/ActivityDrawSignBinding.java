package com.valvavan.storekeeper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PaintView;
import com.valvavan.rennenia.viewModels.order.DrawSignViewModel;

import unnamed.ToolbarBinding4;

/**
 * Binding base for the draw-sign layout; a subclass supplies the views and implements
 * setViewModel.
 */
public abstract class ActivityDrawSignBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final IncludedHeaderBinding includedHeader;

  public final IncludedFooterBinding includedFooter;

  public final PaintView paintView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView errorText;

  public final ToolbarBinding4 includedProgress;

  public final View overlayView;

  protected DrawSignViewModel viewModel;

  /**
   * Each child view is stored exactly as the subclass passes it, and the included layouts arrive
   * as their own binding objects.
   */
  protected ActivityDrawSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, IncludedHeaderBinding includedHeader, IncludedFooterBinding includedFooter,
      PaintView paintView, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      TextView errorText, ToolbarBinding4 includedProgress, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.paintView = paintView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.includedProgress = includedProgress;
    this.overlayView = overlayView;
  }

  /**
   * viewModel stays null until an implementation of this method assigns it.
   */
  public abstract void setViewModel(DrawSignViewModel viewModel);
}
