/*
 * Provides the inflate and bind entry points for item_add_attachment, each returning this abstract
 * type. The layout exposes no views or variables through the binding, so callers work with its
 * root.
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
 * Binding base for item_add_attachment.xml: the views and variables that its callers use.
 */
public abstract class ItemAddAttachmentBinding extends ViewDataBinding {
  /**
   * Passes the field count on to ViewDataBinding and keeps nothing else.
   */
  protected ItemAddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemAddAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemAddAttachmentBinding>inflateInternal(inflater, R.layout.item_add_attachment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAddAttachmentBinding>inflateInternal(inflater, R.layout.item_add_attachment, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already hold item_add_attachment; the result is cast to this type.
   */
  public static ItemAddAttachmentBinding bind(@NonNull View view) {
    return (ItemAddAttachmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_add_attachment);
  }
}
