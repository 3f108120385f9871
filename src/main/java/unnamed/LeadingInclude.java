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
 * Binding base for layout_remaining_products_revision_products_step.xml: the views and variables that its callers use.
 */
public abstract class LeadingInclude extends ViewDataBinding {
  protected LeadingInclude(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LeadingInclude inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LeadingInclude>inflateInternal(inflater, R.layout.layout_remaining_products_revision_products_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeadingInclude inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LeadingInclude>inflateInternal(inflater, R.layout.layout_remaining_products_revision_products_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LeadingInclude bind(@NonNull View view) {
    return (LeadingInclude)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_remaining_products_revision_products_step);
  }
}
