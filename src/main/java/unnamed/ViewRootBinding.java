/*
 * View binding whose only view is the layout root. inflate builds LayoutIds4.rootViewLayout
 * without attaching it and adds it to the parent only when asked, and bind wraps any non-null
 * view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewRootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewRootBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root, which is what bind wraps; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(LayoutIds4.rootViewLayout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRootBinding bind(@NonNull View rootView) {
    // Rejecting null here upholds the @NonNull contract of getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRootBinding(rootView);
  }
}
