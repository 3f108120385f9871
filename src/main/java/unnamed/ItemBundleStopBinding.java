/*
 * Abstract data-binding base for the item_bundle_stop layout, holding the pay-method chip, icon
 * and title views that a concrete binding passes to the constructor. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the three-argument form fills in DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.chips.ChipPayMethod;
import com.valvavan.storekeeper.R;

public abstract class ItemBundleStopBinding extends ViewDataBinding {
  public final ChipPayMethod payMethodChip;

  public final ImageView iconView;

  public final TextView titleView;

  protected ItemBundleStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipPayMethod payMethodChip, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payMethodChip = payMethodChip;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public static ItemBundleStopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument becomes the binding component of the inflated binding; the
   * three-argument overload passes the default component here.
   */
  @Deprecated
  public static ItemBundleStopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemBundleStopBinding>inflateInternal(inflater, R.layout.item_bundle_stop, parent, attachToParent, component);
  }
}
