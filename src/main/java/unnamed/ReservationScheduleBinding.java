/*
 * Abstract data binding for a reservation schedule screen. It exposes a button and six labels as
 * public final fields and holds the bound view model. Subclasses implement setViewModel;
 * getViewModel returns mViewModel, which stays null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel;

public abstract class ReservationScheduleBinding extends ViewDataBinding {
    public final Button continueButton;
    public final TextView dateLabel;
    public final TextView timeLabel;
    public final TextView slotLabel;
    public final TextView priceLabel;
    public final TextView statusLabel;
    public final TextView hintLabel;

    /**
     * Protected so that a subclass's setViewModel can store the model that getViewModel returns.
     */
    protected ReservationScheduleViewModel mViewModel;

    /**
     * dateLayout, datesFlow and realTimeLabel are accepted but not kept. The parameter order must
     * match the subclass's call, because several parameters share the TextView type and a swap
     * would still compile.
     */
    protected ReservationScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button continueButton, ConstraintLayout dateLayout, Flow datesFlow, TextView dateLabel,
                                         TextView timeLabel, TextView slotLabel, TextView priceLabel, TextView statusLabel,
                                         TextView hintLabel, TextView realTimeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.slotLabel = slotLabel;
        this.priceLabel = priceLabel;
        this.statusLabel = statusLabel;
        this.hintLabel = hintLabel;
    }

    public abstract void setViewModel(@Nullable ReservationScheduleViewModel viewModel);

    @Nullable
    public ReservationScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
