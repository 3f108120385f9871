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

    public final RelativeLayout container;

    public final ConfirmReplaceProductBinding includedBinding;

    public final ConfirmUnitsView unitsView;

    public final TextView titleView;

    public final TextView descriptionView;

    public final ImageView imageView;

    public final Button secondButton;

    public final Button firstButton;

    public abstract void setProductViewModel(NewProductDetailViewModel productViewModel);

    protected NewProductDetailViewModel productViewModel;

    protected NewProductDetailBinding(Object _bindingComponent, View root_, int localFieldCount, Button firstButton, Button secondButton, Button thirdButton, ConfirmUnitsView unitsView, ImageView imageView, TextView titleView, LinearLayout linearLayout, ConfirmReplaceProductBinding includedBinding, RelativeLayout container, TextView descriptionView) {
        super(_bindingComponent, root_, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.unitsView = unitsView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.includedBinding = includedBinding;
        this.container = container;
        this.descriptionView = descriptionView;
    }

}
