/*
 * Abstract binding for the view_product_item layout that holds nine view references and a
 * ProductModel variable. Subclasses fill the variable through setProduct and it is read back
 * through getProduct. The static inflate method builds a concrete instance from that layout with
 * the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

public abstract class ProductItemBinding extends ViewDataBinding {

    // views
    public final TextView productName;
    public final TextView quantityView;
    public final EditText noteInput;
    public final ImageView increaseButton;
    public final ImageView decreaseButton;
    public final TextView totalText;
    public final TextView subtotalText;
    public final TextView discountText;
    public final TextView unitText;

    // variables
    protected ProductModel mProduct;

    protected ProductItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView productName
            , TextView quantityView
            , EditText noteInput
            , ImageView increaseButton
            , ImageView decreaseButton
            , TextView totalText
            , TextView subtotalText
            , TextView discountText
            , TextView unitText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.productName = productName;
                this.quantityView = quantityView;
                this.noteInput = noteInput;
                this.increaseButton = increaseButton;
                this.decreaseButton = decreaseButton;
                this.totalText = totalText;
                this.subtotalText = subtotalText;
                this.discountText = discountText;
                this.unitText = unitText;
    }
    /**
     * Left to the concrete binding; getProduct only returns whatever it keeps in mProduct.
     */
    public abstract void setProduct(ProductModel product);

    /**
     * Returns null until a subclass has assigned mProduct.
     */
    public ProductModel getProduct() {
        return mProduct;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root may only supply
     * layout parameters. The result is the concrete binding for view_product_item, typed as this
     * class.
     */
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.view_product_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
