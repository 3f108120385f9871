/*
 * Abstract data binding holder for an input box layout. The subclass hands every inflated view to
 * the constructor, which keeps the button, the container, the icon, the outline input box and four
 * text views as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;

public abstract class InputBoxBinding extends ViewDataBinding {
    public final Button submitButton;
    public final LinearLayout containerLayout;
    public final ImageView iconImage;
    public final ValvavanInputOutlineBox inputBox;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView counterText;

    /**
     * Views are matched by position, so the parameter order must match the subclass's call;
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected InputBoxBinding(Object bindingComponent, View root, int localFieldCount,
                              Button submitButton, LinearLayout containerLayout, Guideline guideline, Guideline guideline2,
                              ImageView imageView, ImageView iconImage, ImageView imageView3, ValvavanInputOutlineBox inputBox,
                              TextView titleText, TextView hintText, TextView errorText, TextView counterText, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.inputBox = inputBox;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
    }
}
