/*
 * Abstract data-binding base that exposes cancelButton, titleView, subtitleView and timerView as
 * public final fields. The constructor receives the other views from the tree alongside them and
 * hands the binding component, root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewChangeBaseBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView timerView;


  protected ReviewChangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView imageView, TextView textView, TextView textView3,
      TextView titleView, TextView subtitleView, TextView timerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timerView = timerView;
  }
}
