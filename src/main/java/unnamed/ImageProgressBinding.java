/*
 * Abstract data-binding base that exposes six views of a layout as public final fields: two
 * images, a container, a progress bar and title and subtitle text. The constructor assigns each
 * field once and hands the binding component, root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {
    public final ImageView endImage;

    public final FrameLayout container;

    public final ProgressBar loadingView;

    public final ImageView imageViewClose;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order (endImage, imageViewClose, container, ...) differs from the field order, so
     * callers must follow the parameter order.
     */
    protected ImageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView endImage
            , ImageView imageViewClose
            , FrameLayout container
            , ProgressBar loadingView
            , TextView titleText
            , TextView subtitleText
    ) {
        // The local field count sets how many observable slots a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.endImage = endImage;
        this.container = container;
        this.loadingView = loadingView;
        this.imageViewClose = imageViewClose;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
