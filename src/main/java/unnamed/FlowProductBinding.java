/*
 * Abstract data-binding base for the product flow screen, exposing a found-product button, a units
 * confirmation view, a header, an image and two included layout bindings. The constructor stores
 * those six views and drops the two inner LinearLayout arguments. Concrete subclasses implement
 * setViewModel and own how the view model reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ConfirmUnitsView;
import com.valvavan.rennenia.viewModels.scan.FlowProductViewModel;

public abstract class FlowProductBinding extends ViewDataBinding {

    public final Button buttonProductFound;
    public final ConfirmUnitsView confirmUnitsViewFlow;
    public final LinearLayout headerContainer;
    public final ImageView imageView;
    /**
     * Included layouts are exposed as their own binding objects rather than as plain views, so
     * their child views are reached through these fields.
     */
    public final ConfirmReplaceProductBinding layoutConfirmReplaceProduct;
    public final ViewToolbarBinding layoutToolbar;

    /**
     * Meant for subclasses; nothing in this base class assigns it, so it stays null until a
     * subclass's setViewModel stores a value.
     */
    protected FlowProductViewModel viewModel;

    public abstract void setViewModel(FlowProductViewModel viewModel);

    protected FlowProductBinding(Object bindingComponent, View root, int stub,
            Button buttonProductFound,
            ConfirmUnitsView confirmUnitsViewFlow,
            LinearLayout headerContainer,
            ImageView imageView,
            ConfirmReplaceProductBinding layoutConfirmReplaceProduct,
            LinearLayout productLayout,
            LinearLayout unitsVeroticalLayout,
            ViewToolbarBinding layoutToolbar) {
        super(bindingComponent, root, stub);
        this.buttonProductFound = buttonProductFound;
        this.confirmUnitsViewFlow = confirmUnitsViewFlow;
        this.headerContainer = headerContainer;
        this.imageView = imageView;
        this.layoutConfirmReplaceProduct = layoutConfirmReplaceProduct;
        this.layoutToolbar = layoutToolbar;
    }
}
