/*
 * Abstract data binding for the item_earnings_order_bundle layout. It holds the icon and title
 * views and an EarningsOrderBundle view model, which concrete subclasses apply in setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class ItemEarningsOrderBundleBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextView title;

  protected EarningsOrderBundle viewModel;

  protected ItemEarningsOrderBundleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewModel(EarningsOrderBundle viewModel);

  public static ItemEarningsOrderBundleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarningsOrderBundleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Parent and attach flag pass through unchanged, so with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<ItemEarningsOrderBundleBinding>inflateInternal(inflater, R.layout.item_earnings_order_bundle, root, attachToRoot, component);
  }
}
