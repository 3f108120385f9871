/*
 * Holds the views of the product item layout, an image and four text views, together with its two
 * variables, loading and product. The subclass implements both setters and binds the values to the
 * views. Each getter returns the last value set, or null before any set. The static methods
 * inflate or bind item_view_no_cashless_rest_product with the default binding component.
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
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_view_no_cashless_rest_product.xml: its views with ids and its variables. BaseProductItemBindingImpl binds them.
 */
public abstract class BaseProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusTag;

  /**
   * A boxed Boolean, so an unset value (null) is distinct from false.
   */
  @Bindable
  protected Boolean loading;

  @Bindable
  protected ProductModel product;

  /**
   * The views arrive in field order: image, quantity, price, tag, status tag. The four TextViews
   * share one type, so only their order decides which field each one fills.
   */
  protected BaseProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage,
      TextView quantityText,
      TextView priceText,
      TextView tagText,
      TextView statusTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.statusTag = statusTag;
  }

  /**
   * Each variable has its own abstract setter, which the subclass implements.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return product;
  }

  @NonNull
  public static BaseProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseProductItemBinding>inflateInternal(inflater, R.layout.item_view_no_cashless_rest_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<BaseProductItemBinding>inflateInternal(inflater, R.layout.item_view_no_cashless_rest_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseProductItemBinding bind(@NonNull View view) {
    // The view must be the root of the product item layout.
    return (BaseProductItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_view_no_cashless_rest_product);
  }
}
