/*
 * Abstract data-binding base for a step list item, holding its title text and divider views and
 * inflating them from the item_step layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class StepBinding extends ViewDataBinding {
    // views
    public final TextView stepTitle;
    public final View divider;

    protected StepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView stepTitle
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepTitle = stepTitle;
        this.divider = divider;
    }
    public static StepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (StepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_step, root, attachToRoot, bindingComponent);
    }

}
