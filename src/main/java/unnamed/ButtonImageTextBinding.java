/*
 * Abstract data-binding base for a layout with a button, an image and a text view. Only the
 * binding component, the root view and the observable field count reach ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding extends ViewDataBinding {
    protected ButtonImageTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button childButton,
            ImageView child_image,
            TextView imageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
