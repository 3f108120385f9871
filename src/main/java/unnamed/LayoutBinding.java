/*
 * Abstract data binding base for a layout that exposes only its root RelativeLayout as a field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
   public final RelativeLayout rootLayout;

   /**
    * Of the views passed in, only rootLayout is stored; the image and text views are accepted but
    * not kept here.
    */
   protected LayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, RelativeLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
   }
}
