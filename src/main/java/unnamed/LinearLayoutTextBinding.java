package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a layout with a linear container and three text views; every field is set once, in
 * the constructor.
 */
public abstract class LinearLayoutTextBinding extends ViewDataBinding {
  
  public final LinearLayout layoutProducts;
  
  public final TextView textFirst;
  
  public final TextView textSecond;
  
  public final TextView textThird;
  
  protected LinearLayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutProducts, TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProducts = layoutProducts;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
