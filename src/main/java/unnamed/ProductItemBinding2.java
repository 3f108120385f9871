/*
 * Binding class for a product item layout: it holds the root ConstraintLayout, an image view and a
 * name view, plus the bound ProductModel variable. inflate uses the default binding component and
 * the layout id in LayoutIdentifiers.productItem, and subclasses implement setProduct.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.ProductModel;

public abstract class ProductItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView productImage;
    public final TextView productName;
    /**
     * Read by getProduct; nothing in this class assigns it, so it changes only through a subclass
     * such as the implementer of setProduct.
     */
    protected ProductModel product;

    protected ProductItemBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.productImage = imageView;
        this.productName = textView;
    }

    /**
     * Inflates with no parent and attach set to false, so the caller must add the root view to a
     * hierarchy.
     */
    public static ProductItemBinding2 inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductItemBinding2 inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (ProductItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIdentifiers.productItem, null, false, obj);
    }

    public com.rennenia.earnings.modelsViews.finances.ProductModel getProduct() {
        return product;
    }

    public abstract void setProduct(ProductModel product);

}
