/*
 * Abstract data binding for a screen with a submit button and a ratings list, which it keeps as
 * final fields, plus a PendingRatingViewModel reference. Storing and binding the view model is
 * left to the abstract setViewModel. getViewModel simply returns the protected field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.support.PendingRatingViewModel;

public abstract class ActivityPendingRatingBinding extends ViewDataBinding {
    public final Button submitButton;
    public final RecyclerView ratingsList;
    /**
     * Stays null until something assigns it, so getViewModel can return null.
     */
    protected PendingRatingViewModel viewModel;

    protected ActivityPendingRatingBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, RecyclerView ratingsList) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.ratingsList = ratingsList;
    }

    public abstract void setViewModel(PendingRatingViewModel sourceVariable);

    public PendingRatingViewModel getViewModel() {
        return viewModel;
    }
}
