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
  public final AppCompatImageView imageViewCancelButton;

  @NonNull
  public final AppCompatImageView imageViewImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutOrderInformation;

  @NonNull
  public final TextView textViewDeliveryAddress;

  @NonNull
  public final TextView textViewDeliveryLabel;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewPickUpAddress;

  @NonNull
  public final TextView textViewPickUpTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  protected BaseCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary,
      Button buttonSecondary,
      AppCompatImageView imageViewCancelButton,
      AppCompatImageView imageViewImage,
      RelativeLayout container,
      RelativeLayout layoutContainer,
      LinearLayout layoutOrderInformation,
      TextView textViewDeliveryAddress,
      TextView textViewDeliveryLabel,
      TextView textViewMessage,
      TextView textViewOrderId,
      TextView textViewPickUpAddress,
      TextView textViewPickUpTitle,
      TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageViewCancelButton = imageViewCancelButton;
    this.imageViewImage = imageViewImage;
    this.container = container;
    this.layoutContainer = layoutContainer;
    this.layoutOrderInformation = layoutOrderInformation;
    this.textViewDeliveryAddress = textViewDeliveryAddress;
    this.textViewDeliveryLabel = textViewDeliveryLabel;
    this.textViewMessage = textViewMessage;
    this.textViewOrderId = textViewOrderId;
    this.textViewPickUpAddress = textViewPickUpAddress;
    this.textViewPickUpTitle = textViewPickUpTitle;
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
    return ViewDataBinding.<BaseCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_help_center, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseCancelOrderBinding bind(@NonNull View view) {
    return (BaseCancelOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_help_center);
  }
}
