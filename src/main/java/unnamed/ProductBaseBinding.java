/*
 * Abstract ViewDataBinding base for product layouts; its constructor passes only the component,
 * the root and the observed-field count to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class of product bindings built on {@link ViewDataBinding}.
 */
public abstract class ProductBaseBinding extends ViewDataBinding {

  protected ProductBaseBinding(
      Object component,
      View root,
      int localFieldCount, ImageView recyclingImage, TextView recyclingName) {
    super(component, root, localFieldCount);
  }
}
