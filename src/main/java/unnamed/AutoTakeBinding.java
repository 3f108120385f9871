/*
 * Abstract data-binding base for a layout with two images, a swipe image and its label, a progress
 * bar, three texts and an AutoTakeViewModel variable. A concrete binding subclass passes the views
 * to the constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;

public abstract class AutoTakeBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView imageViewSwipeAutoAccept;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView footerText;

  public final TextView textViewSwipeAutoAccept;

  /**
   * Set through setViewModel by the subclass, whose binding code reads it when it refreshes the
   * views.
   */
  protected AutoTakeViewModel viewModel;

  /**
   * The layout argument is accepted but stored in no field, so no member gives access to that
   * second ConstraintLayout. The component, root and field count go unchanged to ViewDataBinding.
   */
  protected AutoTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage,
      ImageView imageViewSwipeAutoAccept, ProgressBar progressBar, ConstraintLayout layout, TextView titleText,
      TextView descriptionText, TextView footerText, TextView textViewSwipeAutoAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.imageViewSwipeAutoAccept = imageViewSwipeAutoAccept;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.textViewSwipeAutoAccept = textViewSwipeAutoAccept;
  }

  public abstract void setViewModel(AutoTakeViewModel viewModel);
}
