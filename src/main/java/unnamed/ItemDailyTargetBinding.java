/*
 * Declares the data-binding base for item_daily_target: a root linear layout, an amount text view
 * and a HomeMapViewModel variable. Subclasses implement setViewModel and keep the value in the
 * protected field that getViewModel reads back. The static factories build the binding through
 * ViewDataBinding with the layout id and the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_daily_target.xml: its views with ids and its variables. ItemDailyTargetBindingImpl binds them.
 */
public abstract class ItemDailyTargetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textViewAmount;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeMapViewModel viewModel;

  /**
   * Only stores the two views passed in by the subclass.
   */
  protected ItemDailyTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView textViewAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textViewAmount = textViewAmount;
  }

  /**
   * Left abstract so the concrete binding decides how a new value marks pending work.
   */
  public abstract void setViewModel(@Nullable HomeMapViewModel viewModel);

  @Nullable
  public HomeMapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemDailyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDailyTargetBinding>inflateInternal(inflater, R.layout.item_daily_target, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemDailyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDailyTargetBinding>inflateInternal(inflater, R.layout.item_daily_target, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_daily_target view rather than inflating one.
   */
  public static ItemDailyTargetBinding bind(@NonNull View view) {
    return (ItemDailyTargetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_daily_target);
  }
}
