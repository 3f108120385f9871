/*
 * Abstract data-binding base for a layout holding a send button and a RecyclerView. Its static
 * factories inflate fragment_account_form or bind an existing view, each through the default
 * component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for fragment_account_form.xml: the views and variables that its callers use.
 */
public abstract class RecyclerButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSendForm;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSendForm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendForm = buttonSendForm;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot straight through to the inflation.
    return ViewDataBinding.<RecyclerButtonBinding>inflateInternal(inflater, R.layout.fragment_account_form, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, leaving the caller to add the root view.
    return ViewDataBinding.<RecyclerButtonBinding>inflateInternal(inflater, R.layout.fragment_account_form, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerButtonBinding bind(@NonNull View view) {
    // Binds an already inflated view by layout id; the result is cast to this type.
    return (RecyclerButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_account_form);
  }
}
