/*
 * Declares typed references to the views of the view_list_product layout and a bindable presenter
 * variable, and offers static entry points that either inflate that layout or bind an already
 * inflated view of it. A concrete subclass passes the views through the protected constructor and
 * implements setPresenter, which writes the protected field that getPresenter reads. Both inflate
 * and bind go through the data binding library with its default component.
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

import com.valvavan.rennenia.ui.views.CustomSwipeLayout;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_list_product.xml: its views with ids and its variables. OrderProductItemBinding binds them.
 */
public abstract class ViewBindingBase2 extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once by the constructor from the reference the
   * subclass passes; the non-null annotation tells callers they need no null check.
   */
  @NonNull
  public final android.widget.ImageView imageViewStatus;

  @NonNull
  public final android.widget.ImageView imageViewProduct;

  @NonNull
  public final android.widget.ImageView imageViewDeleted;

  @NonNull
  public final android.widget.LinearLayout layoutDeleteProduct;

  @NonNull
  public final android.widget.LinearLayout layoutCheckProduct;

  @NonNull
  public final android.widget.LinearLayout layoutNoStock;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.RelativeLayout layoutProduct;

  @NonNull
  public final android.widget.RelativeLayout layoutProductContainer;

  @NonNull
  public final android.widget.FrameLayout layoutProductOptions;

  @NonNull
  public final android.widget.LinearLayout layoutChangeProduct;

  @NonNull
  public final android.widget.RelativeLayout layoutToppingsContainer;

  @NonNull
  public final android.widget.LinearLayout layoutToppingsList;

  @NonNull
  public final android.widget.LinearLayout layoutUnits;

  @NonNull
  public final CustomSwipeLayout swipeLayoutProduct;

  @NonNull
  public final android.widget.TextView textViewNotes;

  @NonNull
  public final android.widget.TextView textViewDescription;

  @NonNull
  public final android.widget.TextView textViewName;

  @NonNull
  public final android.widget.TextView textViewPrice;

  @NonNull
  public final android.widget.TextView textViewUnits;

  @NonNull
  public final android.widget.TextView textViewToppings;

  @NonNull
  public final android.widget.TextView textViewStatus;

  @Bindable
  protected ProductItemClickHandler presenter;

  /**
   * Passes the binding component, root and observable field count up to ViewDataBinding, then
   * stores each view by name. Several parameters share a type (for example the seven TextViews),
   * so a subclass that swaps two of them still compiles but wires each view into the other's
   * field.
   */
  protected ViewBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageViewStatus,
      android.widget.ImageView imageViewProduct,
      android.widget.ImageView imageViewDeleted,
      android.widget.LinearLayout layoutDeleteProduct,
      android.widget.LinearLayout layoutCheckProduct,
      android.widget.LinearLayout layoutNoStock,
      android.widget.LinearLayout layoutRoot,
      android.widget.RelativeLayout layoutProduct,
      android.widget.RelativeLayout layoutProductContainer,
      android.widget.FrameLayout layoutProductOptions,
      android.widget.LinearLayout layoutChangeProduct,
      android.widget.RelativeLayout layoutToppingsContainer,
      android.widget.LinearLayout layoutToppingsList,
      android.widget.LinearLayout layoutUnits,
      CustomSwipeLayout swipeLayoutProduct,
      android.widget.TextView textViewNotes,
      android.widget.TextView textViewDescription,
      android.widget.TextView textViewName,
      android.widget.TextView textViewPrice,
      android.widget.TextView textViewUnits,
      android.widget.TextView textViewToppings,
      android.widget.TextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStatus = imageViewStatus;
    this.imageViewProduct = imageViewProduct;
    this.imageViewDeleted = imageViewDeleted;
    this.layoutDeleteProduct = layoutDeleteProduct;
    this.layoutCheckProduct = layoutCheckProduct;
    this.layoutNoStock = layoutNoStock;
    this.layoutRoot = layoutRoot;
    this.layoutProduct = layoutProduct;
    this.layoutProductContainer = layoutProductContainer;
    this.layoutProductOptions = layoutProductOptions;
    this.layoutChangeProduct = layoutChangeProduct;
    this.layoutToppingsContainer = layoutToppingsContainer;
    this.layoutToppingsList = layoutToppingsList;
    this.layoutUnits = layoutUnits;
    this.swipeLayoutProduct = swipeLayoutProduct;
    this.textViewNotes = textViewNotes;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewUnits = textViewUnits;
    this.textViewToppings = textViewToppings;
    this.textViewStatus = textViewStatus;
  }

  /**
   * The subclass implementation writes the presenter field; null is accepted.
   */
  public abstract void setPresenter(@Nullable ProductItemClickHandler presenter);

  @Nullable
  public ProductItemClickHandler getPresenter() {
    return presenter;
  }

  @NonNull
  public static ViewBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewBindingBase2>inflateInternal(inflater, R.layout.view_list_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewBindingBase2>inflateInternal(inflater, R.layout.view_list_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_list_product; the cast assumes the library returns
   * this type for that layout id.
   */
  public static ViewBindingBase2 bind(@NonNull View view) {
    return (ViewBindingBase2)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_list_product);
  }
}
