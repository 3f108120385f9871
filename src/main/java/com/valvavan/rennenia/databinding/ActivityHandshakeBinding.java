/*
 * Exposes the PIN input, error, subtitle and title texts, and a toolbar of activity_handshake,
 * with no bound variables, so content is set from code. Instances come from the inflate overloads
 * or from bind, each using the default binding component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_handshake.xml: its views with ids and its variables. HandshakeBinding binds them.
 */
public abstract class ActivityHandshakeBinding extends ViewDataBinding {
  /**
   * App-specific view type; input is read from this object, not from a standard EditText.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView textViewPinError;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * An appcompat Toolbar declared directly in this layout, not the included toolbar binding that
   * other screens use, so its views are reached through the Toolbar API.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Three TextView parameters sit in a row; order is positional, so swapping them compiles but
   * mislabels views.
   */
  protected ActivityHandshakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView pinView,
      TextView textViewPinError,
      TextView textViewSubtitle,
      TextView textViewTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
    this.textViewPinError = textViewPinError;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHandshakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return ViewDataBinding.<ActivityHandshakeBinding>inflateInternal(inflater, R.layout.activity_handshake, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandshakeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHandshakeBinding>inflateInternal(inflater, R.layout.activity_handshake, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for a root inflated from activity_handshake.
   */
  public static ActivityHandshakeBinding bind(@NonNull View view) {
    return (ActivityHandshakeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_handshake);
  }
}
