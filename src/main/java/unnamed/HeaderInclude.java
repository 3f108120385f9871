/*
 * Exposes the how-many-bags step: the binding of its included title step and the BagsQuantityView
 * that follows it. Callers get an instance from inflate, which builds the layout, or from bind on
 * a view already inflated from it. The subclass does the actual work, including running the
 * included binding.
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

/**
 * Binding base for layout_how_many_bags_step.xml: the views and variables that its callers use.
 */
public abstract class HeaderInclude extends ViewDataBinding {
  /**
   * This field holds a binding, not a view: the included title layout's own binding, so its views
   * are reached through it.
   */
  @NonNull
  public final ProductsRevisionTitleStepBinding includeChooseQuantityBagTitleStep;

  @NonNull
  public final BagsQuantityView bagsQuantityView;

  /**
   * The local field count passed up is how many observable fields the subclass watches; the two
   * parts are stored once and never replaced.
   */
  protected HeaderInclude(Object _bindingComponent, View _root, int _localFieldCount, ProductsRevisionTitleStepBinding includeChooseQuantityBagTitleStep, BagsQuantityView bagsQuantityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeChooseQuantityBagTitleStep = includeChooseQuantityBagTitleStep;
    this.bagsQuantityView = bagsQuantityView;
  }

  @NonNull
  public static HeaderInclude inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HeaderInclude>inflateInternal(inflater, R.layout.layout_how_many_bags_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderInclude inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderInclude>inflateInternal(inflater, R.layout.layout_how_many_bags_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static HeaderInclude bind(@NonNull View view) {
    return (HeaderInclude)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_how_many_bags_step);
  }
}
