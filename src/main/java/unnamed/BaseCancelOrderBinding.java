/*
 * Exposes the fifteen id'd views of dialog_help_center: primary and secondary buttons, close and
 * logo images, two relative layouts, an order info container, and eight texts. The texts cover the
 * titles, the message, the order id and the pick-up and destination addresses. There are no bound
 * variables, so callers set text and listeners directly. Static methods inflate the layout or wrap
 * an existing root. The binding library creates the concrete subclass, which hands the views to
 * the constructor in order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_help_center.xml: its views with ids and its variables. CancelOrderBinding binds them.
 */
public abstract class BaseCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final LinearLayout orderInfoContainer;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDestinationTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPickUpAddress;

  @NonNull
  public final TextView tvPickupTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The compiler cannot catch swapped arguments among the eight TextViews or the pairs of Buttons,
   * images and RelativeLayouts, so keep this order matched to the subclass's casts.
   */
  protected BaseCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary,
      Button buttonSecondary,
      AppCompatImageView ivClose,
      AppCompatImageView ivLogo,
      RelativeLayout container,
      RelativeLayout background,
      LinearLayout orderInfoContainer,
      TextView tvDestinationAddress,
      TextView tvDestinationTitle,
      TextView tvMessage,
      TextView tvOrderId,
      TextView tvPickUpAddress,
      TextView tvPickupTitle,
      TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.container = container;
    this.background = background;
    this.orderInfoContainer = orderInfoContainer;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvMessage = tvMessage;
    this.tvOrderId = tvOrderId;
    this.tvPickUpAddress = tvPickUpAddress;
    this.tvPickupTitle = tvPickupTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BaseCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_help_center, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<BaseCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_help_center, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseCancelOrderBinding bind(@NonNull View view) {
    // The view must be the root of dialog_help_center.
    return (BaseCancelOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_help_center);
  }
}
