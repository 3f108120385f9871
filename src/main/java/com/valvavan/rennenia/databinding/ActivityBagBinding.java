package com.valvavan.rennenia.databinding;

import unnamed.ToolbarBinding4;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to the bound layout's views, so callers need no findViewById.
 */
public abstract class ActivityBagBinding extends ViewDataBinding {
  public final Button cancelButton;
  public final Button confirmButton;
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout footerLayout;
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;
  public final TextView message;
  public final ToolbarBinding4 toolbarBinding;

  /**
   * Subclasses must pass views in this parameter order. Swapping two views of the same type still
   * compiles but binds the wrong view to a field.
   */
  protected ActivityBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView icon, TextView title,
      TextView subtitle, TextView message, TextView validationMessage, ToolbarBinding4 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.message = message;
    this.toolbarBinding = toolbarBinding;
  }
}
