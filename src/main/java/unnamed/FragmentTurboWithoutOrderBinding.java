/*
 * Declares the typed fields of the fragment_turbo_without_order layout: two included layouts, one
 * for a PIN code and one for a QR code, each with the LinearLayout that holds it. The included
 * layouts are exposed as binding objects rather than views, so callers reach their inner views
 * through them. inflate and bind create the binding through the default DataBindingComponent, and
 * the layout has no variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.LinearLayout;

/**
 * Binding base for fragment_turbo_without_order.xml: the views and variables that its callers use.
 */
public abstract class FragmentTurboWithoutOrderBinding extends ViewDataBinding {
  /**
   * Binding of the included PIN layout, whose root sits inside lytContentPinCode.
   */
  @NonNull
  public final LayoutContentPinTurboCheckInBinding contentPinCode;

  /**
   * Binding of the included QR code layout, whose root sits inside lytContentQRCode.
   */
  @NonNull
  public final LayoutContentQrCodeTurboBinding contentQRCodeTurbo;

  @NonNull
  public final LinearLayout lytContentPinCode;

  @NonNull
  public final LinearLayout lytContentQRCode;

  /**
   * The included bindings and their containers arrive already cast from the bindings array.
   */
  protected FragmentTurboWithoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutContentPinTurboCheckInBinding contentPinCode, LayoutContentQrCodeTurboBinding contentQRCodeTurbo, LinearLayout lytContentPinCode, LinearLayout lytContentQRCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPinCode = contentPinCode;
    this.contentQRCodeTurbo = contentQRCodeTurbo;
    this.lytContentPinCode = lytContentPinCode;
    this.lytContentQRCode = lytContentQRCode;
  }

  @NonNull
  public static FragmentTurboWithoutOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTurboWithoutOrderBinding>inflateInternal(inflater, R.layout.fragment_turbo_without_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTurboWithoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTurboWithoutOrderBinding>inflateInternal(inflater, R.layout.fragment_turbo_without_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTurboWithoutOrderBinding bind(@NonNull View view) {
    return (FragmentTurboWithoutOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_turbo_without_order);
  }
}
