/*
 * Abstract data-binding base for a layout holding a single ImageView. It forwards the component,
 * root and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

   protected ImageViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
      super(bindingComponent, root, localFieldCount);
   }
}
