/*
 * Exposes the PinViewValvavanFavor input and three status text views of
 * view_confirmation_code_item, with static inflate and bind methods that use the data binding
 * library's default component. A concrete subclass passes the found views to the protected
 * constructor, which stores each in a final field.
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

import com.valvavan.rennenia.ui.views.PinViewValvavanFavor;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_confirmation_code_item.xml: its views with ids and its variables. ConfirmationCodeBinding binds them.
 */
public abstract class ViewConfirmationCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final PinViewValvavanFavor pinViewConfirmationCode;

  @NonNull
  public final TextView textViewCodeValidated;

  @NonNull
  public final TextView textViewErrorCode;

  @NonNull
  public final TextView textViewCodeInstruction;

  /**
   * The three TextView parameters share a type, so only the argument order at the call site
   * decides which of textViewCodeValidated, textViewErrorCode and textViewCodeInstruction each
   * view fills.
   */
  protected ViewConfirmationCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinViewValvavanFavor pinViewConfirmationCode,
      TextView textViewCodeValidated,
      TextView textViewErrorCode,
      TextView textViewCodeInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinViewConfirmationCode = pinViewConfirmationCode;
    this.textViewCodeValidated = textViewCodeValidated;
    this.textViewErrorCode = textViewErrorCode;
    this.textViewCodeInstruction = textViewCodeInstruction;
  }

  @NonNull
  public static ViewConfirmationCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only gives layout
    // parameters.
    return ViewDataBinding.<ViewConfirmationCodeItemBinding>inflateInternal(inflater, R.layout.view_confirmation_code_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConfirmationCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach: the returned view is detached.
    return ViewDataBinding.<ViewConfirmationCodeItemBinding>inflateInternal(inflater, R.layout.view_confirmation_code_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewConfirmationCodeItemBinding bind(@NonNull View view) {
    // Expects a view inflated from view_confirmation_code_item; the cast assumes the library
    // returns this type.
    return (ViewConfirmationCodeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_confirmation_code_item);
  }
}
