/*
 * An abstract data-binding type for the peak_hours_item layout, holding one bindable
 * PeakHoursModelView. A subclass implements setItem to store the model and schedule a rebind.
 * Callers get an instance from the static inflate or bind methods, which are all tied to the same
 * layout id.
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

import com.rennenia.perfomance.genericModels.PeakHoursModelView;

/**
 * Binding base for peak_hours_item.xml: the views and variables that its callers use.
 */
public abstract class PeakHoursItemBinding extends ViewDataBinding {
  /**
   * The backing field that getItem returns. It stays null until the subclass's setItem assigns it.
   */
  @Bindable
  protected PeakHoursModelView mItem;

  protected PeakHoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies observers of the
   * item property.
   */
  public abstract void setItem(@Nullable PeakHoursModelView item);

  @Nullable
  public PeakHoursModelView getItem() {
    return mItem;
  }

  @NonNull
  public static PeakHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<PeakHoursItemBinding>inflateInternal(inflater, R.layout.peak_hours_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeakHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters to the new root view.
    return ViewDataBinding.<PeakHoursItemBinding>inflateInternal(inflater, R.layout.peak_hours_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PeakHoursItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from peak_hours_item.
    return (PeakHoursItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.peak_hours_item);
  }
}
