/*
 * Abstract base binding that exposes one image and three text views as public final fields and
 * leaves setFlag abstract for the protected Boolean flag field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageAndTextBinding extends ViewDataBinding {

    protected Boolean flag;

    public final TextView actionView;

    public final TextView subtitleView;

    public final ImageView imageView;

    public final TextView titleView;

    /**
     * Of the two image arguments, only the first becomes imageView.
     */
    protected ImageAndTextBinding(Object component, View root, int j, ImageView imageView,
                                  ImageView imageView1, TextView titleView, TextView subtitleView,
                                  TextView actionView) {
        super(component, root, j);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public abstract void setFlag(Boolean flag);
}
