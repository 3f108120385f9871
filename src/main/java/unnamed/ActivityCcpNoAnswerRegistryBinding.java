/*
 * Declares the included toolbar and the view model of the registry screen for calls the courier
 * could not answer. It also provides factory methods that inflate or bind the layout with the
 * default binding component. The other views are bound only inside the implementation.
 * setViewModel is abstract, so the implementation decides how a new model triggers a rebind.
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

import com.valvavan.rennenia.ui.viewModels.orders.CcpNoAnswerRegistryViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_ccp_no_answer_registry.xml: the views and variables that its callers use.
 */
public abstract class ActivityCcpNoAnswerRegistryBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @Bindable
  protected CcpNoAnswerRegistryViewModel mViewModel;

  protected ActivityCcpNoAnswerRegistryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar) {
    // The local field count tells the base how many observable slots the implementation uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setViewModel(@Nullable CcpNoAnswerRegistryViewModel viewModel);

  @Nullable
  public CcpNoAnswerRegistryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCcpNoAnswerRegistryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCcpNoAnswerRegistryBinding>inflateInternal(inflater, R.layout.activity_ccp_no_answer_registry, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCcpNoAnswerRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCcpNoAnswerRegistryBinding>inflateInternal(inflater, R.layout.activity_ccp_no_answer_registry, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from activity_ccp_no_answer_registry.
   */
  public static ActivityCcpNoAnswerRegistryBinding bind(@NonNull View view) {
    return (ActivityCcpNoAnswerRegistryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ccp_no_answer_registry);
  }
}
