/*
 * Gives typed access to the checkbox, root layout and two name texts of the item_contact layout,
 * and offers static ways to get one: inflate the layout fresh, or bind views that already exist.
 * Both paths go through the data binding library, which builds the concrete subclass and hands the
 * views to the constructor. No variables are declared, so callers fill the views directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_contact.xml: its views with ids and its variables. ConfirmCheckBoxBinding binds them.
 */
public abstract class BaseConfirmCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxConfirm;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textViewInitialName;

  @NonNull
  public final TextView textViewName;

  /**
   * The local field count goes to the superclass, which sizes its listener slots from it; the four
   * views are stored once as final fields.
   */
  protected BaseConfirmCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxConfirm,
      RelativeLayout rootLayout,
      TextView textViewInitialName,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxConfirm = checkBoxConfirm;
    this.rootLayout = rootLayout;
    this.textViewInitialName = textViewInitialName;
    this.textViewName = textViewName;
  }

  @NonNull
  public static BaseConfirmCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseConfirmCheckBoxBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no parent layout params are applied and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static BaseConfirmCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseConfirmCheckBoxBinding>inflateInternal(inflater, R.layout.item_contact, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_contact, using the default component, which is null
   * unless one was set on DataBindingUtil.
   */
  public static BaseConfirmCheckBoxBinding bind(@NonNull View view) {
    return (BaseConfirmCheckBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contact);
  }
}
