/*
 * Abstract data binding that keeps only the label text view. The image passed to the constructor
 * is not stored in any field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDetailShopperBinding extends ViewDataBinding {
    public final TextView labelText;

    protected ViewDetailShopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView image, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
