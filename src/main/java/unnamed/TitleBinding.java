/*
 * Abstract data-binding base for a title layout that exposes a single TextView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleText;

    protected TitleBinding(Object obj,
                           View view,
                           int i,
                           ImageView imageView,
                           TextView titleText,
                           TextView subtitleText) {
        super(obj, view, i);
        // The titleText field takes the last argument, subtitleText, rather than the titleText
        // parameter; the ImageView and the other TextView are not kept.
        this.titleText = subtitleText;
    }
}
