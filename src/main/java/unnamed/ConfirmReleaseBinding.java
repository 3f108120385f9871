/*
 * Declares the binding type for the geo-queue release confirmation, with its confirm and
 * not-confirm buttons and a handler variable of type Object. The handler's setter is abstract, and
 * ConfirmReleaseBindingImpl implements it by storing into mHandler. getHandler reads that same
 * field, so it returns whatever was last set, or null before any set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_geo_queue_confirm_release.xml: the views and variables that its callers use.
 */
public abstract class ConfirmReleaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonNotConfirm;

  /**
   * Typed as Object, so any handler is accepted and nothing checks its type at compile time.
   */
  @Bindable
  protected Object mHandler;

  protected ConfirmReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm,
      Button buttonNotConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonNotConfirm = buttonNotConfirm;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static ConfirmReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ConfirmReleaseBinding>inflateInternal(inflater, R.layout.dialog_geo_queue_confirm_release, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return ViewDataBinding.<ConfirmReleaseBinding>inflateInternal(inflater, R.layout.dialog_geo_queue_confirm_release, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmReleaseBinding bind(@NonNull View view) {
    return (ConfirmReleaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_geo_queue_confirm_release);
  }
}
