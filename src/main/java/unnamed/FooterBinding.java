/*
 * Wraps the inflated footer layout and exposes its root row and four FooterItemView tabs as
 * fields. inflate builds the layout, attaches it if asked, and passes the root to bind. bind looks
 * up each tab by id in order and builds the binding only when all four are found. A missing tab
 * stops the lookup and raises a NullPointerException that names that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.rennenia.ui.views.FooterItemView;
import com.valvavan.storekeeper.R;

/**
 * View binding for footer.xml: the four tabs of FooterView.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterItemView firstFooterItem;

  @NonNull
  public final FooterItemView secondFooterItem;

  @NonNull
  public final FooterItemView thirdFooterItem;

  @NonNull
  public final FooterItemView fourthFooterItem;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull FooterItemView firstFooterItem,
      @NonNull FooterItemView secondFooterItem, @NonNull FooterItemView thirdFooterItem,
      @NonNull FooterItemView fourthFooterItem) {
    this.rootView = rootView;
    this.firstFooterItem = firstFooterItem;
    this.secondFooterItem = secondFooterItem;
    this.thirdFooterItem = thirdFooterItem;
    this.fourthFooterItem = fourthFooterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. If attachToParent is true, parent must not be null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, with id
    // still holding the id that failed. For example, a missing third tab leaves id at
    // R.id.thirdFooterItem.
    missingId: {
      id = R.id.firstFooterItem;
      FooterItemView firstFooterItem = ViewBindings.findChildViewById(rootView, id);
      if (firstFooterItem == null) {
        break missingId;
      }
      id = R.id.secondFooterItem;
      FooterItemView secondFooterItem = ViewBindings.findChildViewById(rootView, id);
      if (secondFooterItem == null) {
        break missingId;
      }
      id = R.id.thirdFooterItem;
      FooterItemView thirdFooterItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdFooterItem == null) {
        break missingId;
      }
      id = R.id.fourthFooterItem;
      FooterItemView fourthFooterItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthFooterItem == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other view type fails here with a
      // ClassCastException.
      return new FooterBinding((LinearLayout) rootView, firstFooterItem, secondFooterItem,
          thirdFooterItem, fourthFooterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
