/*
 * Exposes the disable-user screen's list view and a view-model slot, with factories that inflate
 * the layout or bind a view already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.profile.DisableUserViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_disable.xml: the views and variables that its callers use.
 */
public abstract class ActivityDisableBinding extends ViewDataBinding {
  /**
   * Only the view is exposed; this binding sets no adapter or layout manager, so the caller must
   * set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored by the subclass's setViewModel; nothing in the binding pass reads it.
   */
  @Bindable
  protected DisableUserViewModel mViewModel;

  protected ActivityDisableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DisableUserViewModel viewModel);

  @Nullable
  public DisableUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDisableBinding>inflateInternal(inflater, R.layout.activity_disable, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the root with no parent; the caller attaches it.
   */
  @NonNull
  public static ActivityDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDisableBinding>inflateInternal(inflater, R.layout.activity_disable, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_disable; the lookup result is cast to this type.
   */
  public static ActivityDisableBinding bind(@NonNull View view) {
    return (ActivityDisableBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_disable);
  }
}
