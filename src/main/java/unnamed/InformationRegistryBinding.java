/*
 * Abstract data binding base for a form screen. It keeps final references to a submit button, a
 * loading container, six input boxes, three text views and a nested toolbar binding, all taken
 * from the inflated layout. A view model is supplied by subclasses through the abstract
 * bindViewModel.
 */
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

public abstract class InformationRegistryBinding extends ViewDataBinding {

    public final Button submitButton;
    public final FrameLayout loadingContainer;
    public final ValvavanInputOutlineBox cityInput;
    public final ValvavanInputOutlineBox confirmEmailInput;
    public final ValvavanInputOutlineBox confirmPasswordInput;
    public final ValvavanInputOutlineBox emailInput;
    public final ValvavanInputOutlineBox passwordInput;
    public final ValvavanInputOutlineBox phoneInput;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView textViewWritesWell;
    public final ViewToolbarBinding footerBinding;

    /**
     * Not assigned in this class, so it is null until a subclass sets it.
     */
    protected InformationRegistryViewModel viewModel;


    /**
     * Arguments are matched by position only. The six ValvavanInputOutlineBox parameters share one
     * type, and so do the three TextView parameters. A swapped pair, such as emailInput with
     * confirmEmailInput, still compiles but binds the wrong box to a field.
     */
    protected InformationRegistryBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, FrameLayout loadingContainer, ImageView imageHeader, LinearLayout progressBar, ValvavanInputOutlineBox cityInput, ValvavanInputOutlineBox confirmEmailInput, ValvavanInputOutlineBox confirmPasswordInput, ValvavanInputOutlineBox emailInput, ValvavanInputOutlineBox passwordInput, ValvavanInputOutlineBox phoneInput, TextView titleText, TextView subtitleText, TextView textViewWritesWell, ViewToolbarBinding footerBinding) {
        // localFieldCount sizes ViewDataBinding's listener table for observed fields and must fit
        // what the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.loadingContainer = loadingContainer;
        this.cityInput = cityInput;
        this.confirmEmailInput = confirmEmailInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textViewWritesWell = textViewWritesWell;
        // footerBinding is a nested binding, so its own views are reached through it rather than
        // through fields here.
        this.footerBinding = footerBinding;
    }

    public abstract void bindViewModel(InformationRegistryViewModel viewModel);

}
