/*
 * Abstract data binding base for the today finance detail row. It exposes an amount TextView, an
 * arrow ImageView and one bindable item of type FinanceDescriptionModelView. A subclass implements
 * setItem, and getItem returns the stored field. Inflation and binding go through ViewDataBinding
 * with the default binding component, which resolves the concrete binding for this layout id.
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

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.TextView;
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView;

/**
 * Binding base for item_finance_today_detail_view.xml: the views and variables that its callers use.
 */
public abstract class ItemFinanceTodayDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Read back unchanged by getItem; null until a subclass stores an item.
   */
  @Bindable
  protected FinanceDescriptionModelView mItem;

  /**
   * Views are stored in parameter order, so a subclass passes the amount text before the arrow
   * image.
   */
  protected ItemFinanceTodayDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewAmount, ImageView imageViewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAmount = textViewAmount;
    this.imageViewArrow = imageViewArrow;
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
  public static ItemFinanceTodayDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFinanceTodayDetailViewBinding>inflateInternal(inflater, R.layout.item_finance_today_detail_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinanceTodayDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFinanceTodayDetailViewBinding>inflateInternal(inflater, R.layout.item_finance_today_detail_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the binding found for it is
   * of this type.
   */
  public static ItemFinanceTodayDetailViewBinding bind(@NonNull View view) {
    return (ItemFinanceTodayDetailViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_finance_today_detail_view);
  }
}
