/*
 * Declares the typed handle to the incentive progress layout's four id'd text views and one
 * bindable variable typed only as Object. inflate and bind create it through the data binding
 * library's default component. setIncentive, implemented by the subclass, stores the variable, and
 * getIncentive returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_incentive_progress.xml: the views and variables that its callers use.
 */
public abstract class ItemIncentiveProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAccumulatedEarning;

  @NonNull
  public final TextView textViewQuickReward;

  @NonNull
  public final TextView textViewShowDetail;

  @NonNull
  public final TextView textViewTimeLeft;

  /**
   * Typed Object, so any value can be stored here; the subclass renders it only when it is an
   * IncentiveModelView.
   */
  @Bindable
  protected Object mIncentive;

  /**
   * The four views are stored in parameter order; the subclass passes bindings slots 1 to 4.
   */
  protected ItemIncentiveProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewAccumulatedEarning,
      TextView textViewQuickReward,
      TextView textViewShowDetail,
      TextView textViewTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAccumulatedEarning = textViewAccumulatedEarning;
    this.textViewQuickReward = textViewQuickReward;
    this.textViewShowDetail = textViewShowDetail;
    this.textViewTimeLeft = textViewTimeLeft;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind.
   */
  public abstract void setIncentive(@Nullable Object incentive);

  @Nullable
  public Object getIncentive() {
    return mIncentive;
  }

  @NonNull
  public static ItemIncentiveProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_incentive_progress; the parent is used for attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemIncentiveProgressBinding>inflateInternal(inflater, R.layout.item_incentive_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncentiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemIncentiveProgressBinding>inflateInternal(inflater, R.layout.item_incentive_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemIncentiveProgressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_incentive_progress, cast to this type.
    return (ItemIncentiveProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_incentive_progress);
  }
}
