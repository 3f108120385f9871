/*
 * Abstract data-binding base for a layout with a RelativeLayout root, exposing only that root to
 * subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    /**
     * Both image views and the text view are accepted but not kept; only the RelativeLayout is
     * stored.
     */
    protected ContentLayoutBinding(Object obj, View view, int i, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
    }
}
