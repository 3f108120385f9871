package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_metric_detail_header.xml: the views and variables that its callers use.
 */
public abstract class MetricDetailHeaderBinding extends ViewDataBinding {
  protected MetricDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MetricDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MetricDetailHeaderBinding>inflateInternal(inflater, R.layout.item_metric_detail_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MetricDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MetricDetailHeaderBinding>inflateInternal(inflater, R.layout.item_metric_detail_header, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static MetricDetailHeaderBinding bind(@NonNull View view) {
    return (MetricDetailHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_metric_detail_header);
  }
}
