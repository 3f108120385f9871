/*
 * Gives typed access to four texts of the view_detail_products layout: a paid-products label, a
 * message, its detail and a see-detail text. It declares no variables, so callers fill the texts
 * directly. Instances come from the static inflate and bind methods through the data binding
 * library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_detail_products.xml: its views with ids and its variables. PaidProductsBinding binds them.
 */
public abstract class BasePaidProductsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewLabelPaidProducts;

  @NonNull
  public final android.widget.TextView textViewMessage;

  @NonNull
  public final android.widget.TextView textViewMessageDetail;

  @NonNull
  public final android.widget.TextView textViewSeeDetail;

  /**
   * Stores each text once; the count goes to the superclass, which sizes its listener slots from
   * it.
   */
  protected BasePaidProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewLabelPaidProducts,
      android.widget.TextView textViewMessage,
      android.widget.TextView textViewMessageDetail,
      android.widget.TextView textViewSeeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLabelPaidProducts = textViewLabelPaidProducts;
    this.textViewMessage = textViewMessage;
    this.textViewMessageDetail = textViewMessageDetail;
    this.textViewSeeDetail = textViewSeeDetail;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout params.
   */
  @NonNull
  public static BasePaidProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BasePaidProductsBinding>inflateInternal(inflater, R.layout.view_detail_products, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false: the caller attaches getRoot() itself, and no parent layout params are
   * applied.
   */
  @NonNull
  public static BasePaidProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BasePaidProductsBinding>inflateInternal(inflater, R.layout.view_detail_products, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a tree already inflated from view_detail_products instead of inflating it again.
   */
  public static BasePaidProductsBinding bind(@NonNull View view) {
    return (BasePaidProductsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_detail_products);
  }
}
