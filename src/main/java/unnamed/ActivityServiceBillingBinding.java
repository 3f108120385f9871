/*
 * Declares the views and the one view-model variable that a screen reads after inflating
 * activity_service_billing. It offers three entry points, each passing the default binding
 * component: two inflate overloads that build a new view tree, and bind, which attaches a binding
 * to a tree already inflated. The concrete subclass supplies setViewModel and the rebinding that
 * reads mViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.servicebilling.ServiceBillingViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_service_billing.xml: the views and variables that its callers use.
 */
public abstract class ActivityServiceBillingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textViewLink;

  @Bindable
  protected ServiceBillingViewModel mViewModel;

  protected ActivityServiceBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry,
      ViewToolbarBinding layoutToolbar,
      TextView textViewLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.layoutToolbar = layoutToolbar;
    this.textViewLink = textViewLink;
  }

  /**
   * Null is allowed; in the subclass shown here a null model clears the copy text and hides both
   * the link and the retry button.
   */
  public abstract void setViewModel(@Nullable ServiceBillingViewModel viewModel);

  @Nullable
  public ServiceBillingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityServiceBillingBinding>inflateInternal(inflater, R.layout.activity_service_billing, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityServiceBillingBinding>inflateInternal(inflater, R.layout.activity_service_billing, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_service_billing instead of inflating a new
   * one; the generic lookup is keyed by the layout id and its result is cast to this type.
   */
  public static ActivityServiceBillingBinding bind(@NonNull View view) {
    return (ActivityServiceBillingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_service_billing);
  }
}
