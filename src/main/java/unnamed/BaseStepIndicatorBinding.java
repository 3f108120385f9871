/*
 * Holds the root layout, step number, step title and two line views of a step indicator. It has no
 * inflate or bind methods of its own, so it is created only through a subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of StepIndicatorBinding: its views with ids and its variables. StepIndicatorBinding binds them.
 */
public abstract class BaseStepIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textViewStepNumber;

  @NonNull
  public final TextView textViewTitleStep;

  @NonNull
  public final View viewLineBottomGuideTwo;

  @NonNull
  public final View viewLineBottomTwo;

  /**
   * The two line views share the type View and the two labels share TextView. Only argument order
   * makes each one land in the right field, because swapped arguments still compile.
   */
  protected BaseStepIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextView textViewStepNumber,
      TextView textViewTitleStep,
      View viewLineBottomGuideTwo,
      View viewLineBottomTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textViewStepNumber = textViewStepNumber;
    this.textViewTitleStep = textViewTitleStep;
    this.viewLineBottomGuideTwo = viewLineBottomGuideTwo;
    this.viewLineBottomTwo = viewLineBottomTwo;
  }
}
