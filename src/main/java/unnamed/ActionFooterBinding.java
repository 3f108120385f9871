/*
 * Abstract data-binding base for a footer layout that exposes its button and title text view as
 * public final fields, filled once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActionFooterBinding extends ViewDataBinding  {
    
    public final Button actionButton;
    public final TextView titleView;
    /**
     * Only the button and the title text view are kept; the two guidelines and the linear layout
     * handed in are not stored.
     */
    protected ActionFooterBinding(
            Object data,
            View view,
            int category,
            Button button,
            Guideline linearLayout,
            Guideline imageView,
            LinearLayout iconView,
            TextView titleView1
    ) {
        super(data, view, category);
        this.actionButton = button;
        this.titleView = titleView1;
    }
}
