/*
 * Abstract data-binding base for a card dialog with a button, card view, icon and title text.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDialogBinding extends ViewDataBinding {
  protected CardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUnderstood, CardView cardViewContainer, ImageView imageViewIcon,
      TextView textViewTitle) {
    // Only the binding component, root and field count are passed on, and none of the four view
    // arguments is kept in a field.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
