/*
 * Holds the inactive-user screen's views and a typed view model slot. There is no static inflate
 * or bind factory here, so instances come only from a subclass calling the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel;

public abstract class FragmentInactiveUserBinding extends ViewDataBinding {
    public final Button buttonStartIncentives;
    public final ConstraintLayout contentLayout;
    /**
     * itemGoal is a nested HeaderBinding rather than a view.
     */
    public final HeaderBinding itemGoal;
    public final RecyclerView cardsList;
    public final TextView emptyText;

    /**
     * Written by the subclass's setViewModel and read by getViewModel.
     */
    protected InformationCardsViewModel mViewModel;

    /**
     * Assigns the passed views to the public final fields of the same name.
     */
    protected FragmentInactiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button buttonStartIncentives, ConstraintLayout contentLayout, ImageView emptyImage,
                                       HeaderBinding itemGoal, RecyclerView cardsList, TextView detailText,
                                       TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStartIncentives = buttonStartIncentives;
        this.contentLayout = contentLayout;
        this.itemGoal = itemGoal;
        this.cardsList = cardsList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable InformationCardsViewModel viewModel);

    @Nullable
    public InformationCardsViewModel getViewModel() {
        // Returns the stored reference as is, possibly null.
        return mViewModel;
    }
}
