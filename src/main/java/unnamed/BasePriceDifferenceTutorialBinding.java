/*
 * Holds the views of the price-difference tutorial layout: three included option bindings, an
 * included image example binding and a title. It also holds the layout's one variable, the
 * tutorial data. The subclass sets that variable and binds it, and getPriceDifferenceTutorialData
 * returns the last value set, or null before any set. The static inflate and bind methods create
 * the binding from the tutorial layout with the default binding component.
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

import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceTutorialData;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_price_difference_tutorial.xml: its views with ids and its variables. PriceDifferenceTutorialBinding binds them.
 */
public abstract class BasePriceDifferenceTutorialBinding extends ViewDataBinding {
  @NonNull
  public final PriceDifferenceImageExampleBinding imageExampleLayout;

  /**
   * Each option is a separate included binding of the same type.
   */
  @NonNull
  public final PriceDifferenceTutorialOptionBinding optionLayoutOne;

  @NonNull
  public final PriceDifferenceTutorialOptionBinding optionLayoutThree;

  @NonNull
  public final PriceDifferenceTutorialOptionBinding optionLayoutTwo;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected PriceDifferenceTutorialData priceDifferenceTutorialData;

  /**
   * The option bindings arrive in the order One, Three, Two. All three share one type, so passing
   * them in numeric order would still compile and would swap the second and third.
   */
  protected BasePriceDifferenceTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceDifferenceImageExampleBinding imageExampleLayout,
      PriceDifferenceTutorialOptionBinding optionLayoutOne,
      PriceDifferenceTutorialOptionBinding optionLayoutThree,
      PriceDifferenceTutorialOptionBinding optionLayoutTwo,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExampleLayout = imageExampleLayout;
    this.optionLayoutOne = optionLayoutOne;
    this.optionLayoutThree = optionLayoutThree;
    this.optionLayoutTwo = optionLayoutTwo;
    this.textViewTitle = textViewTitle;
  }

  /**
   * This method is abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setPriceDifferenceTutorialData(@Nullable PriceDifferenceTutorialData priceDifferenceTutorialData);

  @Nullable
  public PriceDifferenceTutorialData getPriceDifferenceTutorialData() {
    return priceDifferenceTutorialData;
  }

  @NonNull
  public static BasePriceDifferenceTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BasePriceDifferenceTutorialBinding>inflateInternal(inflater, R.layout.layout_price_difference_tutorial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePriceDifferenceTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<BasePriceDifferenceTutorialBinding>inflateInternal(inflater, R.layout.layout_price_difference_tutorial, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BasePriceDifferenceTutorialBinding bind(@NonNull View view) {
    // The view must be the root of the tutorial layout.
    return (BasePriceDifferenceTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_price_difference_tutorial);
  }
}
