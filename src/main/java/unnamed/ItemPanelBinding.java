/*
 * Abstract data binding base for an item panel layout, whose constructor passes only the binding
 * component, root view and local field count to ViewDataBinding, discarding the three view
 * arguments.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPanelBinding extends ViewDataBinding {

    protected ItemPanelBinding(Object o, View view, int i,
            Button plannerButton, ImageView mapButton, TextView titleText) {
        super(o, view, i);
    }
}
