/*
 * Typed access to the cross_selling_dialog layout: an image, a body text and a button view. The
 * layout declares no bindable variables, so code that holds the binding fills these views. The
 * inflate and bind methods create or attach the binding for that layout with DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for cross_selling_dialog.xml: the views and variables that its callers use.
 */
public abstract class CrossSellingDialogBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, so each id must exist in the layout.
   */
  @NonNull
  public final ImageView imageViewCrossSelling;

  /**
   * Typed as a plain View, so Button or TextView methods need a cast, though click listeners and
   * visibility work directly.
   */
  @NonNull
  public final View mButton;

  @NonNull
  public final TextView textViewCrossSellingBody;

  /**
   * The three views are stored unchanged, in parameter order.
   */
  protected CrossSellingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCrossSelling,
      View mButton,
      TextView textViewCrossSellingBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCrossSelling = imageViewCrossSelling;
    this.mButton = mButton;
    this.textViewCrossSellingBody = textViewCrossSellingBody;
  }

  /**
   * With attachToRoot true, the dialog content is added to root at once.
   */
  @NonNull
  public static CrossSellingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CrossSellingDialogBinding>inflateInternal(inflater, R.layout.cross_selling_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the layout's root parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static CrossSellingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CrossSellingDialogBinding>inflateInternal(inflater, R.layout.cross_selling_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast expects one inflated from cross_selling_dialog.
   */
  public static CrossSellingDialogBinding bind(@NonNull View view) {
    return (CrossSellingDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cross_selling_dialog);
  }
}
