package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.registry.InformationRegistryViewModel;
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;

/**
 * Holds the views of one layout for data binding. The concrete subclass implements bindViewModel.
 */
public abstract class InformationRegistryBinding extends ViewDataBinding {

    public final Button submitButton;
    public final FrameLayout loadingContainer;
    public final ValvavanInputOutlineBox inputOutlineBox1;
    public final ValvavanInputOutlineBox inputOutlineBox2;
    public final ValvavanInputOutlineBox inputOutlineBox3;
    public final ValvavanInputOutlineBox inputOutlineBox4;
    public final ValvavanInputOutlineBox inputOutlineBox5;
    public final ValvavanInputOutlineBox inputOutlineBox6;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final ToolbarBinding4 footerBinding;

    /**
     * The constructor never sets this field, so it stays null until bindViewModel sets it.
     */
    protected InformationRegistryViewModel viewModel;


    /**
     * The argument order must match every caller. Many arguments share a type, such as the six
     * input boxes and the three TextViews, so a swapped pair still compiles but binds the wrong
     * view.
     */
    protected InformationRegistryBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, FrameLayout loadingContainer, ImageView imageHeader, LinearLayout progressBar, ValvavanInputOutlineBox inputOutlineBox1, ValvavanInputOutlineBox inputOutlineBox2, ValvavanInputOutlineBox inputOutlineBox3, ValvavanInputOutlineBox inputOutlineBox4, ValvavanInputOutlineBox inputOutlineBox5, ValvavanInputOutlineBox inputOutlineBox6, TextView titleText, TextView subtitleText, TextView errorText, ToolbarBinding4 footerBinding) {
        // localFieldCount is how many observable fields the base class tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.loadingContainer = loadingContainer;
        this.inputOutlineBox1 = inputOutlineBox1;
        this.inputOutlineBox2 = inputOutlineBox2;
        this.inputOutlineBox3 = inputOutlineBox3;
        this.inputOutlineBox4 = inputOutlineBox4;
        this.inputOutlineBox5 = inputOutlineBox5;
        this.inputOutlineBox6 = inputOutlineBox6;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.footerBinding = footerBinding;
    }

    public abstract void bindViewModel(InformationRegistryViewModel viewModel);

}
