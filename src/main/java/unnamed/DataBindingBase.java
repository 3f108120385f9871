/*
 * Holds typed references to the five id views of the swipe button layout, including the
 * MotionLayout around it, so callers can reach them without lookups. The static inflate and bind
 * methods go through ViewDataBinding with this layout's id and the default binding component,
 * which leaves construction to the concrete binding registered for that layout. Every reference is
 * final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_swipe_button.xml: its views with ids and its variables. ItemSwipeButtonBinding binds them.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageViewThumb;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

  @NonNull
  public final android.widget.TextView swipeText;

  @NonNull
  public final android.view.View swipeBackground;

  /**
   * The subclass passes _localFieldCount straight through and supplies the five views in the order
   * of its mapped bindings array.
   */
  protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageViewThumb,
      android.widget.LinearLayout rootLayout,
      androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
      android.widget.TextView swipeText,
      android.view.View swipeBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumb = imageViewThumb;
    this.rootLayout = rootLayout;
    this.motionLayout = motionLayout;
    this.swipeText = swipeText;
    this.swipeBackground = swipeBackground;
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DataBindingBase>inflateInternal(inflater, R.layout.view_swipe_button, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<DataBindingBase>inflateInternal(inflater, R.layout.view_swipe_button, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DataBindingBase bind(@NonNull View view) {
    // The cast holds only when the view is the root of an inflated view_swipe_button layout.
    return (DataBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_swipe_button);
  }
}
