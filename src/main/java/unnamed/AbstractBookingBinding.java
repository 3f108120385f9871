/*
 * Base data-binding class for a booking row that holds a separator view, an image view and a text
 * view, all fixed at construction, and leaves subclasses to decide how a BookingModelView is
 * applied through setModel. The subclass constructor hands in the three views alongside the
 * arguments ViewDataBinding itself needs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.genericModels.BookingModelView;

public abstract class AbstractBookingBinding extends ViewDataBinding {

    public final View separator;
    public final ImageView imageView;

    public final TextView textView;

    /**
     * Protected so that subclass setModel implementations can keep the model they are given.
     */
    protected BookingModelView model;

    protected AbstractBookingBinding(Object bindingComponent,
                                     View root, int localFieldCount,
                                     android.view.View separator,
                                     android.widget.ImageView imageView,
                                     android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setModel(BookingModelView model);

}
