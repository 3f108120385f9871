/*
 * Abstract data-binding base that passes the component, root and field count to ViewDataBinding
 * and keeps only the title text and divider views as public fields; the image and the other text
 * view arguments are not stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
   public final TextView titleView;
   public final View dividerView;

   protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, TextView titleView, View dividerView) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.dividerView = dividerView;
   }
}
