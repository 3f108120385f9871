/*
 * Abstract data binding base for the order-flow queue item: a subtitle, two buttons and two
 * bindable variables, expired and newInterval, whose setters a subclass implements. The getters
 * return the protected fields as stored. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component, which resolves the concrete binding for this
 * layout id.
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

import android.widget.Button;
import android.widget.TextView;

/**
 * Binding base for item_fifo_queue_order_flow.xml: the views and variables that its callers use.
 */
public abstract class ItemFifoQueueOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final Button buttonWaitMore;

  @NonNull
  public final Button buttonFinish;

  /**
   * Boxed, so null can stand for not yet set; getExpired returns it unchanged.
   */
  @Bindable
  protected Boolean mExpired;

  /**
   * Boxed like mExpired; null until a setter stores a value.
   */
  @Bindable
  protected Integer mNewInterval;

  /**
   * Views are stored in parameter order, so a subclass must pass the subtitle first, then the wait
   * button, then the finish button.
   */
  protected ItemFifoQueueOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewSubtitle, Button buttonWaitMore, Button buttonFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSubtitle = textViewSubtitle;
    this.buttonWaitMore = buttonWaitMore;
    this.buttonFinish = buttonFinish;
  }

  public abstract void setExpired(@Nullable Boolean expired);

  @Nullable
  public Boolean getExpired() {
    return mExpired;
  }

  public abstract void setNewInterval(@Nullable Integer newInterval);

  @Nullable
  public Integer getNewInterval() {
    return mNewInterval;
  }

  /**
   * When attachToRoot is true the inflated view is added to root during inflation.
   */
  @NonNull
  public static ItemFifoQueueOrderFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFifoQueueOrderFlowBinding>inflateInternal(inflater, R.layout.item_fifo_queue_order_flow, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFifoQueueOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFifoQueueOrderFlowBinding>inflateInternal(inflater, R.layout.item_fifo_queue_order_flow, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the binding found for it is
   * of this type.
   */
  public static ItemFifoQueueOrderFlowBinding bind(@NonNull View view) {
    return (ItemFifoQueueOrderFlowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fifo_queue_order_flow);
  }
}
