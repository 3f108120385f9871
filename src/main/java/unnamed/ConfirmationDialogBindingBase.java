/*
 * Holds the eight views of a confirmation dialog layout in final public fields, so callers can set
 * texts and click handlers on them. A subclass locates the views and passes them to the
 * constructor. Unlike the other binding bases here, it declares no variable and no static inflate
 * or bind methods, so instances come only from that subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of ConfirmationDialogBinding: its views with ids and its variables. ConfirmationDialogBinding binds them.
 */
public abstract class ConfirmationDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonAccept;

  @NonNull
  public final android.widget.LinearLayout containerActionButton;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout dialogContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewClose;

  @NonNull
  public final android.widget.Button textViewCancel;

  @NonNull
  public final android.widget.TextView textViewText;

  @NonNull
  public final android.widget.TextView textViewTitleConfirm;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ConfirmationDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonAccept,
      android.widget.LinearLayout containerActionButton,
      android.widget.RelativeLayout rootLayout,
      android.widget.LinearLayout dialogContainer,
      androidx.appcompat.widget.AppCompatImageView imageViewClose,
      android.widget.Button textViewCancel,
      android.widget.TextView textViewText,
      android.widget.TextView textViewTitleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.containerActionButton = containerActionButton;
    this.rootLayout = rootLayout;
    this.dialogContainer = dialogContainer;
    this.imageViewClose = imageViewClose;
    this.textViewCancel = textViewCancel;
    this.textViewText = textViewText;
    this.textViewTitleConfirm = textViewTitleConfirm;
  }
}
