/*
 * Holds the view references of a data-binding layout with a button, an image and a title, which
 * the constructor stores for subclasses to use.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final Button mButton;
    public final ImageView mImageView;
    public final TextView mTitleView;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mButton, ImageView mImageView, TextView mTitleView, TextView mSubTitleView) {
        // The superclass gets the binding component, root view and local field count before the
        // view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
        this.mImageView = mImageView;
        this.mTitleView = mTitleView;
    }
}
