/*
 * Abstract binding base that holds the buttons, icon, title and subtitle texts, image layout and
 * included ConfirmReplaceProductBinding of one layout, together with a ProductSubstituteViewModel
 * variable. Subclasses must implement setViewModel; getViewModel returns whatever is stored in
 * mViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBindingBase extends ViewDataBinding {

    // views
    public final Button mAcceptButton;

    public final Button mCancelButton;

    public final ImageView mIconView;

    public final ConfirmReplaceProductBinding layoutConfirmReplaceProduct;

    public final LinearLayout layoutImage;

    public final TextView mTitleView;

    public final TextView mSubtitleView;

    // variables
    protected ProductSubstituteViewModel mViewModel;

    // The first LinearLayout argument is not stored; layoutImage takes the second one
    protected ViewModelBindingBase(Object component, View root, int count, Button acceptButton, Button cancelButton,
                                   ImageView iconView, LinearLayout chatLayout, ConfirmReplaceProductBinding counterView,
                                   LinearLayout statusLayout, TextView titleView, TextView subtitleView) {
        super(component, root, count);
        this.mAcceptButton = acceptButton;
        this.mCancelButton = cancelButton;
        this.mIconView = iconView;
        // The argument named counterView is the included ConfirmReplaceProductBinding.
        this.layoutConfirmReplaceProduct = counterView;
        // statusLayout, the second LinearLayout argument, becomes layoutImage.
        this.layoutImage = statusLayout;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;

    }

    /**
     * Subclasses decide how a new view model is stored and rebound.
     */
    public abstract void setViewModel(ProductSubstituteViewModel viewModel);

    /**
     * Returns the value last stored in mViewModel, or null if none has been stored.
     */
    public ProductSubstituteViewModel getViewModel() {
        return mViewModel;
    }

}
