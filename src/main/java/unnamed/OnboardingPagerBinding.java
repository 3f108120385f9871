/*
 * Abstract data-binding base for an onboarding pager screen. It exposes an action button, a
 * container, an icon, a step indicator and a ViewPager2 as final fields, and declares no bound
 * variables.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valvavan.rennenia.ui.views.PagerStepIndicatorView;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout container;

  public final ImageView iconImageView;

  public final PagerStepIndicatorView stepIndicatorView;

  public final ViewPager2 viewPagerOnboarding;

  protected OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout container, ImageView iconImageView,
      PagerStepIndicatorView stepIndicatorView, ViewPager2 viewPagerOnboarding) {
    // The base constructor first receives the root view and the observed field count; the views
    // are assigned afterwards and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.iconImageView = iconImageView;
    this.stepIndicatorView = stepIndicatorView;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }
}
