/*
 * Builds a view binding for a layout whose root is a NestedScrollView. inflate creates the views,
 * and bind looks up the included header, the RecyclerView and the LinearLayout with id
 * no_live_support, then wraps them with the root. A binding is built only when all three views are
 * found; otherwise bind throws.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for view_item.xml, the earnings breakdown screen: header, the concept list and the support row.
 */
public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeHeaderEarningsBinding containerHeaderEarnings;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final LinearLayout mContainer;

  private ViewItemBinding(@NonNull NestedScrollView rootView, @NonNull IncludeHeaderEarningsBinding containerHeaderEarnings, @NonNull RecyclerView mRecycler, @NonNull LinearLayout mContainer) {
    this.rootView = rootView;
    this.containerHeaderEarnings = containerHeaderEarnings;
    this.mRecycler = mRecycler;
    this.mContainer = mContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so with attachToParent true
    // the parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view jumps to the throw below with its
      // id still held in id, so only that one view is named.
      id = R.id.containerHeaderEarnings;
      View containerHeaderEarningsView = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderEarningsView == null) {
        break missingId;
      }
      // The header is wrapped by IncludeHeaderEarningsBinding.bind before the remaining lookups
      // run.
      IncludeHeaderEarningsBinding containerHeaderEarnings = IncludeHeaderEarningsBinding.bind(containerHeaderEarningsView);
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }
      id = R.id.no_live_support;
      LinearLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }
      // The root must really be a NestedScrollView, or this cast throws ClassCastException.
      return new ViewItemBinding((NestedScrollView) rootView, containerHeaderEarnings, mRecycler, mContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
