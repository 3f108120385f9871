/*
 * Declares the view fields and the two setters for the new reached level layout's binding. A
 * subclass maps the layout and passes its views to the constructor, which keeps the close button,
 * the content layout, the title and the web view. The subclass also implements setViewModel and
 * setModel to fill those views.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.genericModels.NewReachedLevelModelView;
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel;

public abstract class FragmentPerformanceSystemNewReachedLevelBinding extends ViewDataBinding {


    /**
     * Filled from the view that the subclass maps under the id actionButton.
     */
    public final Button buttonClose;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final WebView webView;


    protected FragmentPerformanceSystemNewReachedLevelBinding(Object bindingComponent, View root, int localFieldCount,
                                       Button buttonClose,
                                       FrameLayout stubLayout,
                                       ImageView loaderImage,
                                       ConstraintLayout contentLayout,
                                       TextView titleText,
                                       WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClose = buttonClose;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * The subclass's setVariable routes the view model id here.
     */
    public abstract void setViewModel(PerformanceSystemViewModel viewModel);

    /**
     * The subclass's setVariable does not route to this setter, so callers must call it directly.
     */
    public abstract void setModel(NewReachedLevelModelView model);
}
