/*
 * Declares three views of fragment_device_self_management.xml and a bindable
 * CourierActivateViewModel. FragmentDeviceSelfManagementBindingImpl, in this document, fills the
 * views and implements setViewModel. That subclass also drives textViewStatus and
 * buttonVerifyIdentity from the view model. inflate and bind delegate to ViewDataBinding with the
 * default component and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_device_self_management.xml: the views and variables that its callers use.
 */
public abstract class FragmentDeviceSelfManagementBinding extends ViewDataBinding {
  /**
   * Its click listener is installed by the subclass, so a caller that sets its own listener here
   * can be overwritten on a full rebind.
   */
  @NonNull
  public final Button buttonVerifyIdentity;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Its text is rebound by the subclass whenever the view model's strict activation changes.
   */
  @NonNull
  public final VectorCompatTextView textViewStatus;

  /**
   * Read when executeBindings and the click callback run, so it must be set before either can do
   * anything.
   */
  @Bindable
  protected CourierActivateViewModel mViewModel;

  /**
   * Views are matched by position. The subclass passes 1 as the local field count, for its
   * LiveData.
   */
  protected FragmentDeviceSelfManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonVerifyIdentity, ImageView imageViewClose, VectorCompatTextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyIdentity = buttonVerifyIdentity;
    this.imageViewClose = imageViewClose;
    this.textViewStatus = textViewStatus;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable CourierActivateViewModel viewModel);

  @Nullable
  public CourierActivateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSelfManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDeviceSelfManagementBinding>inflateInternal(inflater, R.layout.fragment_device_self_management, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceSelfManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as with null and false.
    return ViewDataBinding.<FragmentDeviceSelfManagementBinding>inflateInternal(inflater, R.layout.fragment_device_self_management, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceSelfManagementBinding bind(@NonNull View view) {
    // The view must come from fragment_device_self_management for the cast to hold.
    return (FragmentDeviceSelfManagementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_device_self_management);
  }
}
