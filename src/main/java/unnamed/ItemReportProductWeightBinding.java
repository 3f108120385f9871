/*
 * Abstract binding base for the product-weight report row. It exposes two material buttons, two
 * images and the name and price texts as public fields, plus presenter and product variables.
 * Subclasses receive the views through the constructor and must supply setPresenter and
 * setProduct. The getters only return the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;

public abstract class ItemReportProductWeightBinding extends ViewDataBinding {


    public final MaterialButton buttonDeleteProduct;
    public final MaterialButton buttonRetry;
    public final ImageView imageViewAction;
    public final ImageView placeholderImage;
    public final TextView nameText;
    public final TextView priceText;


    /**
     * Stored by a subclass's setPresenter and read back by getPresenter.
     */
    protected DataPriceDifference presenter;

    protected ProductModel product;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields a subclass will
     * track.
     */
    protected ItemReportProductWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonDeleteProduct,
            MaterialButton buttonRetry,
            ImageView imageViewAction,
            ImageView placeholderImage,
            TextView nameText,
            TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDeleteProduct = buttonDeleteProduct;
        this.buttonRetry = buttonRetry;
        this.imageViewAction = imageViewAction;
        this.placeholderImage = placeholderImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setPresenter(DataPriceDifference presenter);

    public DataPriceDifference getPresenter() {
        return presenter;
    }

    public ProductModel getProduct() {
        return product;
    }


    public abstract void setProduct(ProductModel product);
}
