/*
 * Abstract data-binding base for a PIN entry layout, exposing the PinView and nine TextViews as
 * final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;

public abstract class PinCodeLayoutBinding extends ViewDataBinding {
    public final PinView pinView;
    public final TextView textAmount;
    public final TextView textCaption;
    public final TextView textViewErrorCode;
    public final TextView textFooter;
    public final TextView textHint;
    public final TextView textInstructions;
    public final TextView textSecondary;
    public final TextView textTitle;
    public final TextView textValue;

    /**
     * The FrameLayout and both ImageViews are accepted but not stored. TextView arguments fill
     * fields by position: instructions, title, error code, secondary, footer, hint, caption, value
     * and amount. Subclasses must pass them in that order, or texts land in the wrong fields.
     */
    protected PinCodeLayoutBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, PinView pinView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.pinView = pinView2;
        this.textInstructions = textView;
        this.textTitle = textView2;
        this.textViewErrorCode = textView3;
        this.textSecondary = textView4;
        this.textFooter = textView5;
        this.textHint = textView6;
        this.textCaption = textView7;
        this.textValue = textView8;
        this.textAmount = textView9;
    }
}
