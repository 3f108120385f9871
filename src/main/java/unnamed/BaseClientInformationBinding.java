/*
 * Binds the client fidelity item. It holds two buttons, a QR image with its progress bar, and
 * texts for description, fidelity number and name, plus a ClientFidelityModel variable. The static
 * methods inflate item_client_fidelity or wrap an inflated root. The concrete subclass passes the
 * views in constructor order and implements setItem, which stores the model that getItem returns.
 */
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_client_fidelity.xml: its views with ids and its variables. ClientInformationCheckoutBinding binds them.
 */
public abstract class BaseClientInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final ProgressBar progressBarQr;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView textViewFidelityNumber;

  @NonNull
  public final TextView textViewName;

  /**
   * Null until setItem runs.
   */
  @Bindable
  protected ClientFidelityModel mItem;

  /**
   * buttonFirst and buttonSecond share a type, as do the three TextViews, so argument order alone
   * decides the wiring.
   */
  protected BaseClientInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirst,
      Button buttonSecond,
      ImageView imageQr,
      ProgressBar progressBarQr,
      TextView description,
      TextView textViewFidelityNumber,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imageQr = imageQr;
    this.progressBarQr = progressBarQr;
    this.description = description;
    this.textViewFidelityNumber = textViewFidelityNumber;
    this.textViewName = textViewName;
  }

  public abstract void setItem(@Nullable ClientFidelityModel item);

  @Nullable
  public ClientFidelityModel getItem() {
    return mItem;
  }

  @NonNull
  public static BaseClientInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseClientInformationBinding>inflateInternal(inflater, R.layout.item_client_fidelity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseClientInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BaseClientInformationBinding>inflateInternal(inflater, R.layout.item_client_fidelity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseClientInformationBinding bind(@NonNull View view) {
    // Expects the root of item_client_fidelity.
    return (BaseClientInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_client_fidelity);
  }
}
