/*
 * Abstract data-binding base for the search product item layout. It holds references to the bound
 * views and to the ProductModel variable, and its inflate helpers create the concrete binding from
 * item_search_product.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

public abstract class SearchProductBinding extends ViewDataBinding {
    // views
    public final ImageView image;
    public final TextView nameText;
    public final TextView priceText;
    // variables
    protected ProductModel mProduct;

    protected SearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView addImage
        , ImageView image
        , TextView nameText
        , TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
    }
    /**
     * getProduct reads mProduct, so an implementation must assign that field for the getter to
     * return the product.
     */
    public abstract void setProduct(ProductModel product);

    public ProductModel getProduct() {
        return mProduct;
    }

    public static SearchProductBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchProductBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container and supply layout params.
        return (SearchProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_product, null, false, bindingComponent);
    }

}
