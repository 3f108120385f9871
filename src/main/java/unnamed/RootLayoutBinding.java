/*
 * Base data-binding class for a layout holding a web view; the constructor keeps the root
 * RelativeLayout and the NivelatWebView, exposed under the name textView, and drops the progress
 * bar and toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvavan.nivelatwebview.ui.NivelatWebView;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final NivelatWebView textView;

    protected RootLayoutBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ProgressBar progressBar, Toolbar toolbar, NivelatWebView nivelatWebView) {
        super(obj, view, i);
        this.root = relativeLayout;
        this.textView = nivelatWebView;
    }
}
