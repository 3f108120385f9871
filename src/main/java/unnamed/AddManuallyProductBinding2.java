/*
 * Abstract data-binding holder for a manual product entry screen. The constructor hands the
 * component, root and field count to ViewDataBinding and keeps the name and quantity inputs and
 * the unit label as public final views. A concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;

public abstract class AddManuallyProductBinding2 extends ViewDataBinding {
  
  public final EditText nameInput;
  
  public final EditText quantityInput;
  
  public final TextView unitLabel;
  
  @Bindable
  protected AddManuallyProductViewModel mViewModel;
  
  protected AddManuallyProductBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText quantityInput, TextView unitLabel, TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.quantityInput = quantityInput;
    this.unitLabel = unitLabel;
  }
  
  public abstract void setViewModel(@Nullable AddManuallyProductViewModel viewModel);
}
