/*
 * Declares the binding type for the generic confirm bottom sheet. It exposes the confirm button,
 * the not-back text view, and the title and message text views as final fields, each set once by
 * the protected constructor. There are no bindable variables, so callers fill the texts and click
 * listeners through these fields. Each factory goes through the default DataBindingComponent with
 * this layout's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_bottom_sheet_confirm_generic.xml: its views with ids and its variables. ConfirmDialogBaseBindingImpl binds them.
 */
public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  /**
   * Typed as a TextView even though the name says button, so only TextView methods,
   * setOnClickListener among them, are available on it.
   */
  @NonNull
  public final TextView buttonNotBack;

  @NonNull
  public final TextView textViewMessageConfirm;

  @NonNull
  public final TextView textViewTitleConfirm;

  protected ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm,
      TextView buttonNotBack,
      TextView textViewMessageConfirm,
      TextView textViewTitleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonNotBack = buttonNotBack;
    this.textViewMessageConfirm = textViewMessageConfirm;
    this.textViewTitleConfirm = textViewTitleConfirm;
  }

  @NonNull
  public static ConfirmDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout params; with true, the sheet's root is
    // added to it.
    return ViewDataBinding.<ConfirmDialogBaseBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_confirm_generic, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ConfirmDialogBaseBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_confirm_generic, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from this layout instead of inflating it again.
   */
  public static ConfirmDialogBaseBinding bind(@NonNull View view) {
    return (ConfirmDialogBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_confirm_generic);
  }
}
