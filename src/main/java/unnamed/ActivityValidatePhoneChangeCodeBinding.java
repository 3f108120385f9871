/*
 * Declares the code-confirmation screen's views and its bindable view model, and builds the
 * binding from activity_validate_phone_change_code by inflation or from an existing view. The view
 * model is read through getViewModel, while setting it is left to the subclass, which also marks
 * the bindings dirty and requests a rebind. Callers reach the options button, title and PIN view
 * directly; the confirm button and terms box are also driven by the view model through the
 * layout's expressions.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.profile.ValidatePhoneChangeCodeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_validate_phone_change_code.xml: the views and variables that its callers use.
 */
public abstract class ActivityValidatePhoneChangeCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCodeOptions;

  @NonNull
  public final Button buttonConfirmCode;

  @NonNull
  public final CheckBox checkBoxAcceptTerms;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final com.valvavan.rennenia.ui.views.PinView pinViewConfirmationCode;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until a view model is set; the subclass's click handler and listener check for null
   * before using it.
   */
  @Bindable
  protected ValidatePhoneChangeCodeViewModel mViewModel;

  /**
   * Parameter order differs from field order: the confirm button and check box come last, so
   * callers must pass them in that position.
   */
  protected ActivityValidatePhoneChangeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCodeOptions,
      ViewToolbarBinding layoutToolbar,
      com.valvavan.rennenia.ui.views.PinView pinViewConfirmationCode,
      TextView textViewTitle,
      Button buttonConfirmCode,
      CheckBox checkBoxAcceptTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCodeOptions = buttonCodeOptions;
    this.buttonConfirmCode = buttonConfirmCode;
    this.checkBoxAcceptTerms = checkBoxAcceptTerms;
    this.layoutToolbar = layoutToolbar;
    this.pinViewConfirmationCode = pinViewConfirmationCode;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the model and schedule a rebind so the dependent views follow the new
   * model.
   */
  public abstract void setViewModel(@Nullable ValidatePhoneChangeCodeViewModel viewModel);

  @Nullable
  public ValidatePhoneChangeCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityValidatePhoneChangeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityValidatePhoneChangeCodeBinding>inflateInternal(inflater, R.layout.activity_validate_phone_change_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValidatePhoneChangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityValidatePhoneChangeCodeBinding>inflateInternal(inflater, R.layout.activity_validate_phone_change_code, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityValidatePhoneChangeCodeBinding bind(@NonNull View view) {
    return (ActivityValidatePhoneChangeCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_validate_phone_change_code);
  }
}
