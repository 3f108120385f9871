/*
 * Gives typed access to the ten views of the dialog_last_product_found layout: seven text views,
 * two buttons and the product image. The layout has no variables, so the class holds only these
 * final view references, filled once by the subclass constructor. Instances come from the two
 * inflate methods, or from bind on a view that is already inflated. Each of these passes
 * DataBindingUtil's default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for dialog_last_product_found.xml: the views and variables that its callers use.
 */
public abstract class LastProductFoundBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, from the slot the subclass mapped
   * for its id.
   */
  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final TextView textViewProductEans;

  @NonNull
  public final TextView textViewEansLabel;

  @NonNull
  public final TextView textViewProductPrice;

  @NonNull
  public final TextView textViewLastFound;

  @NonNull
  public final TextView textViewFoundMessage;

  @NonNull
  public final Button buttonFindProduct;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView imageViewProductImage;

  /**
   * The ten views arrive in this parameter order. The subclass must pass its mapped slots 1 to 10
   * in the same order.
   */
  protected LastProductFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewAlert, TextView textViewProductEans, TextView textViewEansLabel, TextView textViewProductPrice, TextView textViewLastFound, TextView textViewFoundMessage, Button buttonFindProduct, Button buttonBack, TextView textViewTitle, ImageView imageViewProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAlert = textViewAlert;
    this.textViewProductEans = textViewProductEans;
    this.textViewEansLabel = textViewEansLabel;
    this.textViewProductPrice = textViewProductPrice;
    this.textViewLastFound = textViewLastFound;
    this.textViewFoundMessage = textViewFoundMessage;
    this.buttonFindProduct = buttonFindProduct;
    this.buttonBack = buttonBack;
    this.textViewTitle = textViewTitle;
    this.imageViewProductImage = imageViewProductImage;
  }

  @NonNull
  public static LastProductFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.<LastProductFoundBinding>inflateInternal(inflater, R.layout.dialog_last_product_found, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LastProductFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must add, for example as a dialog's content
    // view.
    return ViewDataBinding.<LastProductFoundBinding>inflateInternal(inflater, R.layout.dialog_last_product_found, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from dialog_last_product_found.
   */
  public static LastProductFoundBinding bind(@NonNull View view) {
    return (LastProductFoundBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_last_product_found);
  }
}
