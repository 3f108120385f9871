/*
 * Abstract data binding for the incentive detail screen, holding the screen's views and one
 * bindable IncentiveModelView variable. The views run from the worked time row, conditions button
 * and unfreeze panel to the tips and orders saturation lists, the progress step view, and many
 * texts and dividers. The static inflate and bind methods use the default data binding component
 * to create the concrete subclass for fragment_incentive_detail. That subclass passes the views to
 * the constructor and implements setIncentive.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.earnings.component.ProgressStepView;
import com.rennenia.earnings.modelsViews.IncentiveModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_incentive_detail.xml: its views with ids and its variables. IncentiveBinding binds them.
 */
public abstract class IncentiveBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout workedTimeView;

  @NonNull
  public final Button conditionsButton;

  @NonNull
  public final ConstraintLayout unfreezeLayout;

  @NonNull
  public final ConstraintLayout unfreezeContent;

  @NonNull
  public final ImageView ordersSaturationView;

  @NonNull
  public final ImageView incentiveImage;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView tipsList;

  @NonNull
  public final RecyclerView ordersSaturationList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressStepView progressStepView;

  @NonNull
  public final TextView progressBar;

  @NonNull
  public final TextView incentiveDetailView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView quickRewardView;

  @NonNull
  public final TextView tabsView;

  @NonNull
  public final TextView incentiveText;

  @NonNull
  public final TextView progressLabelText;

  @NonNull
  public final TextView modeTextView;

  @NonNull
  public final TextView timeLineText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView unfreezeConfirmationView;

  @NonNull
  public final View ordersSaturationDivider;

  @NonNull
  public final View tabsDivider;

  @Bindable
  protected IncentiveModelView incentive;

  /**
   * The twenty-six views come in field order. Same-typed neighbours, such as the eleven TextViews,
   * would still compile if a caller swapped them.
   */
  protected IncentiveBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout workedTimeView,
      Button conditionsButton,
      ConstraintLayout unfreezeLayout,
      ConstraintLayout unfreezeContent,
      ImageView ordersSaturationView,
      ImageView incentiveImage,
      ImageView secondImageView,
      ImageView imageView,
      ConstraintLayout layout,
      RecyclerView tipsList,
      RecyclerView ordersSaturationList,
      ScrollView scrollView,
      ProgressStepView progressStepView,
      TextView progressBar,
      TextView incentiveDetailView,
      TextView textView,
      TextView quickRewardView,
      TextView tabsView,
      TextView incentiveText,
      TextView progressLabelText,
      TextView modeTextView,
      TextView timeLineText,
      TextView labelText,
      TextView unfreezeConfirmationView,
      View ordersSaturationDivider,
      View tabsDivider) {
    // _localFieldCount is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.workedTimeView = workedTimeView;
    this.conditionsButton = conditionsButton;
    this.unfreezeLayout = unfreezeLayout;
    this.unfreezeContent = unfreezeContent;
    this.ordersSaturationView = ordersSaturationView;
    this.incentiveImage = incentiveImage;
    this.secondImageView = secondImageView;
    this.imageView = imageView;
    this.layout = layout;
    this.tipsList = tipsList;
    this.ordersSaturationList = ordersSaturationList;
    this.scrollView = scrollView;
    this.progressStepView = progressStepView;
    this.progressBar = progressBar;
    this.incentiveDetailView = incentiveDetailView;
    this.textView = textView;
    this.quickRewardView = quickRewardView;
    this.tabsView = tabsView;
    this.incentiveText = incentiveText;
    this.progressLabelText = progressLabelText;
    this.modeTextView = modeTextView;
    this.timeLineText = timeLineText;
    this.labelText = labelText;
    this.unfreezeConfirmationView = unfreezeConfirmationView;
    this.ordersSaturationDivider = ordersSaturationDivider;
    this.tabsDivider = tabsDivider;
  }

  /**
   * Abstract, so each concrete binding decides how a new value is stored and rebound; getIncentive
   * only reads the field.
   */
  public abstract void setIncentive(@Nullable IncentiveModelView incentive);

  @Nullable
  public IncentiveModelView getIncentive() {
    // Returns the protected field directly, so it reflects whatever the subclass stored, or null
    // before that.
    return incentive;
  }

  @NonNull
  public static IncentiveBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded, so with true the inflated layout is added to root.
    return ViewDataBinding.<IncentiveBindingBase>inflateInternal(inflater, R.layout.fragment_incentive_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncentiveBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncentiveBindingBase>inflateInternal(inflater, R.layout.fragment_incentive_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static IncentiveBindingBase bind(@NonNull View view) {
    // The layout id selects the binding class that the default component creates for view; the
    // result is cast to this base type.
    return (IncentiveBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_incentive_detail);
  }
}
