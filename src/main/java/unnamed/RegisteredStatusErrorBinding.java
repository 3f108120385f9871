/*
 * Abstract data binding for an error view with two buttons, an image, a title and a subtitle,
 * driven by a RegisteredStatusErrorModelView. The constructor stores the view references after the
 * superclass setup. Subclasses implement setModelView, and mModelView is the protected field for
 * the bound model.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.modelViews.RegisteredStatusErrorModelView;

public abstract class RegisteredStatusErrorBinding extends ViewDataBinding {
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final ImageView mImageView;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    protected RegisteredStatusErrorModelView mModelView;

    protected RegisteredStatusErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonFirst, Button buttonSecond, ImageView mImageView, TextView mTitleView, TextView mSubtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.mImageView = mImageView;
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
    }

    public abstract void setModelView(RegisteredStatusErrorModelView modelView);
}
