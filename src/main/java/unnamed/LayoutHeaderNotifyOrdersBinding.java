/*
 * Declares four untyped bindable variables for the order notification header, plus static entry
 * points that inflate or bind it through the default binding component. Each getter returns
 * exactly what its setter last stored, null included. The subclass implements the setters.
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
 * Binding base for layout_header_notify_orders.xml: the views and variables that its callers use.
 */
public abstract class LayoutHeaderNotifyOrdersBinding extends ViewDataBinding {
  @Bindable
  protected Object mCompleted;

  @Bindable
  protected Object mFifo;

  @Bindable
  protected Object mModel;

  @Bindable
  protected Object mShowComponentsHeader;

  protected LayoutHeaderNotifyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setFifo(@Nullable Object fifo);

  @Nullable
  public Object getFifo() {
    return mFifo;
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  /**
   * Like the other three setters, it can also be reached by id through setVariable.
   */
  public abstract void setShowComponentsHeader(@Nullable Object showComponentsHeader);

  @Nullable
  public Object getShowComponentsHeader() {
    return mShowComponentsHeader;
  }

  @NonNull
  public static LayoutHeaderNotifyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view.
    return ViewDataBinding.<LayoutHeaderNotifyOrdersBinding>inflateInternal(inflater, R.layout.layout_header_notify_orders, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderNotifyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutHeaderNotifyOrdersBinding>inflateInternal(inflater, R.layout.layout_header_notify_orders, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeaderNotifyOrdersBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_header_notify_orders for this binding type
    // to come back.
    return (LayoutHeaderNotifyOrdersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_header_notify_orders);
  }
}
