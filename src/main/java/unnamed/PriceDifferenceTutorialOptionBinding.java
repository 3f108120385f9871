/*
 * Abstract binding for the tutorial option layout with two untyped variables, title and
 * stepNumber. Each has an abstract setter that PriceDifferenceTutorialOptionBindingImpl fills in
 * and a plain getter. The static inflate and bind methods all use the default binding component
 * and the layout_price_difference_tutorial_option resource.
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

/**
 * Binding base for layout_price_difference_tutorial_option.xml: the views and variables that its callers use.
 */
public abstract class PriceDifferenceTutorialOptionBinding extends ViewDataBinding {
  @Bindable
  protected Object mTitle;

  @Bindable
  protected Object mStepNumber;

  protected PriceDifferenceTutorialOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  public abstract void setStepNumber(@Nullable Object stepNumber);

  @Nullable
  public Object getStepNumber() {
    return mStepNumber;
  }

  @NonNull
  public static PriceDifferenceTutorialOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PriceDifferenceTutorialOptionBinding>inflateInternal(inflater, R.layout.layout_price_difference_tutorial_option, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceDifferenceTutorialOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false, so the caller attaches the returned view.
    return ViewDataBinding.<PriceDifferenceTutorialOptionBinding>inflateInternal(inflater, R.layout.layout_price_difference_tutorial_option, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PriceDifferenceTutorialOptionBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (PriceDifferenceTutorialOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_price_difference_tutorial_option);
  }
}
