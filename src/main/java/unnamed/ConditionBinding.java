/*
 * Declares the binding type for condition_list, exposing its conditionText and recyclerView views
 * as final fields and declaring no variables. ConditionBindingImpl supplies the views through the
 * protected constructor. The static factories inflate the layout, optionally into a parent, or
 * wrap a view that is already inflated.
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

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for condition_list.xml: the views and variables that its callers use.
 */
public abstract class ConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionText;

  @NonNull
  public final RecyclerView recyclerView;

  protected ConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView conditionText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionText = conditionText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot set to true, the inflated tree is added to root; with false, root only
    // supplies the layout params.
    return ViewDataBinding.<ConditionBinding>inflateInternal(inflater, R.layout.condition_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.<ConditionBinding>inflateInternal(inflater, R.layout.condition_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ConditionBinding bind(@NonNull View view) {
    return (ConditionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.condition_list);
  }
}
