/*
 * Base binding for a layout with an image, a title and a subtitle. Of the views passed to the
 * constructor, only those three are kept as fields; the guidelines and the error image are
 * accepted and dropped.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineDataBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected GuidelineDataBinding(Object bindingComponent, View root, int localFieldCount,
                                   Guideline bottomGuideline, Guideline centerGuideline,
                                   Guideline endGuideline, ImageView imageError,
                                   ImageView imageView, Guideline startGuideline,
                                   TextView titleText, TextView subtitleText, Guideline topGuideline) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
