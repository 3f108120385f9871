/*
 * Declares the data-binding base for a layout with a ViewPager2, a tab row, a container and a
 * submit button, exposed as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerLayoutBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout container;

  public final LinearLayout tabsLayout;

  public final ViewPager2 pager;

  protected PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout container, LinearLayout tabsLayout, ViewPager2 pager) {
    // Parent binding state is set up before the four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.tabsLayout = tabsLayout;
    this.pager = pager;
  }
}
