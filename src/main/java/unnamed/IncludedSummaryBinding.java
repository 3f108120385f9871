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
 * Binding base for layout_original_product.xml: its views with ids and its variables. ProductDetailBinding binds them.
 */
public abstract class IncludedSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected ProductModel productModel;

  protected IncludedSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView titleView,
      TextView subtitleView,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.viewSpace = viewSpace;
  }

  public abstract void setModel(@Nullable ProductModel model);

  @Nullable
  public ProductModel getModel() {
    return productModel;
  }

  @NonNull
  public static IncludedSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludedSummaryBinding>inflateInternal(inflater, R.layout.layout_original_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncludedSummaryBinding>inflateInternal(inflater, R.layout.layout_original_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static IncludedSummaryBinding bind(@NonNull View view) {
    return (IncludedSummaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_original_product);
  }
}
