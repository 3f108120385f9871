/*
 * Binds layout_animation_widget: a button text view, a text view and an AnimationWidget variable.
 * Callers inflate the layout or wrap an inflated view through the static methods, then pass the
 * widget to setWidget. The concrete subclass implements setWidget, which stores the value that
 * getWidget returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.helpCenter.AnimationWidget;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_animation_widget.xml: its views with ids and its variables. AnimationWidgetBinding binds them.
 */
public abstract class BaseAnimationWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView textView;

  /**
   * Null until setWidget runs.
   */
  @Bindable
  protected AnimationWidget animationWidget;

  /**
   * Both views are TextViews, so only the argument order decides which field gets which view.
   */
  protected BaseAnimationWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTextView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTextView = buttonTextView;
    this.textView = textView;
  }

  public abstract void setWidget(@Nullable AnimationWidget widget);

  @Nullable
  public AnimationWidget getWidget() {
    return animationWidget;
  }

  @NonNull
  public static BaseAnimationWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseAnimationWidgetBinding>inflateInternal(inflater, R.layout.layout_animation_widget, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseAnimationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BaseAnimationWidgetBinding>inflateInternal(inflater, R.layout.layout_animation_widget, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseAnimationWidgetBinding bind(@NonNull View view) {
    // Expects the root of layout_animation_widget.
    return (BaseAnimationWidgetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_animation_widget);
  }
}
