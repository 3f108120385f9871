/*
 * Abstract data binding base for a confirmation layout. Its constructor forwards the component,
 * root and local field count to ViewDataBinding and exposes the confirm button, title and
 * description as public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraConfirmBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView titleText;
    public final TextView descriptionText;

    protected CameraConfirmBinding(Object bindingComponent, View root, int localFieldCount, Button confirm, AppCompatImageView imageView, TextView title, TextView description) {
        super(bindingComponent, root, localFieldCount);
        confirmButton = confirm;
        titleText = title;
        descriptionText = description;
    }
}
