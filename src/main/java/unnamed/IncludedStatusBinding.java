/*
 * Base data-binding class for an included status layout. It exposes the title text view, the top
 * and bottom divider views and the icon view as final fields, and keeps a protected status text
 * value for subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedStatusBinding extends ViewDataBinding {
  public final View dividerBottom;

  public final TextView titleView;

  public final View dividerTop;

  protected String mStatusText;

  public final View iconView;

  protected IncludedStatusBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView labelStatus,
      TextView quantityAwaiting,
      TextView quantitySelected,
      TextView titleView,
      View dividerTop,
      View dividerBottom,
      View iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.iconView = iconView;
  }
}
