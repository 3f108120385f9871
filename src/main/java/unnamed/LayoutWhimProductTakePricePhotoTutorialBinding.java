/*
 * Declares the price-photo tutorial layout as an abstract binding. An example image and two option
 * rows come in as nested bindings of their own included layouts, next to one text view and a
 * tutorialData variable. A subclass fills the fields through the protected constructor and
 * implements setData. Callers get instances only from the static inflate and bind methods, which
 * go through the data binding runtime with its default component.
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

import com.valvavan.rennenia.ui.genericModel.picking.WhimProductTakePricePhotoTutorialData;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_whim_product_take_price_photo_tutorial.xml: its views with ids and its variables. LayoutWhimProductTakePricePhotoTutorialBindingImpl binds them.
 */
public abstract class LayoutWhimProductTakePricePhotoTutorialBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: its own views are reached through it, and its root sits inside
   * this layout's tree.
   */
  @NonNull
  public final PriceDifferenceImageExampleBinding imageExample;

  @NonNull
  public final PriceDifferenceTutorialOptionBinding firstOption;

  @NonNull
  public final PriceDifferenceTutorialOptionBinding secondOption;

  /**
   * Holds a TextView under this field name, so only TextView's API is available on it.
   */
  @NonNull
  public final TextView constraintLayout;

  /**
   * Backing field for getData; the subclass's setData decides when it is written.
   */
  @Bindable
  protected WhimProductTakePricePhotoTutorialData tutorialData;

  /**
   * All four references are final and fixed here; the two option rows are separate binding
   * instances of the same type.
   */
  protected LayoutWhimProductTakePricePhotoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceDifferenceImageExampleBinding imageExample,
      PriceDifferenceTutorialOptionBinding firstOption,
      PriceDifferenceTutorialOptionBinding secondOption,
      TextView constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExample = imageExample;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setData(@Nullable WhimProductTakePricePhotoTutorialData data);

  /**
   * Returns null until a subclass has stored tutorial data.
   */
  @Nullable
  public WhimProductTakePricePhotoTutorialData getData() {
    return tutorialData;
  }

  /**
   * When attachToRoot is true the inflated tree is also added to root.
   */
  @NonNull
  public static LayoutWhimProductTakePricePhotoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutWhimProductTakePricePhotoTutorialBinding>inflateInternal(inflater, R.layout.layout_whim_product_take_price_photo_tutorial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static LayoutWhimProductTakePricePhotoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutWhimProductTakePricePhotoTutorialBinding>inflateInternal(inflater, R.layout.layout_whim_product_take_price_photo_tutorial, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  public static LayoutWhimProductTakePricePhotoTutorialBinding bind(@NonNull View view) {
    return (LayoutWhimProductTakePricePhotoTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_whim_product_take_price_photo_tutorial);
  }
}
