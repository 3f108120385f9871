/*
 * Declares the typed fields of the fragment_ticket_history layout, a RecyclerView of comments, and
 * its two variables: a NoLiveSupportRequestsViewModel and a TicketHistoryViewModel. Each variable
 * has an abstract setter that the subclass implements and a getter that returns the stored field,
 * which is null until set. inflate and bind create the binding through the default
 * DataBindingComponent.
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

import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_ticket_history.xml: the views and variables that its callers use.
 */
public abstract class FragmentTicketHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentsRecyclerView;

  @Bindable
  protected NoLiveSupportRequestsViewModel mRequestsViewModel;

  @Bindable
  protected TicketHistoryViewModel mViewModel;

  protected FragmentTicketHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRecyclerView = commentsRecyclerView;
  }

  public abstract void setRequestsViewModel(@Nullable NoLiveSupportRequestsViewModel requestsViewModel);

  @Nullable
  public NoLiveSupportRequestsViewModel getRequestsViewModel() {
    return mRequestsViewModel;
  }

  /**
   * Independent of setRequestsViewModel, and either may be left null.
   */
  public abstract void setViewModel(@Nullable TicketHistoryViewModel viewModel);

  @Nullable
  public TicketHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTicketHistoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTicketHistoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_history, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTicketHistoryBinding bind(@NonNull View view) {
    return (FragmentTicketHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ticket_history);
  }
}
