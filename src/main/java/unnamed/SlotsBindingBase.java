/*
 * Abstract data binding base for a slots layout. It exposes only the title text view and the
 * toolbar as fields, and it holds the SlotsViewModel that its subclass binds.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.slots.SlotsViewModel;

public abstract class SlotsBindingBase extends ViewDataBinding {
    public final VectorCompatTextView titleText;
    public final Toolbar toolbar;
    protected SlotsViewModel viewModel;

    /**
     * The ConstraintLayout, both FrameLayouts and the TextView are accepted but not stored, so
     * only titleText and toolbar can be reached from here.
     */
    protected SlotsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, VectorCompatTextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass. This class never assigns viewModel itself.
     */
    public abstract void setViewModel(SlotsViewModel viewModel);
}
