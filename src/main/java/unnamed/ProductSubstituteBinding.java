/*
 * Abstract binding base for a product substitute layout, holding the ProductSubstituteModelView
 * variable and the product image and name views for subclasses to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.ProductSubstituteModelView;

public abstract class ProductSubstituteBinding extends ViewDataBinding {

    // variables
    protected ProductSubstituteModelView viewModel;

    // views
    public final ImageView productImage;
    public final TextView productName;

    /**
     * The local field count is passed straight to ViewDataBinding.
     */
    protected ProductSubstituteBinding(Object bindingComponent, View root, int localFieldCount, ImageView productImage, TextView productName) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
    }

}
