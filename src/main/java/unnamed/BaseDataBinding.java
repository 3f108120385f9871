/*
 * Holds the level icon and three hexagon segments of the view_hexagon_three_metrics layout, with
 * three bound inputs: a performance level, a summary metric and a warning state. Callers push
 * values through the abstract setters, which the concrete binding implements, and read them back
 * through getters that return the protected fields. Instances come from the static inflate and
 * bind methods, each routed through the data binding library with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.network.models.PerformanceLevel;
import com.rennenia.perfomance.network.models.SummaryMetric;
import com.rennenia.perfomance.network.models.WarningDanger;
import com.rennenia.perfomance.views.HexagonPartView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_hexagon_three_metrics.xml: its views with ids and its variables. PerformanceDataBinding binds them.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final HexagonPartView hexagonPartOne;

  @NonNull
  public final HexagonPartView hexagonPartTwo;

  @NonNull
  public final HexagonPartView hexagonPartThree;

  @Bindable
  protected PerformanceLevel performanceLevel;

  /**
   * getSummary reads this field, so it stays null until the concrete binding stores a summary.
   */
  @Bindable
  protected SummaryMetric summaryMetric;

  /**
   * getWarning reads this field and returns null until the concrete binding stores a warning.
   */
  @Bindable
  protected WarningDanger warningDanger;

  protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelIcon,
      HexagonPartView hexagonPartOne,
      HexagonPartView hexagonPartTwo,
      HexagonPartView hexagonPartThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.hexagonPartOne = hexagonPartOne;
    this.hexagonPartTwo = hexagonPartTwo;
    this.hexagonPartThree = hexagonPartThree;
  }

  public abstract void setLevel(@Nullable PerformanceLevel level);

  @Nullable
  public PerformanceLevel getLevel() {
    return performanceLevel;
  }

  public abstract void setSummary(@Nullable SummaryMetric summary);

  @Nullable
  public SummaryMetric getSummary() {
    return summaryMetric;
  }

  public abstract void setWarning(@Nullable WarningDanger warning);

  @Nullable
  public WarningDanger getWarning() {
    return warningDanger;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, R.layout.view_hexagon_three_metrics, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, R.layout.view_hexagon_three_metrics, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view_hexagon_three_metrics tree instead of inflating it again.
   */
  public static BaseDataBinding bind(@NonNull View view) {
    return (BaseDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_hexagon_three_metrics);
  }
}
