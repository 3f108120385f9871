package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_client_fidelity.xml: its views with ids and its variables. ClientInformationCheckoutBinding binds them.
 */
public abstract class BaseClientInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ConstraintLayout constraintLayoutCard;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView cardSecondaryImageView;

  @NonNull
  public final ProgressBar progressBarQr;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewFulfillConfig;

  @NonNull
  public final TextView textViewPoints;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected ClientFidelityModel clientFidelity;

  protected BaseClientInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm,
      ConstraintLayout constraintLayoutCard,
      ImageView cardImageView,
      ImageView imageViewIcon,
      ImageView cardSecondaryImageView,
      ProgressBar progressBarQr,
      TextView textViewDescription,
      TextView textViewCardNumber,
      TextView textViewFulfillConfig,
      TextView textViewPoints,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.constraintLayoutCard = constraintLayoutCard;
    this.cardImageView = cardImageView;
    this.imageViewIcon = imageViewIcon;
    this.cardSecondaryImageView = cardSecondaryImageView;
    this.progressBarQr = progressBarQr;
    this.textViewDescription = textViewDescription;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewFulfillConfig = textViewFulfillConfig;
    this.textViewPoints = textViewPoints;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setClientFidelity(@Nullable ClientFidelityModel clientFidelity);

  @Nullable
  public ClientFidelityModel getClientFidelity() {
    return clientFidelity;
  }

  @NonNull
  public static BaseClientInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseClientInformationBinding>inflateInternal(inflater, R.layout.item_client_fidelity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseClientInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseClientInformationBinding>inflateInternal(inflater, R.layout.item_client_fidelity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseClientInformationBinding bind(@NonNull View view) {
    return (BaseClientInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_client_fidelity);
  }
}
