/*
 * Abstract data binding for the item_unique_choosable layout: it holds the icon, the radio button
 * and the label, plus a ReasonDetail variable that a subclass sets through setReason. The static
 * inflate methods inflate the layout and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.ReasonDetail;
import com.valvavan.storekeeper.R;

public abstract class ReasonItemBinding extends ViewDataBinding {

	public final ImageView icon;

	public final RadioButton selectRadio;

	public final TextView labelText;

	/**
	 * Holds the bound reason; setReason is abstract, so the generated subclass stores the value
	 * and schedules the rebind.
	 */
	protected ReasonDetail reason;

	protected ReasonItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, RadioButton selectRadio, TextView labelText) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.selectRadio = selectRadio;
		this.labelText = labelText;
	}

	public abstract void setReason(ReasonDetail reason);


	public static ReasonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component from DataBindingUtil; callers that need another
		// component use the overload below.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static ReasonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// attachToRoot follows the LayoutInflater rule: when false, root only supplies the layout
		// parameters and the view is not added to it.
		return ((ReasonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unique_choosable, root, attachToRoot, bindingComponent));
	}
}
