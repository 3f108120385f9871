/*
 * Declares typed handles to the six views of the instruction_item layout and three ways to get a
 * binding for it: inflating into an optional parent, inflating detached, or binding a view that
 * already holds the layout. Each passes the layout resource and the default binding component to
 * the ViewDataBinding helpers, which choose the concrete subclass, so callers always get this
 * abstract type.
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

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for instruction_item.xml: the views and variables that its callers use.
 */
public abstract class InstructionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewStorePoint;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only subclasses call this. The views arrive already found and are kept for the binding's
   * lifetime, so the argument order must match the order the subclass passes them.
   */
  protected InstructionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView descriptionText, ImageView imageViewIcon, ImageView imageViewStorePoint, TextView tvInstruction, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.imageViewIcon = imageViewIcon;
    this.imageViewStorePoint = imageViewStorePoint;
    this.tvInstruction = tvInstruction;
    this.tvDescription = tvDescription;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static InstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<InstructionItemBinding>inflateInternal(inflater, R.layout.instruction_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static InstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InstructionItemBinding>inflateInternal(inflater, R.layout.instruction_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from instruction_item; the result is cast to this type.
   */
  public static InstructionItemBinding bind(@NonNull View view) {
    return (InstructionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.instruction_item);
  }
}
