/*
 * Exposes the invited-referrals list layout's empty title, list, retry view and swipe-refresh
 * container as public final fields. Static factories either inflate the layout or wrap an existing
 * inflated view. The factories share the layout id and DataBindingUtil's default component, and
 * the concrete subclass that the library creates supplies the views through the protected
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_invitated_referrals_list.xml: the views and variables that its callers use.
 */
public abstract class FragmentInvitatedReferralsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentInvitatedReferralsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTitle,
      RecyclerView recyclerView,
      View retryButton,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentInvitatedReferralsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentInvitatedReferralsListBinding>inflateInternal(inflater, R.layout.fragment_invitated_referrals_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvitatedReferralsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<FragmentInvitatedReferralsListBinding>inflateInternal(inflater, R.layout.fragment_invitated_referrals_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInvitatedReferralsListBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from this layout.
    return (FragmentInvitatedReferralsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invitated_referrals_list);
  }
}
