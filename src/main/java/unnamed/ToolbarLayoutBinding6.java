/*
 * View binding for a toolbar layout whose root is a ConstraintLayout. inflate creates the view
 * without attaching it and adds it to the parent only when asked. bind then looks up the toolbar
 * frame and the toolbar by id and throws with the missing id's resource name if either is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarLayoutBinding6 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbarFrame must exist for bind to succeed, but it is not kept.
   */
  private ToolbarLayoutBinding6(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout toolbarFrame, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarLayoutBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the layout's own root,
    // which bind needs; attaching through inflate would return the parent instead.
    View root = inflater.inflate(LayoutIdsLogin.toolbarLayout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding6 bind(@NonNull View rootView) {
    int id;
    // Either lookup can break out of the labeled block with id still holding the id that failed,
    // so the message below names the first missing view; toolbarFrame is checked before toolbar.
    missingId: {
      id = ResourceIdsLogin.toolbarFrame;
      FrameLayout toolbarFrame = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }
      id = ResourceIdsLogin.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type raises a
      // ClassCastException.
      return new ToolbarLayoutBinding6((ConstraintLayout) rootView, toolbarFrame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
