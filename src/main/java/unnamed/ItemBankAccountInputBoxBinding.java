/*
 * Exposes the input field, the info icon and the description text of item_bank_account_input_box.
 * Its inflate and bind entry points hand the layout and the default binding component to
 * ViewDataBinding and always return this abstract type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_bank_account_input_box.xml: the views and variables that its callers use.
 */
public abstract class ItemBankAccountInputBoxBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final ImageView imageViewMoreInfo;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Only subclasses call this. The three views arrive already found and are kept as given, in the
   * order the subclass casts them.
   */
  protected ItemBankAccountInputBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextInput,
      ImageView imageViewMoreInfo,
      TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextInput = editTextInput;
    this.imageViewMoreInfo = imageViewMoreInfo;
    this.textViewDescription = textViewDescription;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemBankAccountInputBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBankAccountInputBoxBinding>inflateInternal(inflater, R.layout.item_bank_account_input_box, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached form: the same as passing no parent and false.
   */
  @NonNull
  public static ItemBankAccountInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBankAccountInputBoxBinding>inflateInternal(inflater, R.layout.item_bank_account_input_box, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already hold item_bank_account_input_box; the result is cast to this type.
   */
  public static ItemBankAccountInputBoxBinding bind(@NonNull View view) {
    return (ItemBankAccountInputBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bank_account_input_box);
  }
}
