/*
 * Declares the fields of a bag screen's data binding: two buttons, three containers, an icon,
 * three texts and a toolbar binding, plus a click-listener variable. A subclass passes the views
 * into the constructor and implements setClickListener, while getClickListener reads the stored
 * listener.
 */
package com.valvavan.rennenia.databinding;

import unnamed.ViewToolbarBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBagBinding extends ViewDataBinding {
  public final Button buttonBuyBag;
  public final Button buttonRetry;
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout containerInformation;
  public final ConstraintLayout containerRetry;
  public final ImageView imageViewIconBag;
  public final TextView title;
  public final TextView textViewMoreInfo;
  public final TextView message;
  public final ViewToolbarBinding viewToolbar;

  /**
   * Null until set. getClickListener hands it back as is.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Views are stored in the same order as the fields above. Each field is final, so it is fixed at
   * construction.
   */
  protected ActivityBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBuyBag, Button buttonRetry, ConstraintLayout headerLayout,
      ConstraintLayout containerInformation, ConstraintLayout containerRetry, ImageView imageViewIconBag, TextView title,
      TextView textViewMoreInfo, TextView message, TextView validationMessage, ViewToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuyBag = buttonBuyBag;
    this.buttonRetry = buttonRetry;
    this.headerLayout = headerLayout;
    this.containerInformation = containerInformation;
    this.containerRetry = containerRetry;
    this.imageViewIconBag = imageViewIconBag;
    this.title = title;
    this.textViewMoreInfo = textViewMoreInfo;
    this.message = message;
    this.viewToolbar = viewToolbar;
  }

  /**
   * A subclass implements this, and getClickListener returns the stored listener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
