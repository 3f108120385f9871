/*
 * Abstract data binding base that keeps the EditText passed to its constructor and a view model
 * slot for subclasses; the TextView argument is accepted but not stored.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;

public abstract class AddManuallyProductBinding3 extends ViewDataBinding {

  public final EditText editText;


  protected AddManuallyProductBinding3(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  protected AddManuallyProductViewModel viewModel;

}
