package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final AppCompatTextView titleView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * Null until a subclass assigns it; getViewModel returns this field directly.
     */
    protected OrderNoCashlessSummaryModel mViewModel;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView imageView, AppCompatTextView titleView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        // _localFieldCount is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setViewModel(OrderNoCashlessSummaryModel viewModel);

    public OrderNoCashlessSummaryModel getViewModel() {
        return mViewModel;
    }
}
