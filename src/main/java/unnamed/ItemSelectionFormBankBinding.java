/*
 * Data-binding base for a bank selection list item made of a radio button and its label. Both
 * static inflate methods build the binding from R.layout.item_selection_form_bank, and the
 * three-argument form supplies the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class ItemSelectionFormBankBinding extends ViewDataBinding {
    public final TextView label;
    public final RadioButton radioButton;

    @Deprecated
    public static ItemSelectionFormBankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is the attachToRoot flag, so true adds the inflated view to viewGroup and false only
        // uses viewGroup for layout parameters.
        return (ItemSelectionFormBankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_selection_form_bank, viewGroup, z, obj);
    }

    public static ItemSelectionFormBankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    protected ItemSelectionFormBankBinding(Object obj, View view, int i, RadioButton radioButton, TextView textView) {
        super(obj, view, i);
        this.radioButton = radioButton;
        this.label = textView;
    }
}
