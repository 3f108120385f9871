/*
 * Gives typed access to the check-in PIN dialog's views: a PinView for the code, an instructions
 * list inside a NestedScrollView, several text views for title, subtitle, error and help, and a
 * close image. It also carries one untyped dialog variable, which a concrete subclass stores
 * through setDialog; getDialog only reads the protected field and returns null until then. Callers
 * obtain an instance from inflate or bind.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_checkin_pin_view.xml: the views and variables that its callers use.
 */
public abstract class DialogCheckinPinViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButtonCloseDialog;

  @NonNull
  public final com.valvavan.rennenia.ui.views.PinView pinView;

  /**
   * The binding sets no adapter, so the instructions list is empty until the caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerViewInstructions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewCallHelpCheckIn;

  /**
   * Held like the other texts; showing or hiding the error message is left to the caller.
   */
  @NonNull
  public final TextView textViewErrorCode;

  @NonNull
  public final TextView textViewMessageInstructions;

  @NonNull
  public final TextView textViewReturn;

  @NonNull
  public final TextView textViewSubtitleCodePin;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected Object mDialog;

  /**
   * Positional arguments; six of them are TextViews, so a subclass must keep this order exactly or
   * texts would land in the wrong fields while still compiling.
   */
  protected DialogCheckinPinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonCloseDialog,
      com.valvavan.rennenia.ui.views.PinView pinView,
      RecyclerView recyclerViewInstructions,
      NestedScrollView scrollView,
      TextView textViewCallHelpCheckIn,
      TextView textViewErrorCode,
      TextView textViewMessageInstructions,
      TextView textViewReturn,
      TextView textViewSubtitleCodePin,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonCloseDialog = imageButtonCloseDialog;
    this.pinView = pinView;
    this.recyclerViewInstructions = recyclerViewInstructions;
    this.scrollView = scrollView;
    this.textViewCallHelpCheckIn = textViewCallHelpCheckIn;
    this.textViewErrorCode = textViewErrorCode;
    this.textViewMessageInstructions = textViewMessageInstructions;
    this.textViewReturn = textViewReturn;
    this.textViewSubtitleCodePin = textViewSubtitleCodePin;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract; accepts any object or null, and the subclass decides how it reaches the views.
   */
  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    return mDialog;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogCheckinPinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCheckinPinViewBinding>inflateInternal(inflater, R.layout.dialog_checkin_pin_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for a null root and no attaching.
   */
  @NonNull
  public static DialogCheckinPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCheckinPinViewBinding>inflateInternal(inflater, R.layout.dialog_checkin_pin_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated dialog_checkin_pin_view layout, since the result is cast.
   */
  public static DialogCheckinPinViewBinding bind(@NonNull View view) {
    return (DialogCheckinPinViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_checkin_pin_view);
  }
}
