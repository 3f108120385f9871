/*
 * Holds the views with ids of the finished-incentive item layout, plus the bindable IncentiveV3
 * model, and offers the inflate and bind factories for that layout. A subclass maps the inflated
 * views, hands them to the constructor in its parameter order, and implements setModel, which
 * writes the protected field that getModel returns. The factories always use the default binding
 * component and R.layout.item_incentive_finished.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.earnings.component.ProgressStepView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_incentive_finished.xml: its views with ids and its variables. EarningsDetailBinding binds them.
 */
public abstract class EarningsDetailBindingBase extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the subclass's mapping.
   */
  @NonNull
  public final ConstraintLayout pointsLayout;

  @NonNull
  public final ConstraintLayout turboLayout;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final ImageView trophyImage;

  @NonNull
  public final ImageView eliteImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A ProgressStepView from the earnings component package, typed here so callers can drive it
   * without casting.
   */
  @NonNull
  public final ProgressStepView progressSteps;

  /**
   * The RecyclerView gets no adapter in this class, so callers must set one.
   */
  @NonNull
  public final RecyclerView saturationList;

  @NonNull
  public final TextView schedulerTitle;

  @NonNull
  public final TextView schedulerSubtitle;

  @NonNull
  public final TextView exclusiveTitle;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView ordersText;

  @NonNull
  public final TextView line;

  @NonNull
  public final View gradient;

  /**
   * Written by the subclass's setModel. It stays null until then, and getModel returns it as it
   * is.
   */
  @Bindable
  protected IncentiveV3 model;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The seventeen views
   * must arrive in this parameter order, since each one is stored in the field of the same name.
   */
  protected EarningsDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pointsLayout,
      ConstraintLayout turboLayout,
      ImageView discountImage,
      ImageView trophyImage,
      ImageView eliteImage,
      LinearLayout contentLayout,
      ProgressStepView progressSteps,
      RecyclerView saturationList,
      TextView schedulerTitle,
      TextView schedulerSubtitle,
      TextView exclusiveTitle,
      TextView labelText,
      TextView errorText,
      TextView informationText,
      TextView ordersText,
      TextView line,
      View gradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsLayout = pointsLayout;
    this.turboLayout = turboLayout;
    this.discountImage = discountImage;
    this.trophyImage = trophyImage;
    this.eliteImage = eliteImage;
    this.contentLayout = contentLayout;
    this.progressSteps = progressSteps;
    this.saturationList = saturationList;
    this.schedulerTitle = schedulerTitle;
    this.schedulerSubtitle = schedulerSubtitle;
    this.exclusiveTitle = exclusiveTitle;
    this.labelText = labelText;
    this.errorText = errorText;
    this.informationText = informationText;
    this.ordersText = ordersText;
    this.line = line;
    this.gradient = gradient;
  }

  public abstract void setModel(@Nullable IncentiveV3 model);

  @Nullable
  public IncentiveV3 getModel() {
    return model;
  }

  @NonNull
  public static EarningsDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when it is true the item is added to root, and
    // when it is false root only lends layout parameters.
    return ViewDataBinding.<EarningsDetailBindingBase>inflateInternal(inflater, R.layout.item_incentive_finished, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EarningsDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the item's root element are not applied.
    return ViewDataBinding.<EarningsDetailBindingBase>inflateInternal(inflater, R.layout.item_incentive_finished, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static EarningsDetailBindingBase bind(@NonNull View view) {
    // Binds a view already inflated from item_incentive_finished and casts the result to this
    // type.
    return (EarningsDetailBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_incentive_finished);
  }
}
