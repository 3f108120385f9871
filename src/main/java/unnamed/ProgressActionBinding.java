/*
 * Abstract data-binding base for a layout with a button, an image, a progress bar and a text view;
 * the constructor passes the binding basics to ViewDataBinding and stores the four views, given in
 * that order, as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressActionBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView textView;

    protected ProgressActionBinding(Object object, View root, int localFieldCount, Button appCompatButton,
                                    ImageView appCompatImageView,
                                    ProgressBar appCompatProgressBar,
                                    TextView appCompatTextView) {
        super(object, root, localFieldCount);
        button = appCompatButton;
        imageView = appCompatImageView;
        progressBar = appCompatProgressBar;
        textView = appCompatTextView;
    }
}
