/*
 * Abstract data binding exposing an ImageView and a VectorCompatTextView label; the constructor
 * stores both view arguments and passes the first three to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView imageViewValue;

  public final VectorCompatTextView label;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewValue, VectorCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewValue = imageViewValue;
    this.label = label;
  }
}
