/*
 * Exposes the turn text, instruction text, info message, QR code image and reject button of the
 * layout_content_qr_code_turbo layout. It creates the binding by inflating that layout or by
 * attaching to an inflated view. The layout has no variables, so the class holds only final view
 * references, assigned once by the subclass constructor. Every factory passes DataBindingUtil's
 * default binding component.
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

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for layout_content_qr_code_turbo.xml: the views and variables that its callers use.
 */
public abstract class LayoutContentQrCodeTurboBinding extends ViewDataBinding {
  @NonNull
  public final TextView turnText;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView infoMessage;

  /**
   * Only the ImageView is held; the QR bitmap itself comes from calling code.
   */
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final Button btnRejectOrder;

  /**
   * The subclass must pass the five views in this parameter order.
   */
  protected LayoutContentQrCodeTurboBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView turnText, TextView instructionText, TextView infoMessage, ImageView qrCodeImage, Button btnRejectOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.turnText = turnText;
    this.instructionText = instructionText;
    this.infoMessage = infoMessage;
    this.qrCodeImage = qrCodeImage;
    this.btnRejectOrder = btnRejectOrder;
  }

  @NonNull
  public static LayoutContentQrCodeTurboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutContentQrCodeTurboBinding>inflateInternal(inflater, R.layout.layout_content_qr_code_turbo, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentQrCodeTurboBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must add itself.
    return ViewDataBinding.<LayoutContentQrCodeTurboBinding>inflateInternal(inflater, R.layout.layout_content_qr_code_turbo, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from layout_content_qr_code_turbo.
   */
  public static LayoutContentQrCodeTurboBinding bind(@NonNull View view) {
    return (LayoutContentQrCodeTurboBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_content_qr_code_turbo);
  }
}
