/*
 * Exposes the twenty-five views of the order card layout as final fields and keeps the bindable
 * order model for a subclass to bind. The protected constructor stores the views in the order of
 * its parameter list, so a subclass passing them must keep that order. Static inflate and bind use
 * layout item_general_order with the default component and cast the result. getOrder returns the
 * value the subclass's setOrder last stored, or null.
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

/**
 * Binding base for item_general_order.xml: its views with ids and its variables. OrderActionsBinding binds them.
 */
public abstract class ItemGeneralOrderBinding extends ViewDataBinding {
  /**
   * Fields use fully qualified types, so the view classes need no imports; each is assigned once,
   * in the constructor.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardViewOrder;

  @NonNull
  public final android.widget.ImageView buttonTakeOrder;

  @NonNull
  public final android.widget.ImageView imageViewEarnings;

  @NonNull
  public final android.widget.ImageView imageViewLocationStore;

  @NonNull
  public final android.widget.ImageView textViewRoute;

  @NonNull
  public final android.widget.FrameLayout layoutContainerDiscardOrder;

  @NonNull
  public final android.widget.FrameLayout layoutContainerTakeOrder;

  /**
   * buttonDiscardOrder is a RelativeLayout; casting it to a Button or a TextView fails at run
   * time.
   */
  @NonNull
  public final android.widget.RelativeLayout buttonDiscardOrder;

  @NonNull
  public final android.widget.RelativeLayout layoutOrderHeader;

  @NonNull
  public final android.widget.RelativeLayout layoutOrderContent;

  @NonNull
  public final android.widget.RelativeLayout layoutTakeOrder;

  @NonNull
  public final com.valvavan.rennenia.ui.views.CustomSwipeLayout swipeLayoutOrder;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.LinearLayout pickUpPointsView;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView textViewStoreType;

  @NonNull
  public final android.widget.TextView dividerView;

  @NonNull
  public final android.widget.TextView deliveryLabel;

  @NonNull
  public final android.widget.TextView pickUpText;

  @NonNull
  public final android.widget.TextView addressText;

  @NonNull
  public final android.widget.TextView storeDistanceText;

  @NonNull
  public final android.widget.TextView paymentText;

  @NonNull
  public final android.view.View viewCenterDiscard;

  @NonNull
  public final android.view.View viewCenterTake;

  @Bindable
  protected OrderDetail order;

  /**
   * The parameters mirror the fields one for one; swapping two views of the same type would
   * compile but bind the wrong views.
   */
  protected ItemGeneralOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardViewOrder,
      android.widget.ImageView buttonTakeOrder,
      android.widget.ImageView imageViewEarnings,
      android.widget.ImageView imageViewLocationStore,
      android.widget.ImageView textViewRoute,
      android.widget.FrameLayout layoutContainerDiscardOrder,
      android.widget.FrameLayout layoutContainerTakeOrder,
      android.widget.RelativeLayout buttonDiscardOrder,
      android.widget.RelativeLayout layoutOrderHeader,
      android.widget.RelativeLayout layoutOrderContent,
      android.widget.RelativeLayout layoutTakeOrder,
      com.valvavan.rennenia.ui.views.CustomSwipeLayout swipeLayoutOrder,
      android.widget.TextView subtitleText,
      android.widget.LinearLayout pickUpPointsView,
      android.widget.TextView dateText,
      android.widget.TextView priceText,
      android.widget.TextView textViewStoreType,
      android.widget.TextView dividerView,
      android.widget.TextView deliveryLabel,
      android.widget.TextView pickUpText,
      android.widget.TextView addressText,
      android.widget.TextView storeDistanceText,
      android.widget.TextView paymentText,
      android.view.View viewCenterDiscard,
      android.view.View viewCenterTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOrder = cardViewOrder;
    this.buttonTakeOrder = buttonTakeOrder;
    this.imageViewEarnings = imageViewEarnings;
    this.imageViewLocationStore = imageViewLocationStore;
    this.textViewRoute = textViewRoute;
    this.layoutContainerDiscardOrder = layoutContainerDiscardOrder;
    this.layoutContainerTakeOrder = layoutContainerTakeOrder;
    this.buttonDiscardOrder = buttonDiscardOrder;
    this.layoutOrderHeader = layoutOrderHeader;
    this.layoutOrderContent = layoutOrderContent;
    this.layoutTakeOrder = layoutTakeOrder;
    this.swipeLayoutOrder = swipeLayoutOrder;
    this.subtitleText = subtitleText;
    this.pickUpPointsView = pickUpPointsView;
    this.dateText = dateText;
    this.priceText = priceText;
    this.textViewStoreType = textViewStoreType;
    this.dividerView = dividerView;
    this.deliveryLabel = deliveryLabel;
    this.pickUpText = pickUpText;
    this.addressText = addressText;
    this.storeDistanceText = storeDistanceText;
    this.paymentText = paymentText;
    this.viewCenterDiscard = viewCenterDiscard;
    this.viewCenterTake = viewCenterTake;
  }

  /**
   * Declared abstract: the subclass decides how a new order reaches the views.
   */
  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return order;
  }

  @NonNull
  public static ItemGeneralOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; inflateInternal returns the binding
    // created for item_general_order.
    return ViewDataBinding.<ItemGeneralOrderBinding>inflateInternal(inflater, R.layout.item_general_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGeneralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attachment.
    return ViewDataBinding.<ItemGeneralOrderBinding>inflateInternal(inflater, R.layout.item_general_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemGeneralOrderBinding bind(@NonNull View view) {
    // The view must be the root of an item_general_order tree; the result of bind is cast to this
    // type.
    return (ItemGeneralOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_general_order);
  }
}
