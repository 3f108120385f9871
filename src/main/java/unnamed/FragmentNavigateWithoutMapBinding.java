/*
 * Abstract data-binding base for a navigate screen without a map. It exposes the inflated views as
 * public final fields and holds the HomeMapViewModel that a concrete subclass stores through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;

public abstract class FragmentNavigateWithoutMapBinding extends ViewDataBinding {

    public final NavigateButton navigateButton;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Protected so the subclass can assign it in setViewModel; getViewModel returns null until
     * that happens.
     */
    protected HomeMapViewModel mViewModel;


    protected FragmentNavigateWithoutMapBinding(Object bindingComponent, View root, int localFieldCount,
                              NavigateButton navigateButton,
                              ImageView imageLeft,
                              ImageView imageRight,
                              RelativeLayout textContainer,
                              TextView titleText,
                              TextView subtitleText) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register. textContainer is received here but is not stored in any field.
        super(bindingComponent, root, localFieldCount);
        this.navigateButton = navigateButton;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(HomeMapViewModel viewModel);

    public HomeMapViewModel getViewModel() {
        return mViewModel;
    }
}
