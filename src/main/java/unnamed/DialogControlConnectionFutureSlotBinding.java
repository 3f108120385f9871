/*
 * Declares the data-binding holder for the future-slot dialog layout. The constructor receives
 * views already found in the inflated layout and keeps the ones callers reach through public
 * fields. The static inflate methods create the concrete instance through ViewDataBinding, so
 * callers never construct this abstract class directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Base binding for R.layout.dialog_control_connection_future_slot. It exposes two buttons, the
 * container, the close icon and four text views.
 */
public abstract class DialogControlConnectionFutureSlotBinding extends ViewDataBinding {

    public final Button buttonSee;

    public final Button buttonCancel;

    public final ConstraintLayout container;

    public final ImageView imageClose;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvDate;

    public final TextView tvHour;

    /**
     * o, view and n go unchanged to ViewDataBinding, where n is the number of observable fields
     * the base class tracks for this layout.
     */
    protected DialogControlConnectionFutureSlotBinding(final Object o, final View view, final int n, final Button buttonSee, final Button buttonCancel, final ConstraintLayout linearLayout, final ConstraintLayout container, final ImageView imageClose, final LinearLayoutCompat linearLayoutCompat, final TextView tvTitle, final TextView tvSubtitle, final TextView textView, final TextView tvDate, final TextView tvHour) {
        super(o, view, n);
        this.buttonSee = buttonSee;
        this.buttonCancel = buttonCancel;
        this.container = container;
        this.imageClose = imageClose;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvHour = tvHour;
    }

    public static DialogControlConnectionFutureSlotBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Falls back to the process-wide default DataBindingComponent, so callers that supply none
        // still get the same binding adapters.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogControlConnectionFutureSlotBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true the inflated root is attached to viewGroup. The cast holds because the
        // binding class generated for this layout extends this one.
        return (DialogControlConnectionFutureSlotBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_control_connection_future_slot, viewGroup, b, o);
    }
}
