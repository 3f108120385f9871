/*
 * View binding for the camera layout: inflate builds the view tree and hands its root to bind,
 * which looks up the toolbar, photo guide and camera view by id. If any of them is absent, bind
 * throws with that id's resource name. Only the camera view and the nested toolbar binding are
 * kept as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.rumio.rumiocamera.ui.RumioCameraView;
import com.valvavan.storekeeper.R;
import com.valvavan.rumio.ui.views.RectPhotoGuide;

public final class CameraLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RumioCameraView cameraView;

  public final RumioCameraToolbarBinding toolbarBinding;

  private CameraLayoutBinding(ConstraintLayout rootView, RumioCameraView cameraView,
      RectPhotoGuide photoGuide, RumioCameraToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CameraLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, and bind
    // needs that root; the parent still supplies layout params, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraLayoutBinding bind(View rootView) {
    // id holds the view id that was looked up last, reported when it is missing
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id naming the
    // first view not found, checked in the order toolbar, photo guide, camera view.
    missingId: {
      id = RumioIds.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      RumioCameraToolbarBinding binding_layoutToolbar = RumioCameraToolbarBinding.bind(layoutToolbar);

      id = RumioIds.photo_guide;
      RectPhotoGuide photoGuide = rootView.findViewById(id);
      if (photoGuide == null) {
        break missingId;
      }

      id = RumioIds.camera_view;
      RumioCameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new CameraLayoutBinding((ConstraintLayout) rootView, cameraView, photoGuide,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
