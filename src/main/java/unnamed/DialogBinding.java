/*
 * Abstract data-binding base for a dialog layout with a primary and a secondary button, an icon, a
 * RecyclerView of instructions, and title and subtitle text. The constructor passes the component,
 * root and field count to ViewDataBinding and keeps six of the views as public final fields. The
 * ConstraintLayout argument is accepted but not stored, so code that needs that layout cannot get
 * it from this class.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBinding extends ViewDataBinding {

    public final Button buttonPrimary;
    public final Button buttonSecundary;
    public final ImageView imageViewIconDialog;
    public final RecyclerView instructionsContainer;
    public final TextView titleText;
    public final TextView subtitleText;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount,
                            Button buttonPrimary,
                            Button buttonSecundary,
                            ConstraintLayout contentLayout,
                            ImageView imageViewIconDialog,
                            RecyclerView instructionsContainer,
                            TextView titleText,
                            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecundary = buttonSecundary;
        this.imageViewIconDialog = imageViewIconDialog;
        this.instructionsContainer = instructionsContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
