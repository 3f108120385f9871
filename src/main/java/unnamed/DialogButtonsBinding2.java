/*
 * Binds a dialog layout whose root is a ConstraintLayout that holds two buttons, a nested
 * container and a label. Each view is looked up by id, and binding fails fast when any of them is
 * absent. bind is the only way to create an instance, and getRoot returns the root view that was
 * passed to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonsBinding2 implements ViewBinding {

    public final Button firstButton;
    public final TextView label;

    public final Button secondButton;
    public final ConstraintLayout container;

    private final ConstraintLayout rootView;

    private DialogButtonsBinding2(ConstraintLayout rootView,
                                  Button firstButton, Button secondButton,
                                  ConstraintLayout container,
                                  ConstraintLayout linearLayout,
                                  TextView textView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.label = textView;
    }

    /**
     * Views are looked up in a fixed order: first button, second button, container, label. The
     * lookup stops at the first missing one. id always holds the last id tried, so the exception
     * names the view that was not found. rootView must be a ConstraintLayout, because it is cast
     * and kept as the root.
     */
    public static DialogButtonsBinding2 bind(View rootView) {
        int id = DetailViewIds.firstButton;
        Button firstButton = (Button) rootView.findViewById(id);
        if (firstButton != null) {
            id = DetailViewIds.secondButton;
            Button secondButton = (Button) rootView.findViewById(id);
            if (secondButton != null) {
                id = DetailViewIds.container;
                ConstraintLayout top = (ConstraintLayout) rootView.findViewById(id);
                if (top != null) {
                    ConstraintLayout bottom = (ConstraintLayout) rootView;

                    id = DetailViewIds.label;
                    TextView textView = (TextView) rootView.findViewById(id);
                    if (textView != null) {
                        return new DialogButtonsBinding2(bottom, firstButton, secondButton, top, bottom,
                                textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
