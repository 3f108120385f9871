/*
 * Holds the title text and the circle view of a circle indicator layout, both passed in already
 * found and stored as final. The concrete binding supplies them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of CircleIndicatorBinding: its views with ids and its variables. CircleIndicatorBinding binds them.
 */
public abstract class CircleIndicatorBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewCircleIndicator;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected CircleIndicatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle,
      View viewCircleIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.viewCircleIndicator = viewCircleIndicator;
  }
}
