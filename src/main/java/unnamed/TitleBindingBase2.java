package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase2 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The superclass gets the layout's root view. The container field holds root2, the
     * ConstraintLayout, along with the title and subtitle views.
     */
    protected TitleBindingBase2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ConstraintLayout root2, TextView title, TextView subTitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = root2;
        this.titleText = title;
        this.subtitleText = subTitle;
    }
}
