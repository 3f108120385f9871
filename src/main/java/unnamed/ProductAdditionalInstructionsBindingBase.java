/*
 * Abstract binding for item_substitute_product. Its constructor receives the layout's id views
 * from the subclass and keeps them as public final fields, including the nested binding of the
 * additional instructions include. Two variables, showPrice and product, are @Bindable fields with
 * abstract setters and plain getters. The static inflate and bind methods resolve the
 * item_substitute_product resource through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_substitute_product.xml: its views with ids and its variables. ProductAdditionalInstructionsBinding binds them.
 */
public abstract class ProductAdditionalInstructionsBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * A child binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutProductAdditionalInstructionsBinding additionalInstructions;

  @NonNull
  public final TextView vectorTextView;

  @NonNull
  public final VectorCompatTextView textView;

  /**
   * Boxed, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean showPrice;

  @Bindable
  protected ProductModel product;

  protected ProductAdditionalInstructionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      LayoutProductAdditionalInstructionsBinding additionalInstructions,
      TextView vectorTextView,
      VectorCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.additionalInstructions = additionalInstructions;
    this.vectorTextView = vectorTextView;
    this.textView = textView;
  }

  public abstract void setShowPrice(@Nullable Boolean showPrice);

  @Nullable
  public Boolean getShowPrice() {
    return showPrice;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the product triggers a rebind.
   */
  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return product;
  }

  @NonNull
  public static ProductAdditionalInstructionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal builds the concrete binding for item_substitute_product and returns it as
    // this base type.
    return ViewDataBinding.<ProductAdditionalInstructionsBindingBase>inflateInternal(inflater, R.layout.item_substitute_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductAdditionalInstructionsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false, so the caller adds the view.
    return ViewDataBinding.<ProductAdditionalInstructionsBindingBase>inflateInternal(inflater, R.layout.item_substitute_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ProductAdditionalInstructionsBindingBase bind(@NonNull View view) {
    // The cast assumes the view's root came from item_substitute_product.
    return (ProductAdditionalInstructionsBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_substitute_product);
  }
}
