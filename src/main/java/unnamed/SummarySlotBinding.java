/*
 * Abstract base binding for a slot summary row. It exposes the container, the summary layout and
 * five text views as fields, and leaves setSlotModel to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.slots.models.SummarySlotModel;

public abstract class SummarySlotBinding extends ViewDataBinding {
    protected SummarySlotModel slotModel;
    public final LinearLayout container;
    public final ConstraintLayout summaryLayout;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView totalText;
    public final TextView titleText;
    public final TextView textViewPeakHour;

    /**
     * containerItems is accepted but not stored. Names also change: constraintLayout3 becomes
     * summaryLayout, textViewAddProduct becomes titleText, textViewInfo becomes subtitleText and
     * textViewDelete becomes amountText. All five text views share a type, so callers must keep
     * this argument order; a swap would still compile.
     */
    protected SummarySlotBinding(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout container, LinearLayout containerItems,
                                 ConstraintLayout constraintLayout3, TextView textViewAddProduct,
                                 TextView textViewInfo, TextView textViewDelete, TextView textViewTotal,
                                 TextView textViewPeakHour) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.summaryLayout = constraintLayout3;
        this.titleText = textViewAddProduct;
        this.subtitleText = textViewInfo;
        this.amountText = textViewDelete;
        this.totalText = textViewTotal;
        this.textViewPeakHour = textViewPeakHour;
    }

    public abstract void setSlotModel(SummarySlotModel slotModel);
}
