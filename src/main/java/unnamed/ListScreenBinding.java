/*
 * Abstract data-binding base for a list screen layout that exposes a retry button, a RecyclerView
 * and five text views as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final Button retryButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView footerText;

    protected ListScreenBinding(Object obj, View view, int i,
                                Button button,
                                LinearLayout buttons,
                                LinearLayout textLayout,
                                LinearLayout price,
                                RecyclerView recyclerView, TextView titleText,
                                TextView imageView,
                                TextView subtitleText,
                                TextView descriptionText,
                                TextView priceText,
                                TextView footerText) {
        // Of the eleven views passed in, the three LinearLayouts and the TextView named imageView
        // are accepted but not stored; the argument named button becomes retryButton, and every
        // other argument goes to the field with its name.
        super(obj, view, i);
        this.retryButton = button;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.footerText = footerText;
    }
}
