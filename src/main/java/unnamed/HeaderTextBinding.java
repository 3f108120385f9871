/*
 * Abstract data binding exposing a button and four text views; the constructor stores five of its
 * seven view arguments, dropping container and userMessageDismiss.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView description;

  public final TextView price;

  public final TextView subtitle;

  public final TextView title;

  protected HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout container, TextView description, TextView priceLiveData,
      TextView subtitle, TextView title, TextView userMessageDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.description = description;
    // The priceLiveData argument is a TextView and fills price.
    this.price = priceLiveData;
    this.subtitle = subtitle;
    this.title = title;
  }
}
