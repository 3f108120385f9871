/*
 * Abstract ViewDataBinding base whose constructor accepts a button, image and text view but passes
 * only the component, root view and field count upward.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextImageBinding
extends ViewDataBinding {
    protected ButtonTextImageBinding(Object bindingComponent, View view, int localFieldCount, Button button, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
    }
}
