/*
 * Abstract data binding that holds an ImageView and a ScoreSelectorView as final fields, which the
 * protected constructor assigns for its generated subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.selectors.ScoreSelectorView;

public abstract class RatingSelectorBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ScoreSelectorView scoreSelector;

    protected RatingSelectorBinding(Object obj, View view, int i, ImageView imageView, ScoreSelectorView scoreSelectorView) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.scoreSelector = scoreSelectorView;
    }
}
