/*
 * Data-binding base for the fraud dialog, exposing seven views of its layout, five of them text
 * views. The static inflate and bind methods route through ViewDataBinding with this layout id and
 * DataBindingUtil's default component. Subclasses pass the seven views to the protected
 * constructor in declaration order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_fraud.xml: the views and variables that its callers use.
 */
public abstract class DialogFraudBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogFraudTitle;

  /**
   * Typed as a plain View, so callers can change its visibility but must cast it for anything
   * specific to its layout.
   */
  @NonNull
  public final View lytTutorialOptions;

  @NonNull
  public final TextView textViewOptionsOne;

  @NonNull
  public final TextView textViewOptionsTwo;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textviewMessageWarning;

  /**
   * Also a plain View, so only its visibility or layout params can be changed without a cast.
   */
  @NonNull
  public final View viewSeparatorOptions;

  /**
   * The parameters after _localFieldCount map one to one onto the fields, in the order the fields
   * are declared.
   */
  protected DialogFraudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogFraudTitle,
      View lytTutorialOptions,
      TextView textViewOptionsOne,
      TextView textViewOptionsTwo,
      TextView textViewSubtitle,
      TextView textviewMessageWarning,
      View viewSeparatorOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFraudTitle = dialogFraudTitle;
    this.lytTutorialOptions = lytTutorialOptions;
    this.textViewOptionsOne = textViewOptionsOne;
    this.textViewOptionsTwo = textViewOptionsTwo;
    this.textViewSubtitle = textViewSubtitle;
    this.textviewMessageWarning = textviewMessageWarning;
    this.viewSeparatorOptions = viewSeparatorOptions;
  }

  @NonNull
  public static DialogFraudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogFraudBinding>inflateInternal(inflater, R.layout.dialog_fraud, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFraudBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFraudBinding>inflateInternal(inflater, R.layout.dialog_fraud, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogFraudBinding bind(@NonNull View view) {
    return (DialogFraudBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fraud);
  }
}
