/*
 * Abstract data binding for the item_product_and_toppings layout. It exposes the layout's
 * RecyclerView and name TextView and holds a ProductAndToppingsModel that subclasses set through
 * setViewModel. Both inflate helpers go through ViewDataBinding.inflateInternal; the shorter one
 * passes DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding for the product item layout together with its toppings.
 */
public abstract class ItemProductAndToppingsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView nameText;

  /**
   * Assigned by the concrete subclass's setViewModel and returned unchanged by getViewModel.
   */
  protected ProductAndToppingsModel mViewModel;

  protected ItemProductAndToppingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, RecyclerView recyclerView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }

  public abstract void setViewModel(ProductAndToppingsModel viewModel);

  public ProductAndToppingsModel getViewModel() {
    return mViewModel;
  }

  public static ItemProductAndToppingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductAndToppingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
    // The cast assumes the layout yields this binding type; attachToParent decides whether the
    // inflated view is added to root.
    return (ItemProductAndToppingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_and_toppings, root, attachToParent, component);
  }
}
