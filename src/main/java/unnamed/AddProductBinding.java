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
  public final EditText descriptionInput;

  @NonNull
  public final EditText nameInput;

  protected AddManuallyProductViewModel viewModel;

  protected AddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descriptionInput, EditText nameInput, TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = descriptionInput;
    this.nameInput = nameInput;
  }

  public abstract void setViewModel(
      @Nullable AddManuallyProductViewModel viewModel);
}
