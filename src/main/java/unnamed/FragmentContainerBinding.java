package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import java.util.Objects;

/**
 * A view binding class whose root is a {@link FragmentContainerView}.
 */
public final class FragmentContainerBinding implements ViewBinding {
  /**
   * The root is itself the fragment container, and the binding holds nothing else.
   */
  private final FragmentContainerView rootView;

  private FragmentContainerBinding(FragmentContainerView rootView,
      FragmentContainerView fragmentView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * <p>Calling this method is equivalent to calling
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code parent} passed
   * as {@code null} and {@code attachToParent} passed as {@code false}.</p>
   *
   * @param layoutInflater LayoutInflater to use to inflate.
   * @return an instance of {@code FragmentContainerBinding}.
   */
  public static FragmentContainerBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to {@code parent}.
   *
   * @param layoutInflater LayoutInflater to use to inflate.
   * @param parent the parent of the inflated layout.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @return an instance of {@code FragmentContainerBinding}.
   */
  public static FragmentContainerBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root while parent still
    // supplies layout parameters. When attachToParent is true, parent must be non-null for
    // addView.
    View view = layoutInflater.inflate(LayoutIds4.fragmentContainer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code rootView}.
   *
   * @param rootView View with views to bind.
   * @return an instance of {@code FragmentContainerBinding}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  public static FragmentContainerBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException when the root is not a FragmentContainerView.
    FragmentContainerView fragmentView = (FragmentContainerView) rootView;

    return new FragmentContainerBinding(fragmentView, fragmentView);
  }
}
