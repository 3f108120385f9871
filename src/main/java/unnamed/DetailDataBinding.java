/*
 * Abstract data binding for a layout with two included bindings, a toolbar and a value indicator
 * bar, plus title and subtitle texts. A concrete subclass implements setDetailModel to fill the
 * protected DailyGoalState field. Callers must pass the footer binding last, as the constructor
 * signature orders it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailDataBinding extends ViewDataBinding {
  @NonNull
  public final ViewValueIndicatorBarBinding footerView;

  @NonNull
  public final ViewToolbarBinding includedBinding;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected DailyGoalState detailModel;

  protected DetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding includedBinding, TextView subtitleText, TextView titleText,
      ViewValueIndicatorBarBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.includedBinding = includedBinding;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setDetailModel(@Nullable DailyGoalState detailModel);
}
