/*
 * Abstract data binding for a summary metrics item. It stores the views passed to its constructor,
 * finds five more views in the root by id, and holds the SummaryMetricsResponse that subclasses
 * bind. Its inflate methods create the item_summary_performance_metric layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.network.models.SummaryMetricsResponse;
import com.valvavan.storekeeper.R;

public abstract class SummaryMetricsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final BaseDataBinding first;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final BaseDataBinding third;

  public final TextView title;

  public final TextView titleTwo;

  public final TextView value;

  public final View firstDivider;

  public final View secondDivider;

  public final ImageView imageViewInfoCurrentLevel;

  public final View viewCurrentLevel;

  public final ImageView imageViewInfoNextLevel;

  public final View viewEvaluationProgress;

  public final Button buttonHowDoStatusesWork;

  /**
   * Null until a subclass assigns it; getSummaryMetrics returns it as is.
   */
  protected SummaryMetricsResponse mSummaryMetrics;

  protected SummaryMetricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, BaseDataBinding first, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, BaseDataBinding third, TextView title, TextView titleTwo,
      TextView titleThree, TextView value, View firstDivider, View secondDivider) {
    // titleThree is the only one of the twelve view arguments not stored in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.first = first;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.third = third;
    this.title = title;
    this.titleTwo = titleTwo;
    this.value = value;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    // The level info views carry no expressions, so they are looked up in the root.
    this.imageViewInfoCurrentLevel = _root.findViewById(R.id.imageViewInfoCurrentLevel);
    this.viewCurrentLevel = _root.findViewById(R.id.viewCurrentLevel);
    this.imageViewInfoNextLevel = _root.findViewById(R.id.imageViewInfoNextLevel);
    this.viewEvaluationProgress = _root.findViewById(R.id.viewEvaluationProgress);
    this.buttonHowDoStatusesWork = _root.findViewById(R.id.buttonHowDoStatusesWork);
  }

  public SummaryMetricsResponse getSummaryMetrics() {
    return mSummaryMetrics;
  }

  public abstract void setSummaryMetrics(SummaryMetricsResponse summaryMetrics);

  public static SummaryMetricsBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument form, passing the component returned by
    // androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryMetricsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a parent itself.
    return (SummaryMetricsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_summary_performance_metric, null, false, component);
  }
}
