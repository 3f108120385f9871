/*
 * Abstract data binding for the release order advert dialog, holding an accept button, the main
 * image, a cancel text and the dialog text. The static inflate and bind methods use the default
 * data binding component. That component creates the concrete subclass for the layout, which
 * passes these views to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_release_order_advert.xml: its views with ids and its variables. ImageTextDialogBinding binds them.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final ImageView imageViewMainImage;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewText;

  /**
   * Views arrive in the same order as the fields. A subclass that swaps two views of the same
   * type, such as the two TextViews, still compiles but binds the wrong view.
   */
  protected ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      ImageView imageViewMainImage,
      TextView textViewCancel,
      TextView textViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.imageViewMainImage = imageViewMainImage;
    this.textViewCancel = textViewCancel;
    this.textViewText = textViewText;
  }

  @NonNull
  public static ImageTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ImageTextBindingBase>inflateInternal(inflater, R.layout.dialog_release_order_advert, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated dialog layout comes back detached.
    return ViewDataBinding.<ImageTextBindingBase>inflateInternal(inflater, R.layout.dialog_release_order_advert, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ImageTextBindingBase bind(@NonNull View view) {
    // The layout id selects the binding class that the default component builds for view.
    return (ImageTextBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_release_order_advert);
  }
}
