/*
 * Exposes the bag image, four text views and the increment and decrement image buttons of
 * view_choose_quantity_bag, with static inflate and bind methods that use the default data binding
 * component. A concrete subclass casts the views it finds and hands them to the protected
 * constructor, which stores each in a final field.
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
 * Binding base for view_choose_quantity_bag.xml: the views and variables that its callers use.
 */
public abstract class ViewChooseQuantityBagBinding extends ViewDataBinding {
  /**
   * Both button fields are ImageView, not android.widget.Button, so callers get ImageView methods
   * only.
   */
  @NonNull
  public final android.widget.ImageView buttonDecrement;

  @NonNull
  public final android.widget.ImageView buttonIncrement;

  @NonNull
  public final ImageView imageViewBag;

  @NonNull
  public final TextView textBagFlowInfo;

  @NonNull
  public final TextView textViewBagAvailable;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewQuantity;

  /**
   * Parameter order differs from field order: the two buttons come last, increment before
   * decrement, matching slots 6 and 7 in the implementation. The body assigns by name, so field
   * order has no effect, but swapping the two ImageView arguments would silently exchange the
   * buttons.
   */
  protected ViewChooseQuantityBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBag,
      TextView textBagFlowInfo,
      TextView textViewBagAvailable,
      TextView textViewDescription,
      TextView textViewQuantity, android.widget.ImageView buttonIncrement, android.widget.ImageView buttonDecrement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDecrement = buttonDecrement;
    this.buttonIncrement = buttonIncrement;
    this.imageViewBag = imageViewBag;
    this.textBagFlowInfo = textBagFlowInfo;
    this.textViewBagAvailable = textViewBagAvailable;
    this.textViewDescription = textViewDescription;
    this.textViewQuantity = textViewQuantity;
  }

  @NonNull
  public static ViewChooseQuantityBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewChooseQuantityBagBinding>inflateInternal(inflater, R.layout.view_choose_quantity_bag, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChooseQuantityBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach: the returned view has no parent.
    return ViewDataBinding.<ViewChooseQuantityBagBinding>inflateInternal(inflater, R.layout.view_choose_quantity_bag, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewChooseQuantityBagBinding bind(@NonNull View view) {
    // Expects a view inflated from view_choose_quantity_bag.
    return (ViewChooseQuantityBagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_choose_quantity_bag);
  }
}
