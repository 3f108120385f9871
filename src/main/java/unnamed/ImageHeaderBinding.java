/*
 * Abstract data-binding base exposing one ImageView and a bindable title string; the constructor
 * forwards component, root and observed-field count to ViewDataBinding and keeps the image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected String title;

  protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
