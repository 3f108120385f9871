/*
 * Gives typed access to the five text views of view_restaurant_information_item. It declares no
 * binding variable, so callers set the texts through these fields. The two inflate methods and
 * bind all go through ViewDataBinding with the default binding component and this layout id, so
 * they return the binding class the data binding library associates with the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_restaurant_information_item.xml: the views and variables that its callers use.
 */
public abstract class RestaurantInformationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleBig;

  /**
   * The subclass passes the views in this order; all five are TextViews, so a wrong order would
   * still compile and show text in the wrong view.
   */
  protected RestaurantInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDescription,
      TextView textViewInfo,
      TextView textViewSubtitle,
      TextView textViewTitle,
      TextView textViewTitleBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDescription = textViewDescription;
    this.textViewInfo = textViewInfo;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewTitleBig = textViewTitleBig;
  }

  @NonNull
  public static RestaurantInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RestaurantInformationItemBinding>inflateInternal(inflater, R.layout.view_restaurant_information_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<RestaurantInformationItemBinding>inflateInternal(inflater, R.layout.view_restaurant_information_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantInformationItemBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from view_restaurant_information_item, without inflating
    // it again.
    return (RestaurantInformationItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_restaurant_information_item);
  }
}
