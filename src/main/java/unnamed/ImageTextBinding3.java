/*
 * Abstract data-binding base whose constructor forwards only the component, root view and local
 * field count to ViewDataBinding; it exposes no view fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  
  protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
