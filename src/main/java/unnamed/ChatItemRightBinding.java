/*
 * Typed entry point for the third tooltip bubble layout, which exposes no views or variables. The
 * inflate overloads and bind all go through the default binding component with
 * layout_tooltip_bubble_step_3, so a caller gets a binding without naming the subclass. A binding
 * of this type is useful only for its root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_tooltip_bubble_step_3.xml: the views and variables that its callers use.
 */
public abstract class ChatItemRightBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the root and the observable field count reach the base
   * class.
   */
  protected ChatItemRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when given, supplies layout params; the view is attached only if attachToRoot is true.
    return ViewDataBinding.<ChatItemRightBinding>inflateInternal(inflater, R.layout.layout_tooltip_bubble_step_3, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ChatItemRightBinding>inflateInternal(inflater, R.layout.layout_tooltip_bubble_step_3, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemRightBinding bind(@NonNull View view) {
    // Requires a view inflated from layout_tooltip_bubble_step_3, since the binding found for it
    // is cast to this type.
    return (ChatItemRightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tooltip_bubble_step_3);
  }
}
