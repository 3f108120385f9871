/*
 * Data-binding holder exposing a title and a value text view; setViewModel, implemented by a
 * subclass, binds a ReferralEarnings model kept in viewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;
    protected ReferralEarnings viewModel;

    public abstract void setViewModel(ReferralEarnings referralEarnings);

    protected DetailBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.titleView = textView;
        this.valueView = textView2;
    }
}
