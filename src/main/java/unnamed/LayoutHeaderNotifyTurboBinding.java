/*
 * Declares two untyped bindable variables for the turbo notification header, plus static entry
 * points that inflate or bind it through the default binding component. Each getter returns
 * exactly what its setter last stored, null included, and the subclass implements both setters.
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
 * Binding base for layout_header_notify_turbo.xml: the views and variables that its callers use.
 */
public abstract class LayoutHeaderNotifyTurboBinding extends ViewDataBinding {
  @Bindable
  protected Object mCompleted;

  @Bindable
  protected Object mModel;

  protected LayoutHeaderNotifyTurboBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass this only stores the value.
   */
  public abstract void setCompleted(@Nullable Object completed);

  @Nullable
  public Object getCompleted() {
    return mCompleted;
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHeaderNotifyTurboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view.
    return ViewDataBinding.<LayoutHeaderNotifyTurboBinding>inflateInternal(inflater, R.layout.layout_header_notify_turbo, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderNotifyTurboBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutHeaderNotifyTurboBinding>inflateInternal(inflater, R.layout.layout_header_notify_turbo, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeaderNotifyTurboBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_header_notify_turbo for this binding type to
    // come back.
    return (LayoutHeaderNotifyTurboBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_header_notify_turbo);
  }
}
