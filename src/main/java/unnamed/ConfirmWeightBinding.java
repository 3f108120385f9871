/*
 * Abstract base binding whose constructor receives an action image and a title view but keeps only
 * the weight TextView; subclasses supply setViewModel for the protected
 * ConfirmWeightProductViewModel field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;

public abstract class ConfirmWeightBinding extends ViewDataBinding {

    public final TextView weightView;

    protected ConfirmWeightProductViewModel viewModel;

    protected ConfirmWeightBinding(Object component, View root, int j, ImageView actionImageView,
                                   TextView weightView, TextView titleView) {
        super(component, root, j);
        this.weightView = weightView;
    }

    public abstract void setViewModel(ConfirmWeightProductViewModel viewModel);
}
