/*
 * Abstract base for the product detail layout binding. It holds public final references to the
 * layout's views, handed in once by the constructor, and the view model that a subclass stores
 * through setProductViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel;
import com.valvavan.rennenia.ui.views.ConfirmUnitsView;

/**
 * Binding subclass that wraps all the views.
 */
public abstract class NewProductDetailBinding extends ViewDataBinding {

    public final Button thirdButton;

    public final RelativeLayout layoutImage;

    public final ConfirmReplaceProductBinding layoutConfirmReplaceProduct;

    public final ConfirmUnitsView unitsView;

    public final TextView titleView;

    public final TextView descriptionView;

    public final ImageView imageView;

    public final Button buttonFoundSuccess;

    public final Button firstButton;

    public abstract void setProductViewModel(NewProductDetailViewModel productViewModel);

    /**
     * Stays null until a subclass sets it in setProductViewModel, because the constructor never
     * assigns it.
     */
    protected NewProductDetailViewModel productViewModel;

    /**
     * The view arguments are stored as given, so a subclass must pass them in this parameter
     * order, which differs from the field order. localFieldCount goes straight to ViewDataBinding.
     */
    protected NewProductDetailBinding(Object _bindingComponent, View root_, int localFieldCount, Button firstButton, Button buttonFoundSuccess, Button thirdButton, ConfirmUnitsView unitsView, ImageView imageView, TextView titleView, LinearLayout linearLayout, ConfirmReplaceProductBinding layoutConfirmReplaceProduct, RelativeLayout layoutImage, TextView descriptionView) {
        super(_bindingComponent, root_, localFieldCount);
        this.firstButton = firstButton;
        this.buttonFoundSuccess = buttonFoundSuccess;
        this.thirdButton = thirdButton;
        this.unitsView = unitsView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.layoutConfirmReplaceProduct = layoutConfirmReplaceProduct;
        this.layoutImage = layoutImage;
        this.descriptionView = descriptionView;
    }

}
