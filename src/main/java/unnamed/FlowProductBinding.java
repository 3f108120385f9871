package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ConfirmUnitsView;
import com.valvavan.rennenia.viewModels.scan.FlowProductViewModel;

public abstract class FlowProductBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final ConfirmUnitsView unitsView;
    public final LinearLayout unitsLayout;
    public final ImageView imageView;
    public final ConfirmReplaceProductBinding unitsToolbar;
    public final ToolbarBinding4 layoutToolbar;

    protected FlowProductViewModel viewModel;

    public abstract void setViewModel(FlowProductViewModel viewModel);

    protected FlowProductBinding(Object bindingComponent, View root, int stub,
            Button confirmButton,
            ConfirmUnitsView unitsView,
            LinearLayout unitsLayout,
            ImageView imageView,
            ConfirmReplaceProductBinding unitsToolbar,
            LinearLayout productLayout,
            LinearLayout unitsVeroticalLayout,
            ToolbarBinding4 layoutToolbar) {
        super(bindingComponent, root, stub);
        this.confirmButton = confirmButton;
        this.unitsView = unitsView;
        this.unitsLayout = unitsLayout;
        this.imageView = imageView;
        this.unitsToolbar = unitsToolbar;
        this.layoutToolbar = layoutToolbar;
    }
}
