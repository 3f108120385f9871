/*
 * Abstract data-binding base for a dialog layout that exposes only a primary and a secondary
 * button as public fields; the title, the two layouts and the other text views passed to the
 * constructor are accepted but not stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;

    protected DialogButtonsBinding(Object obj,
                                   View view,
                                   int i,
                                   TextView title,
                                   Button button,
                                   Button secondaryButton,
                                   FrameLayout buttons,
                                   FrameLayout imageLayout,
                                   TextView imageView,
                                   TextView closeButton) {
        super(obj, view, i);
        // The argument named button becomes primaryButton, and secondaryButton takes the argument
        // of the same name.
        this.primaryButton = button;
        this.secondaryButton = secondaryButton;
    }
}
