/*
 * Base data binding for a combo detail screen. It exposes the screen's views as public final
 * fields and holds the view model that the generated subclass binds.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;

public abstract class ComboDetailBinding extends ViewDataBinding {
  public final Button acceptButton;

  public final IconNotification notification;

  public final ImageView image;

  public final LinearLayout container;

  public final RecyclerView productList;

  public final Button secondaryButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final Toolbar toolbar;

  protected ComboDetailViewModel comboDetailViewModel;

  /**
   * The views are stored in the fields whose names match the parameters.
   */
  protected ComboDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, IconNotification notification, ImageView image, LinearLayout container,
      LinearLayout optionsLayout, RecyclerView productList, Button secondaryButton,
      TextView titleText, TextView successMessage, TextView subtitleText,
      TextView priceText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.notification = notification;
    this.image = image;
    this.container = container;
    this.productList = productList;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.toolbar = toolbar;
  }

  /**
   * The implementing binding supplies how the view model is stored and rebound.
   */
  public abstract void setViewModel(ComboDetailViewModel comboDetailViewModel);

  /**
   * Returns the view model last stored in the protected field, or null if none has been stored
   * yet.
   */
  public ComboDetailViewModel getViewModel() {
    return comboDetailViewModel;
  }
}
