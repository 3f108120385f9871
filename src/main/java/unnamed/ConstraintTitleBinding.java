/*
 * Abstract data-binding base for the constraintTitle layout that keeps the root ConstraintLayout
 * and two text views as public fields. Its static inflate methods create the binding through
 * ViewDataBinding.inflateInternal, and the three-argument form supplies DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTitleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ConstraintTitleBinding(Object object, View view, int localFieldCount,
                                     ImageView imageView,
                                     ConstraintLayout constraintLayout,
                                     TextView textView,
                                     TextView textView2) {
        super(object, view, localFieldCount);
        rootLayout = constraintLayout;
        titleText = textView;
        subtitleText = textView2;
    }

    /**
     * Convenience entry for callers with no custom binding component; it behaves like the
     * four-argument form with the default one.
     */
    public static ConstraintTitleBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToContainer decides whether the new view is added to container, and object is the
     * binding component that inflateInternal uses.
     */
    @Deprecated
    public static ConstraintTitleBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer,
                                                 Object object) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.constraintTitle, container, attachToContainer, object);
    }
}
