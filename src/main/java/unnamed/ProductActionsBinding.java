/*
 * Abstract data-binding base whose constructor accepts a Button, an ImageView and a TextView but
 * forwards only the component, root and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductActionsBinding extends ViewDataBinding {
    protected ProductActionsBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, ImageView removeButton, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
    }
}
