/*
 * Exposes the button, pager and tab row of the swipe tutorial layout as final fields, and creates
 * instances either by inflating that layout or by binding a view already inflated from it. Both
 * inflate forms go through inflateInternal with the default binding component; the one-argument
 * form passes no parent and leaves the result unattached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_swipe_tutorial.xml: the views and variables that its callers use.
 */
public abstract class ActivitySwipeTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBegin;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout tabsLayout;

  /**
   * Receives the views already looked up by the concrete binding; the three fields are set once
   * here and stay fixed for the binding's life.
   */
  protected ActivitySwipeTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBegin,
      ViewPager2 pager,
      LinearLayout tabsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBegin = buttonBegin;
    this.pager = pager;
    this.tabsLayout = tabsLayout;
  }

  @NonNull
  public static ActivitySwipeTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySwipeTutorialBinding>inflateInternal(inflater, R.layout.activity_swipe_tutorial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwipeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySwipeTutorialBinding>inflateInternal(inflater, R.layout.activity_swipe_tutorial, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library maps for this view and layout id, so the view is expected to
   * come from activity_swipe_tutorial.
   */
  public static ActivitySwipeTutorialBinding bind(@NonNull View view) {
    return (ActivitySwipeTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_swipe_tutorial);
  }
}
