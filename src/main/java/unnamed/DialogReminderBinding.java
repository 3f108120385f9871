/*
 * Abstract data-binding base for a reminder dialog layout, exposing a banner image, two icons, a
 * title and subtitle, a content layout and two buttons as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReminderBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    public final RelativeLayout contentLayout;
    public final ImageView leftIcon;
    public final Button primaryButton;
    public final ImageView rightIcon;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments map by position: the first two Buttons become primary then secondary, the first
     * two ImageViews left then right icon, and the last ImageView the banner. The ConstraintLayout
     * is accepted but not stored.
     */
    protected DialogReminderBinding(Object obj, View view, int i, Button button, Button button2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView3) {
        super(obj, view, i);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.contentLayout = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.bannerImage = imageView3;
    }
}
