/*
 * Base binding for the high-demand range row: it has no view fields, only the bindable range
 * model, whose setter the subclass supplies. getHighDemandRange returns the last model the
 * subclass stored, or null before any call. inflate and bind resolve item_high_demand_range with
 * the default binding component and cast the result.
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

import com.rennenia.perfomance.genericModels.HighDemandRangeModelView;

/**
 * Binding base for item_high_demand_range.xml: the views and variables that its callers use.
 */
public abstract class ItemHighDemandRangeBinding extends ViewDataBinding {
  @Bindable
  protected HighDemandRangeModelView mHighDemandRange;

  protected ItemHighDemandRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHighDemandRange(@Nullable HighDemandRangeModelView highDemandRange);

  @Nullable
  public HighDemandRangeModelView getHighDemandRange() {
    return mHighDemandRange;
  }

  @NonNull
  public static ItemHighDemandRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the new tree is added to root before the binding is returned.
    return ViewDataBinding.<ItemHighDemandRangeBinding>inflateInternal(inflater, R.layout.item_high_demand_range, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHighDemandRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHighDemandRangeBinding>inflateInternal(inflater, R.layout.item_high_demand_range, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemHighDemandRangeBinding bind(@NonNull View view) {
    return (ItemHighDemandRangeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_high_demand_range);
  }
}
