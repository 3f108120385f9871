/*
 * Base data-binding class for a dialog footer; its constructor forwards the first three arguments
 * and stores none of the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFooterBinding extends ViewDataBinding {
    protected DialogFooterBinding(Object obj, View view, int i, Button button, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
    }
}
