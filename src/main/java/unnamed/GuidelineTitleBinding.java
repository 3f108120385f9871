/*
 * Abstract data-binding holder that exposes only a title TextView; its static helpers bind an
 * existing view to the guideline title layout and cast the result.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    protected GuidelineTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static GuidelineTitleBinding inflate(View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuidelineTitleBinding inflateWithComponent(View view, Object obj) {
        // The view must come from the LayoutIds.guidelineTitle layout, since bind looks up the
        // binding for that layout id.
        return (GuidelineTitleBinding) bind(obj, view, LayoutIds.guidelineTitle);
    }
}
