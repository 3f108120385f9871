/*
 * Abstract binding base that holds two ImageViews, a FrameLayout and a ProgressBar passed in by a
 * subclass, exposed as final public fields. obj, view and the observed-field count go straight to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ImageView closeIcon;
    public final FrameLayout container;
    public final ProgressBar loadingView;

    protected ProgressOverlayBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, ProgressBar loadingView) {
        super(obj, view, i);
        icon = imageView;
        closeIcon = imageView2;
        container = frameLayout;
        this.loadingView = loadingView;
    }

}
