/*
 * Abstract data-binding base for a layout with a LinearLayout container, a Toolbar and a
 * ValvavanWebView, exposed as public final fields set once by the constructor. The bound
 * NoLiveSupportArticleViewModel lives in a protected nullable field that subclasses fill through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanWebView;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportArticleViewModel;

public abstract class NoLiveSupportArticleBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final Toolbar toolbar;

    public final ValvavanWebView webView;

    /**
     * Null until setViewModel runs, and it may be set back to null.
     */
    @Nullable
    protected NoLiveSupportArticleViewModel viewModel;

    protected NoLiveSupportArticleBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout container,
            Toolbar toolbar,
            ValvavanWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable NoLiveSupportArticleViewModel viewModel);

}
