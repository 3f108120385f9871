package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_details_instructions.xml: the views and variables that its callers use.
 */
public abstract class ViewDetailsInstructionsBinding extends ViewDataBinding {
  @Bindable
  protected HomeMapViewModel mViewModel;

  protected ViewDetailsInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeMapViewModel viewModel);

  @Nullable
  public HomeMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDetailsInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewDetailsInstructionsBinding>inflateInternal(inflater, R.layout.view_details_instructions, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDetailsInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewDetailsInstructionsBinding>inflateInternal(inflater, R.layout.view_details_instructions, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDetailsInstructionsBinding bind(@NonNull View view) {
    return (ViewDetailsInstructionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_details_instructions);
  }
}
