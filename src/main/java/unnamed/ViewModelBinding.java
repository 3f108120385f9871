/*
 * Abstract binding base that holds the image view, title and subtitle of a layout along with the
 * EarningReferralModel it displays. Concrete subclasses pass the mapped views into the constructor
 * and implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    protected EarningReferralModel viewModel;

    protected ViewModelBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , TextView titleView
            , TextView subtitleView
            ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses store the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(EarningReferralModel ViewModel);
}
