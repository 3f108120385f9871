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
  public final ConstraintLayout view0;

  @NonNull
  public final Group groupPointsInfo;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view6;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View view5;

  @Bindable
  protected ReservationViewModel viewModel;

  protected ReservationBinding2Base(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout view0,
      Group groupPointsInfo,
      ImageView view2,
      TextView view8,
      TextView view4,
      TextView view7,
      TextView view3,
      TextView view6,
      View view1,
      View viewDivider,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view0 = view0;
    this.groupPointsInfo = groupPointsInfo;
    this.view2 = view2;
    this.view8 = view8;
    this.view4 = view4;
    this.view7 = view7;
    this.view3 = view3;
    this.view6 = view6;
    this.view1 = view1;
    this.viewDivider = viewDivider;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

  @Nullable
  public ReservationViewModel getViewModel() {
    return viewModel;
  }
}
