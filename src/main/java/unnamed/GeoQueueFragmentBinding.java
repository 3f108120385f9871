/*
 * Data-binding base for a geo queue screen, keeping public references to the confirm button, queue
 * container, avatar image, divider and two constraint layouts.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvavan.components.ui.geoQueueFlow.ContainerComposeGeoQueue;

public abstract class GeoQueueFragmentBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final Button confirmButton;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final ContainerComposeGeoQueue geoQueueContainer;

  public final ConstraintLayout rootLayout;

  /**
   * Several views passed in are not stored: parentLayout, arrowIcon and vehicleTypeText are
   * dropped, and contentLayout comes from childConstraintLayout, not parentLayout, so check which
   * argument feeds which field before adding one.
   */
  protected GeoQueueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ContainerComposeGeoQueue geoQueueContainer,
      ConstraintLayout parentLayout, ShapeableImageView avatarImage, AppCompatImageView arrowIcon,
      ConstraintLayout rootLayout, ConstraintLayout childConstraintLayout, TextView vehicleTypeText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.geoQueueContainer = geoQueueContainer;
    this.avatarImage = avatarImage;
    this.contentLayout = childConstraintLayout;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }
}
