/*
 * Data-binding base for the custom-image dialog, whose one exposed member is a ViewStubProxy over
 * the layout's stub. The two inflate overloads and bind go through ViewDataBinding with this
 * layout id and DataBindingUtil's default component. Subclasses supply the proxy through the
 * protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_custom_image.xml: the views and variables that its callers use.
 */
public abstract class DialogCustomImageBinding extends ViewDataBinding {
  /**
   * This is a proxy rather than the stub itself, so the view inflated from the stub stays
   * reachable after the stub is replaced in the hierarchy.
   */
  @NonNull
  public final ViewStubProxy stub;

  protected DialogCustomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stub = stub;
  }

  @NonNull
  public static DialogCustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCustomImageBinding>inflateInternal(inflater, R.layout.dialog_custom_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params come only from the
    // layout itself.
    return ViewDataBinding.<DialogCustomImageBinding>inflateInternal(inflater, R.layout.dialog_custom_image, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogCustomImageBinding bind(@NonNull View view) {
    return (DialogCustomImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_custom_image);
  }
}
