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

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_step_product_revision.xml: its views with ids and its variables. ProductStepBinding binds them.
 */
public abstract class ProductStepBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewStepProductCheckIcon;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @Bindable
  protected ProductsRevisionStep item;

  protected ProductStepBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewStepProductCheckIcon,
      TextView view1,
      TextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStepProductCheckIcon = imageViewStepProductCheckIcon;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setItem(@Nullable ProductsRevisionStep item);

  @Nullable
  public ProductsRevisionStep getItem() {
    return item;
  }

  @NonNull
  public static ProductStepBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProductStepBaseBinding>inflateInternal(inflater, R.layout.layout_step_product_revision, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductStepBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ProductStepBaseBinding>inflateInternal(inflater, R.layout.layout_step_product_revision, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ProductStepBaseBinding bind(@NonNull View view) {
    return (ProductStepBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_step_product_revision);
  }
}
