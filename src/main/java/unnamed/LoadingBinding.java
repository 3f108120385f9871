/*
 * Binds a loading layout and keeps only its root constraint layout as a field. The image view and
 * progress bar passed to the constructor are not stored on this binding, so callers must find them
 * some other way.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ConstraintLayout rootContainer;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            ,ConstraintLayout constraintLayout
            , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = constraintLayout;
    }
}
