/*
 * Abstract binding for the remaining-products step layout, holding a card, a linear container and
 * the nested binding of an included title-step layout. It declares no variables, so its subclass
 * only maps views and forwards binding work to the nested binding. Callers get instances through
 * the static inflate and bind methods of the data binding runtime.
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

import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

/**
 * Binding base for layout_remaining_products_revision_products_step.xml: the views and variables that its callers use.
 */
public abstract class LeadingInclude extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRemainingProducts;

  /**
   * A binding of its own rather than a view; the included layout's views and variables are reached
   * through it.
   */
  @NonNull
  public final ProductsRevisionTitleStepBinding includeRemainingProductsTitleStep;

  @NonNull
  public final LinearLayout linearLayoutRemainingProducts;

  /**
   * All three references are final and fixed at construction.
   */
  protected LeadingInclude(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewRemainingProducts, ProductsRevisionTitleStepBinding includeRemainingProductsTitleStep, LinearLayout linearLayoutRemainingProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRemainingProducts = cardViewRemainingProducts;
    this.includeRemainingProductsTitleStep = includeRemainingProductsTitleStep;
    this.linearLayoutRemainingProducts = linearLayoutRemainingProducts;
  }

  /**
   * When attachToRoot is true the inflated tree is also added to root.
   */
  @NonNull
  public static LeadingInclude inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LeadingInclude>inflateInternal(inflater, R.layout.layout_remaining_products_revision_products_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LeadingInclude inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LeadingInclude>inflateInternal(inflater, R.layout.layout_remaining_products_revision_products_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LeadingInclude bind(@NonNull View view) {
    return (LeadingInclude)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_remaining_products_revision_products_step);
  }
}
