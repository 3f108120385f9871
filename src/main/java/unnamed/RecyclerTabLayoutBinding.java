/*
 * View binding for a tab layout over a recycler view. bind looks up the content layout, the
 * recycler view and the tab layout under the given root and throws if any of them is missing.
 * inflate adds the layout to a required parent and then binds against that parent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.base.component.TabLayout;

import java.util.Objects;

public final class RecyclerTabLayoutBinding implements ViewBinding {
  private final View rootView;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  private RecyclerTabLayoutBinding(View rootView, ConstraintLayout contentLayout,
      RecyclerView recyclerView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RecyclerTabLayoutBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view, and the error
    // message reports that view's resource name.
    missingId: {
      id = ResourceIdsMain.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsMain.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The content layout is checked for presence, but no field keeps it.
      return new RecyclerTabLayoutBinding(rootView, contentLayout, recyclerView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerTabLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Inflates directly into the parent with no attach flag, so the views are attached to it. bind
    // then searches the parent, which becomes the view returned by getRoot.
    inflater.inflate(LayoutIds5.recycler_tab_layout, parent);
    return RecyclerTabLayoutBinding.bind(parent);
  }
}
