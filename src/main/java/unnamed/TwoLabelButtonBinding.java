/*
 * Abstract data-binding base for a button with a title and subtitle; the constructor passes the
 * binding basics to ViewDataBinding and keeps the button and both text views, in argument order,
 * as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelButtonBinding extends ViewDataBinding {
    public final Button button;
    public final TextView titleText;
    public final TextView subtitleText;

    protected TwoLabelButtonBinding(Object object, View root, int localFieldCount, Button appCompatButton,
                                    ImageView imageView,
                                    TextView textView,
                                    TextView textView2) {
        super(object, root, localFieldCount);
        button = appCompatButton;
        titleText = textView;
        subtitleText = textView2;
    }
}
