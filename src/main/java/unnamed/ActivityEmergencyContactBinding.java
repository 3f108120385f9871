/*
 * Abstract data-binding class for the emergency contact screen. It holds the name, phone and
 * relation inputs, the relation spinner, the save button, the title and the binding of an included
 * toolbar layout. The bound EmergencyContactViewModel is kept in viewModel, and the concrete
 * subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.ui.views.ValvavanSpinnerOutline;
import com.valvavan.rennenia.viewModels.emergency.EmergencyContactViewModel;

public abstract class ActivityEmergencyContactBinding extends ViewDataBinding {

    protected EmergencyContactViewModel viewModel;

    public final ValvavanInputOutlineBox nameInput;

    public final ValvavanInputOutlineBox phoneInput;

    public final ValvavanInputOutlineBox relationInput;

    public final Button saveButton;

    public final ValvavanSpinnerOutline relationSpinner;

    public final TextView titleText;

    /**
     * Binding of the included toolbar layout, received as the toolBar constructor argument; use it
     * to reach the toolbar's own views.
     */
    public final ViewToolbarBinding includedLayout;

    /**
     * obj, view and localFieldCount go straight to ViewDataBinding; each other argument is stored
     * in the matching public field.
     */
    protected ActivityEmergencyContactBinding(Object obj, View view, int localFieldCount, ValvavanInputOutlineBox nameInput2, ValvavanInputOutlineBox phoneInput2, ValvavanInputOutlineBox relationInput2, Button saveButton2, ScrollView registerEmergencyContentView, ValvavanSpinnerOutline relationSpinner2, TextView titleText2, ViewToolbarBinding toolBar) {
        super(obj, view, localFieldCount);
        this.nameInput = nameInput2;
        this.phoneInput = phoneInput2;
        this.relationInput = relationInput2;
        this.saveButton = saveButton2;
        this.relationSpinner = relationSpinner2;
        this.titleText = titleText2;
        this.includedLayout = toolBar;
    }

    public abstract void setViewModel(EmergencyContactViewModel viewModel);
}
