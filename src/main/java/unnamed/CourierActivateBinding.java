/*
 * Abstract data-binding base for a layout with a button, a container, an image and a vector text
 * view, driven by a CourierActivateViewModel. A concrete subclass supplies the inflated views and
 * implements setViewModel. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then keeps four of the views as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class CourierActivateBinding extends ViewDataBinding {

    public final Button button;

    public final RelativeLayout container;

    public final AppCompatImageView imageView;

    public final VectorCompatTextView textView;

    /**
     * Protected so the concrete binding can read the current model when it binds views; it stays
     * null until setViewModel assigns it.
     */
    protected CourierActivateViewModel viewModel;

    protected CourierActivateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , RelativeLayout container
        , LinearLayout linearLayout
        , LinearLayout linearLayout2
        , AppCompatImageView imageView
        , VectorCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(CourierActivateViewModel viewModel);

}
