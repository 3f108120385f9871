/*
 * Holds the icon, title and subtitle views of item_fifo_instruction and a FifoInstruction
 * variable, and offers inflate and bind to create the binding for that layout. Subclasses supply
 * the views through the constructor and implement setInstruction. getInstruction returns whatever
 * was last stored in the instruction field. Every factory uses the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.courierorders.models.FifoInstruction;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_fifo_instruction.xml: its views with ids and its variables. ItemBindingBaseImpl binds them.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Only subclasses can write this; getInstruction returns it unchanged, null until set.
   */
  @Bindable
  protected FifoInstruction instruction;

  protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Abstract, so the subclass decides how a stored instruction reaches the views.
   */
  public abstract void setInstruction(@Nullable FifoInstruction instruction);

  @Nullable
  public FifoInstruction getInstruction() {
    return instruction;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, R.layout.item_fifo_instruction, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, R.layout.item_fifo_instruction, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding for a view already inflated from item_fifo_instruction; the cast holds
   * only for such a view.
   */
  public static ItemBindingBase bind(@NonNull View view) {
    return (ItemBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fifo_instruction);
  }
}
