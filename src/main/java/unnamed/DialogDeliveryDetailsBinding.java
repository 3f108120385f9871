/*
 * Data-binding base for the delivery-details dialog. It holds eight views with ids, from the
 * address step view to the store name, and two bindable variables: the Order shown and the
 * DeliveryDetailDialog stored in mVh. Subclasses are created through the static inflate and bind
 * methods, receive the views in constructor order and implement the two setters. The getters
 * return what those setters last stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.views.DeliveryDetailDialog;
import com.valvavan.rennenia.ui.views.home.AddressNavigationStepView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_delivery_details.xml: its views with ids and its variables. AddressStepBindingImpl binds them.
 */
public abstract class DialogDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AddressNavigationStepView addressStepView;

  @NonNull
  public final Button buttonUnderstood;

  @NonNull
  public final ImageView imageViewSeparador;

  @NonNull
  public final ImageView imageViewStore;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout DeliveryDetailProducts;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView storeNameText;

  /**
   * Holds the order last passed to setItem; it is null before the first call.
   */
  @Bindable
  protected Order item;

  /**
   * Holds the dialog last passed to setVh; it is null before the first call.
   */
  @Bindable
  protected DeliveryDetailDialog mVh;

  /**
   * The order of the arguments after _localFieldCount decides which view lands in which field, so
   * a subclass must pass them in exactly this sequence.
   */
  protected DialogDeliveryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressNavigationStepView addressStepView,
      Button buttonUnderstood,
      ImageView imageViewSeparador,
      ImageView imageViewStore,
      ConstraintLayout rootLayout,
      LinearLayout DeliveryDetailProducts,
      TextView textViewTitle,
      TextView storeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressStepView = addressStepView;
    this.buttonUnderstood = buttonUnderstood;
    this.imageViewSeparador = imageViewSeparador;
    this.imageViewStore = imageViewStore;
    this.rootLayout = rootLayout;
    this.DeliveryDetailProducts = DeliveryDetailProducts;
    this.textViewTitle = textViewTitle;
    this.storeNameText = storeNameText;
  }

  /**
   * Implemented by the subclass; getItem returns the value that the subclass stores.
   */
  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    return item;
  }

  @NonNull
  public static DialogDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both inflate overloads and bind use DataBindingUtil's default component. The one-argument
    // form inflates with no parent and without attaching.
    return ViewDataBinding.<DialogDeliveryDetailsBinding>inflateInternal(inflater, R.layout.dialog_delivery_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDeliveryDetailsBinding>inflateInternal(inflater, R.layout.dialog_delivery_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeliveryDetailsBinding bind(@NonNull View view) {
    return (DialogDeliveryDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delivery_details);
  }

  public abstract void setVh(@Nullable DeliveryDetailDialog vh);

  @Nullable
  public DeliveryDetailDialog getVh() {
    return mVh;
  }
}
