/*
 * Exposes the home_acceptation_rate layout: two included layouts, each reached through its own
 * binding object, a ConstraintLayout, and a bindable AutoTakeViewModel. The concrete subclass
 * implements setViewModel, and getViewModel only returns the stored field. Static helpers inflate
 * the layout or bind to an inflated view, all through the default data binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for home_acceptation_rate.xml: its views with ids and its variables. AutoAcceptanceFlowBinding binds them.
 */
public abstract class AutoAcceptanceBindingBase extends ViewDataBinding {
  /**
   * Included layouts are exposed as binding objects, so their views are reached through the fields
   * of these bindings.
   */
  @NonNull
  public final AutoTakeBinding includeNewFlow;

  @NonNull
  public final AutoTakeBindingBase includeOldFlow;

  @NonNull
  public final ConstraintLayout layoutAcceptationRate;

  @Bindable
  protected AutoTakeViewModel viewModel;

  protected AutoAcceptanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AutoTakeBinding includeNewFlow,
      AutoTakeBindingBase includeOldFlow,
      ConstraintLayout layoutAcceptationRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNewFlow = includeNewFlow;
    this.includeOldFlow = includeOldFlow;
    this.layoutAcceptationRate = layoutAcceptationRate;
  }

  public abstract void setViewModel(@Nullable AutoTakeViewModel viewModel);

  @Nullable
  public AutoTakeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AutoAcceptanceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AutoAcceptanceBindingBase>inflateInternal(inflater, R.layout.home_acceptation_rate, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoAcceptanceBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AutoAcceptanceBindingBase>inflateInternal(inflater, R.layout.home_acceptation_rate, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AutoAcceptanceBindingBase bind(@NonNull View view) {
    // The view must be the root of home_acceptation_rate, and the cast assumes its binding is this
    // type.
    return (AutoAcceptanceBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_acceptation_rate);
  }
}
