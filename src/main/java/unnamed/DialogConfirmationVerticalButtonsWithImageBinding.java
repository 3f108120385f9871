/*
 * Abstract data-binding base for the dialog_confirmation_vertical_buttons_with_image layout. It
 * exposes an accept button, two images, a cancel text, a body text and a title text as final
 * fields. A subclass passes in the already-cast views through the protected constructor in the
 * order shown. Instances come from the two inflate overloads, which create new views, or from
 * bind, which wraps a view that was already inflated; each uses DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_confirmation_vertical_buttons_with_image.xml: its views with ids and its variables. DialogConfirmationVerticalButtonsWithImageBindingImpl binds them.
 */
public abstract class DialogConfirmationVerticalButtonsWithImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonAccept;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * imageView and imageViewClose share a type, so a subclass that swaps them still compiles but
   * stores each view in the other's field.
   */
  @NonNull
  public final android.widget.ImageView imageViewClose;

  @NonNull
  public final android.widget.TextView textViewCancel;

  /**
   * textViewCancel, textViewText and textViewTitleConfirm are all TextViews; their positions in
   * the constructor are the only thing that tells them apart.
   */
  @NonNull
  public final android.widget.TextView textViewText;

  @NonNull
  public final android.widget.TextView textViewTitleConfirm;

  protected DialogConfirmationVerticalButtonsWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonAccept,
      android.widget.ImageView imageView,
      android.widget.ImageView imageViewClose,
      android.widget.TextView textViewCancel,
      android.widget.TextView textViewText,
      android.widget.TextView textViewTitleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
    this.textViewCancel = textViewCancel;
    this.textViewText = textViewText;
    this.textViewTitleConfirm = textViewTitleConfirm;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static DialogConfirmationVerticalButtonsWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogConfirmationVerticalButtonsWithImageBinding>inflateInternal(inflater, R.layout.dialog_confirmation_vertical_buttons_with_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmationVerticalButtonsWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogConfirmationVerticalButtonsWithImageBinding>inflateInternal(inflater, R.layout.dialog_confirmation_vertical_buttons_with_image, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_confirmation_vertical_buttons_with_image
   * layout; the generic result is cast to this type.
   */
  public static DialogConfirmationVerticalButtonsWithImageBinding bind(@NonNull View view) {
    return (DialogConfirmationVerticalButtonsWithImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirmation_vertical_buttons_with_image);
  }
}
