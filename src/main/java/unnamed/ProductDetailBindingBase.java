/*
 * Abstract data-binding base that keeps public references to the views of a product detail screen,
 * plus two protected model fields. Subclasses pass the views into the constructor, which copies
 * them into final fields, often under names that differ from the parameters. The two abstract
 * setters are where subclasses store the models.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;

public abstract class ProductDetailBindingBase extends ViewDataBinding {

    public final Button addButton;

    public final Button removeButton;

    public final Button confirmButton;

    public final Button cancelButton;

    public final LinearLayout optionsContainer;

    public final RelativeLayout headerContainer;

    public final IconNotification iconNotification;

    public final ImageView productImage;

    public final ImageView thumbnailImage;

    public final ImageView badgeImage;

    /**
     * priceView, quantityView and stockView hold included bindings, not plain views.
     */
    public final PriceBinding priceView;

    public final QuantityBinding quantityView;

    public final LinearLayout detailsContainer;

    public final StockBinding stockView;

    public final ImageView closeIcon;

    public final ProductExpandedPresentationView expandedPresentation;

    public final ProductPresentationView productPresentation;

    public final TextView titleText;

    public final TextView subtitleText;

    public final VectorCompatTextView descriptionText;

    public final TextView discountText;

    public final VectorCompatTextView sellByWeightText;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final TextView quantityText;

    public final TextView productName;

    public final TextView brandName;

    public final Toolbar toolbar;

    public final TextView statusText;

    public final View dividerView;

    /**
     * Null until a subclass assigns it, for example in setStateProductModel.
     */
    protected ProductStateModel stateProductModel;

    protected ProductModelView productModel;

    /**
     * Parameter names do not match field names. The assignments below are the only record of which
     * view ends up in which field, so follow them, not the names, when adding or reordering views.
     */
    protected ProductDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button addButton,
                                   Button removeButton, Button confirmButton, Button cancelButton, FrameLayout contentFrame,
                                   LinearLayout optionsContainer, RelativeLayout container, Guideline dismissLine,
                                   IconNotification iconScored, ImageView productImage, ImageView animationOverlay,
                                   ImageView ivPromise, PriceBinding moneyView, QuantityBinding quantityView,
                                   LinearLayout bottomSection, StockBinding availabilityStock, ImageView ivClose,
                                   ProductExpandedPresentationView quantityPresentationView, ProductPresentationView productPresentation,
                                   TextView tvOutOfStock, TextView tvQuantity, TextView placeholderText, VectorCompatTextView productTitleTwo,
                                   TextView tvPrice, VectorCompatTextView productTitleThree, TextView originalPriceText, TextView discountText,
                                   TextView productTitleFour, TextView productTitle, TextView productName, Toolbar toolbar,
                                   ConstraintLayout contentLayout, TextView tvScore, View acceptContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.optionsContainer = optionsContainer;
        // container becomes headerContainer, and iconScored becomes iconNotification.
        this.headerContainer = container;
        this.iconNotification = iconScored;
        this.productImage = productImage;
        // animationOverlay is stored as thumbnailImage, and ivPromise as badgeImage.
        this.thumbnailImage = animationOverlay;
        this.badgeImage = ivPromise;
        // moneyView, bottomSection and availabilityStock go to priceView, detailsContainer and
        // stockView.
        this.priceView = moneyView;
        this.quantityView = quantityView;
        this.detailsContainer = bottomSection;
        this.stockView = availabilityStock;
        this.closeIcon = ivClose;
        this.expandedPresentation = quantityPresentationView;
        this.productPresentation = productPresentation;
        // tvOutOfStock becomes titleText, and tvQuantity becomes subtitleText.
        this.titleText = tvOutOfStock;
        this.subtitleText = tvQuantity;
        // productTitleTwo becomes descriptionText, while productTitleThree, two lines down,
        // becomes sellByWeightText.
        this.descriptionText = productTitleTwo;
        this.priceText = tvPrice;
        this.sellByWeightText = productTitleThree;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        // productTitleFour is stored as quantityText, not in a title field.
        this.quantityText = productTitleFour;
        // The parameter named productTitle goes to productName, and the parameter named
        // productName goes to brandName on the next line.
        this.productName = productTitle;
        this.brandName = productName;
        this.toolbar = toolbar;
        // tvScore becomes statusText, and acceptContainer becomes dividerView.
        this.statusText = tvScore;
        this.dividerView = acceptContainer;
    }

    public abstract void setStateProductModel(ProductStateModel stateProductModel);

    public abstract void setProductModel(ProductModelView productModel);
}
