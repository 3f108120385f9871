/*
 * Exposes the email and password inputs, two consent checkboxes with their texts, a button and a
 * prompt text of the view_login_password layout, plus one bound login view model. The model is
 * stored through the abstract setViewModel of the concrete binding and read back from the
 * protected field. Static inflate and bind create instances through the data binding library with
 * the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.LoginViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_login_password.xml: its views with ids and its variables. LoginFragmentBinding binds them.
 */
public abstract class BaseLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkBoxTermsCondition;

  @NonNull
  public final CheckBox checkBoxPrivacyPolicy;

  @NonNull
  public final EditText emailTextview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewEnterPassword;

  /**
   * Typed as TextView, while emailTextview is an EditText; EditText extends TextView, so this
   * field can hold either.
   */
  @NonNull
  public final TextView passwordInputText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView termsConditionText;

  @Bindable
  protected LoginViewModel viewModel;

  protected BaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      CheckBox checkBoxTermsCondition,
      CheckBox checkBoxPrivacyPolicy,
      EditText emailTextview,
      LinearLayout linearLayout,
      TextView textViewEnterPassword,
      TextView passwordInputText,
      TextView privacyPolicyText,
      TextView termsConditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBoxTermsCondition = checkBoxTermsCondition;
    this.checkBoxPrivacyPolicy = checkBoxPrivacyPolicy;
    this.emailTextview = emailTextview;
    this.linearLayout = linearLayout;
    this.textViewEnterPassword = textViewEnterPassword;
    this.passwordInputText = passwordInputText;
    this.privacyPolicyText = privacyPolicyText;
    this.termsConditionText = termsConditionText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only lends its layout
   * params.
   */
  @NonNull
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseLoginBinding>inflateInternal(inflater, R.layout.view_login_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false: no layout params are applied, and the caller adds getRoot() to a
   * container itself.
   */
  @NonNull
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseLoginBinding>inflateInternal(inflater, R.layout.view_login_password, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view_login_password tree with the default component, which is null
   * unless one was registered on DataBindingUtil.
   */
  public static BaseLoginBinding bind(@NonNull View view) {
    return (BaseLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_login_password);
  }
}
