/*
 * Holds the reservation card's views with ids and its ReservationViewModel variable for a subclass
 * that fills them. The constructor only stores the views it is given. setViewModel is abstract, so
 * storing the model and scheduling a rebind are left to the subclass, and getViewModel returns
 * whatever was last stored in viewModel. No inflate or bind method is declared here, so instances
 * come from the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.slots.ReservationViewModel;

/**
 * Binding base of ReservationBinding2: its views with ids and its variables. ReservationBinding2 binds them.
 */
public abstract class ReservationBinding2Base extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Group: setting its visibility sets that of every view it references at
   * once.
   */
  @NonNull
  public final Group groupPointsInfo;

  @NonNull
  public final ImageView levelIconView;

  @NonNull
  public final TextView pointsInfoText;

  @NonNull
  public final TextView availableTimeText;

  @NonNull
  public final TextView highDemandText;

  @NonNull
  public final TextView levelDescriptionText;

  @NonNull
  public final TextView reservedTimeText;

  @NonNull
  public final View levelBackgroundView;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View gradientView;

  /**
   * Null until a subclass stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ReservationViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ReservationBinding2Base(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      Group groupPointsInfo,
      ImageView levelIconView,
      TextView pointsInfoText,
      TextView availableTimeText,
      TextView highDemandText,
      TextView levelDescriptionText,
      TextView reservedTimeText,
      View levelBackgroundView,
      View viewDivider,
      View gradientView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.groupPointsInfo = groupPointsInfo;
    this.levelIconView = levelIconView;
    this.pointsInfoText = pointsInfoText;
    this.availableTimeText = availableTimeText;
    this.highDemandText = highDemandText;
    this.levelDescriptionText = levelDescriptionText;
    this.reservedTimeText = reservedTimeText;
    this.levelBackgroundView = levelBackgroundView;
    this.viewDivider = viewDivider;
    this.gradientView = gradientView;
  }

  /**
   * Nothing here updates the views; implementations decide when they reflect the new model.
   */
  public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

  @Nullable
  public ReservationViewModel getViewModel() {
    return viewModel;
  }
}
