/*
 * Abstract data binding base for the order detail header layout. It exposes no child views, only
 * one bindable variable: an item of type FinanceDescriptionModelView. A subclass implements
 * setItem, and getItem returns the stored field. inflate and bind resolve that subclass for the
 * layout id through ViewDataBinding with the default binding component.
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

import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_finance_order_detail_header.xml: the views and variables that its callers use.
 */
public abstract class ItemFinanceOrderDetailHeaderBinding extends ViewDataBinding {
  /**
   * Read back unchanged by getItem; null until a subclass stores an item.
   */
  @Bindable
  protected FinanceDescriptionModelView mItem;

  /**
   * Takes no view arguments; only the component, the root and the count of observed local fields
   * are passed on.
   */
  protected ItemFinanceOrderDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FinanceDescriptionModelView item);

  @Nullable
  public FinanceDescriptionModelView getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated view is added to root during inflation.
   */
  @NonNull
  public static ItemFinanceOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFinanceOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_finance_order_detail_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinanceOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFinanceOrderDetailHeaderBinding>inflateInternal(inflater, R.layout.item_finance_order_detail_header, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the binding found for it is
   * of this type.
   */
  public static ItemFinanceOrderDetailHeaderBinding bind(@NonNull View view) {
    return (ItemFinanceOrderDetailHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_finance_order_detail_header);
  }
}
