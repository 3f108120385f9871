/*
 * Base data-binding class for a row with a message text and two buttons; subclasses implement
 * setHandler, and getHandler returns the bindable click-listener field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsRowBinding extends ViewDataBinding {
    public final TextView messageText;
    public final Button primaryButton;
    public final Button secondaryButton;

    @Bindable
    protected View.OnClickListener mHandler;

    /**
     * Only the two buttons and the second TextView are kept; the image views and the first and
     * third text views are accepted but not stored.
     */
    protected ButtonsRowBinding(Object obj, View view, int i, Button button, Button button2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.messageText = textView2;
    }

    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }
}
