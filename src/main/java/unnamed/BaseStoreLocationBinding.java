/*
 * Holds the location icon, store type icon, order container, store name and pick-up text views of
 * item_reassigned_in_progress_order, plus one variable of type OrderSummary. That variable is
 * exposed as storeLocation through an abstract setter and a getter, but it is stored in the field
 * orderSummary. The static methods inflate or bind the layout with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_reassigned_in_progress_order.xml: its views with ids and its variables. StoreLocationBinding binds them.
 */
public abstract class BaseStoreLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLocationStore;

  @NonNull
  public final ImageView storeTypeView;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final TextView textViewStore;

  @NonNull
  public final TextView textViewPickUp;

  @Bindable
  protected OrderSummary orderSummary;

  /**
   * The views arrive in field order. The two ImageViews share a type, as do the two TextViews, so
   * the compiler does not check their order.
   */
  protected BaseStoreLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLocationStore,
      ImageView storeTypeView,
      ConstraintLayout layoutOrder,
      TextView textViewStore,
      TextView textViewPickUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLocationStore = imageViewLocationStore;
    this.storeTypeView = storeTypeView;
    this.layoutOrder = layoutOrder;
    this.textViewStore = textViewStore;
    this.textViewPickUp = textViewPickUp;
  }

  /**
   * This method is abstract, so the subclass decides how the summary reaches the views.
   */
  public abstract void setStoreLocation(@Nullable OrderSummary storeLocation);

  @Nullable
  public OrderSummary getStoreLocation() {
    // Returns the orderSummary field, which is null before any set.
    return orderSummary;
  }

  @NonNull
  public static BaseStoreLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseStoreLocationBinding>inflateInternal(inflater, R.layout.item_reassigned_in_progress_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseStoreLocationBinding>inflateInternal(inflater, R.layout.item_reassigned_in_progress_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseStoreLocationBinding bind(@NonNull View view) {
    // The view must be the root of item_reassigned_in_progress_order.
    return (BaseStoreLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reassigned_in_progress_order);
  }
}
