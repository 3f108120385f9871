/*
 * Abstract binding base for a list-item layout. Its constructor passes only the component, root
 * and local field count to the base class and keeps none of the eight views it receives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ListItemBinding extends ViewDataBinding {
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIncome, ImageView cardIvIcon, ImageView cardOutcome, ImageView imageView17,
      ConstraintLayout layout, TextView records, TextView textView14, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
