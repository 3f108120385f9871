/*
 * Abstract data-binding base for a daily-goal layout with an overlay, a container, a seek bar,
 * four text views and a divider, bound to a DailyGoalViewModel. The constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding, then stores the views as final
 * fields for callers to reach directly. A concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel;

public abstract class DailyGoalBinding extends ViewDataBinding {

    public final View overlay;

    public final ConstraintLayout container;

    public final SeekBar seekbarDailyGoal;

    public final TextView goalText;

    public final TextView amountText;

    public final TextView percentText;

    public final TextView remainingText;

    public final View divider;

    /**
     * Stays null until setViewModel assigns it; subclasses read it while binding.
     */
    protected DailyGoalViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks, and it goes
     * to ViewDataBinding unchanged.
     */
    protected DailyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View overlay
        , ConstraintLayout container
        , SeekBar seekbarDailyGoal
        , TextView goalText
        , TextView amountText
        , TextView percentText
        , TextView remainingText
        , TextView extraText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.container = container;
        this.seekbarDailyGoal = seekbarDailyGoal;
        this.goalText = goalText;
        this.amountText = amountText;
        this.percentText = percentText;
        this.remainingText = remainingText;
        this.divider = divider;
    }

    public abstract void setViewModel(DailyGoalViewModel viewModel);

}
