/*
 * Abstract data binding for a dialog layout; its constructor hands the component, root view and
 * count to ViewDataBinding, taking image and text views unused.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogProblemWithMarketsSuccessBinding extends ViewDataBinding {
  protected DialogProblemWithMarketsSuccessBinding(final Object componentRegistry, final View decorView,
      final int textStartMarginDimen, final ImageView imageImage,
      final TextView textText) {
    super(componentRegistry, decorView, textStartMarginDimen);
  }
}
