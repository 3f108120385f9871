/*
 * Abstract data binding base for the store pickup instructions screen, holding two buttons, two
 * outlined input boxes, two icons, an included toolbar binding and three text views. It also has a
 * protected RegisterStorePickupInstructionsViewModel slot that a concrete subclass fills through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.order.RegisterStorePickupInstructionsViewModel;

public abstract class FragmentStorePickupInstructionsBinding extends ViewDataBinding {
    public final ValvavanInputOutlineBox instructionsBox;
    public final TextView instructionsText;
    public final ValvavanInputOutlineBox notesBox;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    protected RegisterStorePickupInstructionsViewModel viewModel;
    public final ViewToolbarBinding includedToolbar;
    public final ImageView firstIcon;
    public final VectorCompatTextView contentView;
    public final VectorCompatTextView helperText;
    public final ImageView secondIcon;

    /**
     * Same-typed arguments are assigned by position: the first Button is primaryButton, the first
     * input box instructionsBox and the first ImageView firstIcon. The two VectorCompatTextViews
     * become contentView and helperText, on either side of the plain TextView instructionsText.
     * Swapping two arguments of the same type compiles but swaps the views.
     */
    protected FragmentStorePickupInstructionsBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button2, ValvavanInputOutlineBox valvavanInputOutlineBox, ValvavanInputOutlineBox valvavanInputOutlineBox2, ImageView imageView, ImageView imageView2, ViewToolbarBinding toolbarBinding4, VectorCompatTextView vectorCompatTextView, TextView textView, VectorCompatTextView vectorCompatTextView2) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.instructionsBox = valvavanInputOutlineBox;
        this.notesBox = valvavanInputOutlineBox2;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.includedToolbar = toolbarBinding4;
        this.contentView = vectorCompatTextView;
        this.instructionsText = textView;
        this.helperText = vectorCompatTextView2;
    }

    public abstract void setViewModel(RegisterStorePickupInstructionsViewModel registerStorePickupInstructionsViewModel);

    public RegisterStorePickupInstructionsViewModel getViewModel() {
        return viewModel;
    }
}
