/*
 * Abstract data-binding base whose constructor passes the binding component, root view and
 * observed field count up to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInstructionsBinding extends ViewDataBinding {

    protected ProductInstructionsBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, LinearLayout contentLayout, LinearLayout footerLayout, ImageView iconView, AppCompatImageView closeIcon, TextView titleText, TextView subtitleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
    }
}
