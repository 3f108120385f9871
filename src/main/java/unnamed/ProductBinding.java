/*
 * Abstract data-binding base for a product-scanning layout, bound to a ProductModel. It holds two
 * material buttons, an image, a product container, an included toolbar binding, a scan-error
 * notification, a scanner view and a title. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding and stores every view and the toolbar binding as
 * public final fields. Subclasses implement setProduct.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.notifications.StateNotification;
import com.rennenia.scanner.ValvavanScannerView;

public abstract class ProductBinding extends ViewDataBinding {

    public final MaterialButton buttonAddManually;

    public final MaterialButton buttonNonScannableProduct;

    public final ImageView image;

    public final RelativeLayout layoutProduct;

    /**
     * A nested binding for the included toolbar layout, not a plain view, so the toolbar's own
     * views are reached through it.
     */
    public final ViewToolbarBinding layoutToolbar;

    public final StateNotification scanErrorNotification;

    public final ValvavanScannerView scanView;

    public final TextView title;

    /**
     * Stays null until setProduct assigns it.
     */
    protected ProductModel product;

    protected ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonAddManually
        , MaterialButton buttonNonScannableProduct
        , ImageView image
        , RelativeLayout layoutProduct
        , ViewToolbarBinding layoutToolbar
        , StateNotification scanErrorNotification
        , ValvavanScannerView scanView
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddManually = buttonAddManually;
        this.buttonNonScannableProduct = buttonNonScannableProduct;
        this.image = image;
        this.layoutProduct = layoutProduct;
        this.layoutToolbar = layoutToolbar;
        this.scanErrorNotification = scanErrorNotification;
        this.scanView = scanView;
        this.title = title;
    }

    public abstract void setProduct(ProductModel product);

}
