/*
 * Abstract data-binding base for the confirmation dialog layout. It exposes the cancel and confirm
 * buttons, the close icon, the root RelativeLayout, the button row and the message text as final
 * fields. A subclass supplies the already-cast views through the protected constructor. Callers
 * get an instance from the two inflate overloads, which create the views, or from bind, which
 * wraps a view inflated elsewhere; all three use the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_confirmation.xml: its views with ids and its variables. ConfirmDialogBindingImpl binds them.
 */
public abstract class DialogConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView textViewMessage;

  /**
   * A subclass must pass the views in this parameter order; swapping two of the same type, such as
   * the two Buttons, would compile but put each view in the wrong field.
   */
  protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel,
      Button buttonConfirm,
      ImageView imageViewClose,
      RelativeLayout rootLayout,
      LinearLayout layoutButtons,
      TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.imageViewClose = imageViewClose;
    this.rootLayout = rootLayout;
    this.layoutButtons = layoutButtons;
    this.textViewMessage = textViewMessage;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_confirmation layout.
   */
  public static DialogConfirmationBinding bind(@NonNull View view) {
    return (DialogConfirmationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirmation);
  }
}
