/*
 * Declares typed handles and a view-model slot for the complete-register screen, and creates
 * instances in two ways: by inflating the layout or by binding a view already inflated from it. A
 * subclass supplies setViewModel and the rebinding logic.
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

import com.valvavan.rennenia.ui.viewModels.registry.CompleteRegisterViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_complete_register.xml: the views and variables that its callers use.
 */
public abstract class ActivityCompleteRegisterBinding extends ViewDataBinding {
  /**
   * Nested binding for the first included layout, filled from the mapped view array; reach that
   * layout's views through it.
   */
  @NonNull
  public final LayoutStatusRegisteredBinding layoutContent;

  @NonNull
  public final RegisteredStatusErrorBinding layoutRegisteredStatusError;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was stored last,
   * and null before any call.
   */
  @Bindable
  protected CompleteRegisterViewModel mViewModel;

  /**
   * The subclass passes a local field count of 0, so no observable fields are tracked.
   */
  protected ActivityCompleteRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutStatusRegisteredBinding layoutContent,
      RegisteredStatusErrorBinding layoutRegisteredStatusError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutRegisteredStatusError = layoutRegisteredStatusError;
  }

  public abstract void setViewModel(@Nullable CompleteRegisterViewModel viewModel);

  @Nullable
  public CompleteRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCompleteRegisterBinding>inflateInternal(inflater, R.layout.activity_complete_register, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCompleteRegisterBinding>inflateInternal(inflater, R.layout.activity_complete_register, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view inflated from activity_complete_register; the lookup result is cast to
   * this type.
   */
  public static ActivityCompleteRegisterBinding bind(@NonNull View view) {
    return (ActivityCompleteRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_complete_register);
  }
}
