/*
 * Abstract data-binding base for an item row. It holds an icon, a title and a subtitle text view,
 * and the RelativeLayout content container, as public final fields set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView titleText;
  public final TextView subtitleText;
  public final RelativeLayout contentLayout;

  protected RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      RelativeLayout contentLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
