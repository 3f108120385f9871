/*
 * Declares a data-binding holder whose only stored view is the included toolbar binding; concrete
 * bindings implement setViewModel to bind a LiveSupportViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;

public abstract class LiveSupportBinding extends ViewDataBinding {

    public final ViewToolbarBinding toolbarLayout;

    protected LiveSupportBinding(final Object o, final View view, final int n, final ViewToolbarBinding toolbar) {
        super(o, view, n);
        this.toolbarLayout = toolbar;
    }

    public abstract void setViewModel(final LiveSupportViewModel p0);
}
