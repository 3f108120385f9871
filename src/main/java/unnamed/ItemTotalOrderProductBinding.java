/*
 * Gives typed access to the two text views of the item_total_order_product layout. It creates that
 * binding either by inflating the layout or by attaching to a view that is already inflated. Both
 * inflate overloads and bind pass DataBindingUtil's default binding component, so a component
 * registered there applies to every instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_total_order_product.xml: its views with ids and its variables. TotalProductsBinding binds them.
 */
public abstract class ItemTotalOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitleTotalProducts;

  @NonNull
  public final TextView amountText;

  /**
   * The view fields are final, so the subclass constructor must supply both views here.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemTotalOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitleTotalProducts,
      TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitleTotalProducts = textViewTitleTotalProducts;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemTotalOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<ItemTotalOrderProductBinding>inflateInternal(inflater, R.layout.item_total_order_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTotalOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemTotalOrderProductBinding>inflateInternal(inflater, R.layout.item_total_order_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this is not marked NonNull. The cast relies on view being the root of an
   * item_total_order_product layout.
   */
  public static ItemTotalOrderProductBinding bind(@NonNull View view) {
    return (ItemTotalOrderProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_total_order_product);
  }
}
