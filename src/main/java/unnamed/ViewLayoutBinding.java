/*
 * Abstract data-binding base that stores only the final View argument, as rootView; the image view
 * and seven text views are accepted but not kept.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewLayoutBinding extends ViewDataBinding {
    public final View rootView;

    protected ViewLayoutBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view2) {
        super(obj, view, i);
        this.rootView = view2;
    }
}
