/*
 * Abstract data binding for item_incentive. It exposes the detail button, the lock icon and the
 * bindable incentive variable. The static inflate and bind methods go through ViewDataBinding with
 * the default component, which picks the concrete binding for the layout, and that subclass
 * supplies setIncentive.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_incentive.xml: the views and variables that its callers use.
 */
public abstract class ItemNewIncentiveBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonShowDetail;

  @NonNull
  public final ImageView imageViewLockIcon;

  /**
   * Typed as Object, so any value can be stored here; the subclass decides which values it can
   * display.
   */
  @Bindable
  protected Object mIncentive;

  protected ItemNewIncentiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonShowDetail,
      ImageView imageViewLockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowDetail = buttonShowDetail;
    this.imageViewLockIcon = imageViewLockIcon;
  }

  /**
   * ItemNewIncentiveBindingImpl implements this by storing the value, setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setIncentive(@Nullable Object incentive);

  @Nullable
  public Object getIncentive() {
    return mIncentive;
  }

  @NonNull
  public static ItemNewIncentiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemNewIncentiveBinding>inflateInternal(inflater, R.layout.item_incentive, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemNewIncentiveBinding>inflateInternal(inflater, R.layout.item_incentive, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewIncentiveBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, and casts the result
    // to this type.
    return (ItemNewIncentiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_incentive);
  }
}
