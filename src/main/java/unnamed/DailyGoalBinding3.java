/*
 * Abstract data-binding base for a daily goal layout, holding its button, container, progress bar,
 * three text views and footer as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel;

public abstract class DailyGoalBinding3 extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final LinearLayout footerLayout;
    /**
     * Null until a subclass assigns it.
     */
    protected DailyGoalViewModel dailyGoalViewModel;

    protected DailyGoalBinding3(Object bindingComponent, View root, int localFieldCount, Button button, ConstraintLayout container, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView valueText, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
    }

    /**
     * Subclasses take the view model that supplies this layout's values.
     */
    public abstract void setViewModel(DailyGoalViewModel viewModel);
}
