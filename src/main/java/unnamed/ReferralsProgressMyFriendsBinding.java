/*
 * Holds typed references to the views of referrals_progress_my_friends: a tab layout, a
 * swipe-refresh container, a RecyclerView and a message TextView under a LinearLayout root.
 * inflate creates the layout and hands its root to bind. bind looks up the four ids in order and
 * throws on the first one missing, so a constructed binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for referrals_progress_my_friends.xml: the views its callers use.
 */
public final class ReferralsProgressMyFriendsBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout, since it casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerViewState;

  @NonNull
  public final TextView textViewMessage;

  private ReferralsProgressMyFriendsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerViewState, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerViewState = recyclerViewState;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsProgressMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsProgressMyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout root that bind
    // expects. Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.referrals_progress_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsProgressMyFriendsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A null lookup breaks out of this labelled block to the error path with id still set to that
    // view. For example, a layout lacking recyclerViewState reports that id, even though tabLayout
    // and swipeRefreshLayout were found.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerViewState;
      RecyclerView recyclerViewState = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewState == null) {
        break missingId;
      }
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }
      return new ReferralsProgressMyFriendsBinding((LinearLayout) rootView, tabLayout, swipeRefreshLayout, recyclerViewState, textViewMessage);
    }
    // Reports the full resource name of the id in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
