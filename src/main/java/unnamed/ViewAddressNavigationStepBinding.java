/*
 * Abstract data-binding base that stores its three views, a pin ImageView and two TextViews, in
 * public final fields. The constructor sets them once, after passing the component, root and field
 * count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAddressNavigationStepBinding extends ViewDataBinding {
    public final ImageView imageViewPin;
    public final TextView textDescription;
    public final TextView subtitleView;

    protected ViewAddressNavigationStepBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageViewPin, TextView textDescription, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewPin = imageViewPin;
        this.textDescription = textDescription;
        this.subtitleView = subtitleView;
    }
}
