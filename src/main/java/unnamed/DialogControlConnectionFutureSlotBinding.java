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
 * container, the icon and four text views.
 */
public abstract class DialogControlConnectionFutureSlotBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView caption;

    public final TextView description;

    /**
     * linearLayout, linearLayoutCompat and textView are accepted but not kept as fields.
     */
    protected DialogControlConnectionFutureSlotBinding(final Object o, final View view, final int n, final Button firstButton, final Button secondButton, final ConstraintLayout linearLayout, final ConstraintLayout container, final ImageView icon, final LinearLayoutCompat linearLayoutCompat, final TextView title, final TextView subtitle, final TextView textView, final TextView caption, final TextView description) {
        super(o, view, n);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.description = description;
    }

    /**
     * Uses the default binding component. When b is true the inflated root attaches to viewGroup.
     */
    public static DialogControlConnectionFutureSlotBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation, but with an explicit binding component o.
     */
    @Deprecated
    public static DialogControlConnectionFutureSlotBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (DialogControlConnectionFutureSlotBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_control_connection_future_slot, viewGroup, b, o);
    }
}
