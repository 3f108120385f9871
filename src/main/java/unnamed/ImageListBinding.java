/*
 * Abstract binding base that exposes an image, a divider view and a list as public finals;
 * subclasses supply the views from their mapped layout and pass the observed-field count through
 * to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final View dividerView;
  public final RecyclerView recyclerView;

  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView, RecyclerView recyclerView, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.dividerView = divider;
  }
}
