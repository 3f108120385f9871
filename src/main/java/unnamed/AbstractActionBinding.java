/*
 * Abstract binding base that stores two view references, confirmButton and descriptionText, for
 * subclasses. It passes the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionBinding extends ViewDataBinding {

    // views
    public final Button confirmButton;
    public final TextView descriptionText;

    protected AbstractActionBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton
            , TextView imageCount
            , TextView previousButton
            , ImageView nextButton
            , TextView skipText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
                // Filled from the skipText argument.
                this.descriptionText = skipText;
    }
}
