/*
 * Abstract view binding that exposes the total-price and quantity edit fields and holds a view
 * model for subclasses to bind against.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;

public abstract class AddProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextWeightTotalPrice;

  @NonNull
  public final EditText editTextWeightQuantity;

  protected AddManuallyProductViewModel mViewModel;

  /**
   * Only the two edit fields are kept as fields; the two TextView arguments are accepted but not
   * stored.
   */
  protected AddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextWeightTotalPrice, EditText editTextWeightQuantity, TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextWeightTotalPrice = editTextWeightTotalPrice;
    this.editTextWeightQuantity = editTextWeightQuantity;
  }

  public abstract void setViewModel(
      @Nullable AddManuallyProductViewModel viewModel);
}
