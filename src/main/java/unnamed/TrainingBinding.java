/*
 * Exposes the seventeen views with ids of activity_training.xml as final fields, plus the tutorial
 * view model as a binding variable. These views are buttons, icons, instruction texts, a tab
 * layout and a ViewPager2. A subclass looks the views up and passes them to the constructor in a
 * fixed order. That order must match the subclass's array indices, since a mix-up shows only as a
 * wrong view or a ClassCastException at its casts. inflate and bind give three ways in: inflate
 * under a parent, inflate standalone, or wrap an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_training.xml: the views and variables that its callers use.
 */
public abstract class TrainingBinding extends ViewDataBinding {
  /**
   * The only view whose content the binding sets, from the view model's button text; callers drive
   * the others.
   */
  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ImageView iconPrimary;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final ImageView imageViewDownSignal;

  @NonNull
  public final ImageView imageViewGood;

  @NonNull
  public final ImageView imageViewUpSignal;

  @NonNull
  public final ImageView imageViewWrong;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final TextView textViewLeftInstructions;

  @NonNull
  public final TextView textViewLivenessInstructions;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView textViewRightInstructions;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel runs; the button text is read through it.
   */
  @Bindable
  protected ReplacementTutorialViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register;
   * TrainingBindingImpl passes 1.
   */
  protected TrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGotIt,
      Button buttonStart,
      ImageView iconPrimary,
      ImageView iconSecondary,
      ImageView imageViewDownSignal,
      ImageView imageViewGood,
      ImageView imageViewUpSignal,
      ImageView imageViewWrong,
      TabLayout tabLayout,
      TextView textViewBack,
      TextView textViewLeftInstructions,
      TextView textViewLivenessInstructions,
      TextView textViewNext,
      TextView textViewRightInstructions,
      TextView textViewSubtitle,
      TextView textViewTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.buttonStart = buttonStart;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.imageViewDownSignal = imageViewDownSignal;
    this.imageViewGood = imageViewGood;
    this.imageViewUpSignal = imageViewUpSignal;
    this.imageViewWrong = imageViewWrong;
    this.tabLayout = tabLayout;
    this.textViewBack = textViewBack;
    this.textViewLeftInstructions = textViewLeftInstructions;
    this.textViewLivenessInstructions = textViewLivenessInstructions;
    this.textViewNext = textViewNext;
    this.textViewRightInstructions = textViewRightInstructions;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind when the model is replaced.
   */
  public abstract void setViewModel(@Nullable ReplacementTutorialViewModel viewModel);

  @Nullable
  public ReplacementTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<TrainingBinding>inflateInternal(inflater, R.layout.activity_training, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout's root layout params are not applied.
    return ViewDataBinding.<TrainingBinding>inflateInternal(inflater, R.layout.activity_training, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TrainingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_training.xml; the lookup uses the same layout id
    // as inflate.
    return (TrainingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_training);
  }
}
