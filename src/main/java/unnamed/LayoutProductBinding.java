/*
 * Declares the binding type for layout_product: three exposed views, imageView, rootLayout and
 * titleText, and one bindable variable, model. The constructor stores the views once in final
 * fields. The abstract setModel is where the subclass stores a new ProductModel and requests a
 * rebind, while getModel reads the field back. inflate and bind return the generated subclass
 * typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_product.xml: its views with ids and its variables. LayoutProductBindingImpl binds them.
 */
public abstract class LayoutProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ProductModel model;

  protected LayoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RelativeLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable ProductModel model);

  @Nullable
  public ProductModel getModel() {
    return model;
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutProductBinding>inflateInternal(inflater, R.layout.layout_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: a detached root without parent layout params.
    return ViewDataBinding.<LayoutProductBinding>inflateInternal(inflater, R.layout.layout_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProductBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from layout_product.
    return (LayoutProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_product);
  }
}
