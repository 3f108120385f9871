/*
 * Gives typed access to the tutorial layout's button, page indicator, container and view pager.
 * The constructor only stores the views a subclass passes in. The static methods let the data
 * binding library inflate or map the layout and return its binding for the
 * fragment_metric_tutorial id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding base for fragment_metric_tutorial.xml: the views and variables that its callers use.
 */
public abstract class FragmentMetricTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order differs from the slot order in the subclass, which passes slot 4 for
   * circleIndicator before slot 2 for container.
   */
  protected FragmentMetricTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOk, CircleIndicator circleIndicator, LinearLayout container, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.circleIndicator = circleIndicator;
    this.container = container;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMetricTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentMetricTutorialBinding>inflateInternal(inflater, R.layout.fragment_metric_tutorial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMetricTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentMetricTutorialBinding>inflateInternal(inflater, R.layout.fragment_metric_tutorial, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMetricTutorialBinding bind(@NonNull View view) {
    // Works on a view inflated from fragment_metric_tutorial. The cast relies on the library
    // returning this binding type for that id.
    return (FragmentMetricTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_metric_tutorial);
  }
}
