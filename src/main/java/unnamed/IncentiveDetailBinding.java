/*
 * Declares the typed handle for the fragment_incentive_detail layout. It holds four view fields,
 * fixed once at construction, and one bindable IncentiveModelView variable whose setter the
 * generated subclass supplies. Callers get an instance from either inflate method, or from bind on
 * a view already inflated from this layout. All three calls pass the default binding component,
 * and the library picks the implementation that matches the layout id.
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

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rennenia.earnings.modelsViews.IncentiveModelView;

/**
 * Binding base for fragment_incentive_detail.xml: the views and variables that its callers use.
 */
public abstract class IncentiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewOrders;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imageViewExpand;

  @NonNull
  public final TextView textViewEarnings;

  /**
   * Read by getIncentive. Only setIncentive in the subclass writes it, and that setter also flags
   * the binding for a rebind.
   */
  @Bindable
  protected IncentiveModelView mIncentive;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The implementation
   * passes 0, so no field changes are tracked.
   */
  protected IncentiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewOrders, Button buttonAction, ImageView imageViewExpand, TextView textViewEarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrders = recyclerViewOrders;
    this.buttonAction = buttonAction;
    this.imageViewExpand = imageViewExpand;
    this.textViewEarnings = textViewEarnings;
  }

  public abstract void setIncentive(@Nullable IncentiveModelView incentive);

  @Nullable
  public IncentiveModelView getIncentive() {
    return mIncentive;
  }

  @NonNull
  public static IncentiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated view
    // but does not become its parent.
    return ViewDataBinding.<IncentiveDetailBinding>inflateInternal(inflater, R.layout.fragment_incentive_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncentiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<IncentiveDetailBinding>inflateInternal(inflater, R.layout.fragment_incentive_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from fragment_incentive_detail and so maps to
   * this binding type.
   */
  public static IncentiveDetailBinding bind(@NonNull View view) {
    return (IncentiveDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_incentive_detail);
  }
}
