/*
 * Abstract data-binding class for a layout built around a MotionLayout, exposing its container,
 * title view, divider and the motion layout itself. The static inflate overloads are the entry
 * point. The three-argument form takes the default binding component from DataBindingUtil and
 * passes it to the four-argument form. That form inflates LayoutIds.firstLayoutId and casts the
 * returned binding to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionLayoutBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final MotionLayout motionLayout;
  public final TextView titleView;
  public final View divider;

  protected MotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, MotionLayout motionLayout, TextView titleView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.motionLayout = motionLayout;
    this.titleView = titleView;
    this.divider = divider;
  }

  public static MotionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overload is deprecated, so callers should use the three-argument form,
   * which supplies the default component.
   */
  @Deprecated
  public static MotionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (MotionLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.firstLayoutId, root, attachToRoot, component);
  }
}
