/*
 * Abstract data binding for the no-live-support requests screen. Its public final fields hold the
 * container, the included toolbar binding, the recycler view, the open and closed ticket texts and
 * two status views, each set once in the constructor. The view model is a @Bindable variable, and
 * setViewModel is abstract. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil with the default binding component. The object they return is therefore whatever
 * binding data binding creates for activity_no_live_support_requests, cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_no_live_support_requests.xml: its views with ids and its variables. SupportRequestsBindingImpl binds them.
 */
public abstract class SupportRequestsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView closedTicketsView;

  @NonNull
  public final TextView openTicketsView;

  @NonNull
  public final View solvedStatusView;

  @NonNull
  public final View inProgressStatusView;

  @Bindable
  protected NoLiveSupportRequestsViewModel viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it; the views arrive already found by the caller.
   */
  protected SupportRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ViewToolbarBinding layoutToolbar,
      RecyclerView recyclerView,
      TextView closedTicketsView,
      TextView openTicketsView,
      View solvedStatusView,
      View inProgressStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.closedTicketsView = closedTicketsView;
    this.openTicketsView = openTicketsView;
    this.solvedStatusView = solvedStatusView;
    this.inProgressStatusView = inProgressStatusView;
  }

  public abstract void setViewModel(@Nullable NoLiveSupportRequestsViewModel viewModel);

  @Nullable
  public NoLiveSupportRequestsViewModel getViewModel() {
    // Returns whatever is stored in viewModel, null while nothing has been stored.
    return viewModel;
  }

  @NonNull
  public static SupportRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the new view joins it only when attachToRoot is true.
    return ViewDataBinding.<SupportRequestsBinding>inflateInternal(inflater, R.layout.activity_no_live_support_requests, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and gets no layout params from a parent.
    return ViewDataBinding.<SupportRequestsBinding>inflateInternal(inflater, R.layout.activity_no_live_support_requests, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SupportRequestsBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_no_live_support_requests; the layout id
    // is passed so the right binding is built for it.
    return (SupportRequestsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_no_live_support_requests);
  }
}
