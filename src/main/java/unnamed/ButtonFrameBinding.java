/*
 * Abstract data binding base for a layout with a button frame, which keeps the container, four
 * text views and a divider as public fields. The constructor passes the first three arguments to
 * ViewDataBinding, and the action button and the four image views it receives are not kept.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.component.VectorCompatButtonView;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    public final FrameLayout buttonContainer;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final View divider;

    /**
     * Parameters i and o are the local field count and binding component forwarded unchanged to
     * the superclass.
     */
    protected ButtonFrameBinding(Object o, View view, int i,
            VectorCompatButtonView actionButton, FrameLayout buttonContainer, ImageView dashboardIcon,
            ImageView deltasIcon, ImageView tooltipIcon, ImageView spacer, TextView titleText,
            TextView subtitleText, TextView valueText, TextView labelText, View divider) {
        super(o, view, i);
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.divider = divider;
    }
}
