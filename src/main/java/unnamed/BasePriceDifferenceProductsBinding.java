/*
 * Holds the views with ids of the weight price-difference products step layout and creates a
 * binding for it. Both inflate methods inflate that layout with the default binding component, and
 * bind attaches to a view already inflated from it. The subclass passes the views to the
 * constructor and binds them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.itemsView.picking.ItemButtonReportPriceDifferenceView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_weight_price_difference_products_revision_products_step.xml: its views with ids and its variables. PriceDifferenceProductsBinding binds them.
 */
public abstract class BasePriceDifferenceProductsBinding extends ViewDataBinding {
  @NonNull
  public final ItemButtonReportPriceDifferenceView reportPriceDifferenceButton;

  @NonNull
  public final CardView cardViewWeightPriceDifferenceProducts;

  /**
   * This is the binding of the included title step layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final ProductsRevisionTitleStepBinding includeWeightPriceDifferenceProductsTitleStep;

  @NonNull
  public final LinearLayout productsLayout;

  /**
   * _localFieldCount goes straight to the base class, and the four views follow in the order their
   * fields are declared.
   */
  protected BasePriceDifferenceProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemButtonReportPriceDifferenceView reportPriceDifferenceButton,
      CardView cardViewWeightPriceDifferenceProducts,
      ProductsRevisionTitleStepBinding includeWeightPriceDifferenceProductsTitleStep,
      LinearLayout productsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportPriceDifferenceButton = reportPriceDifferenceButton;
    this.cardViewWeightPriceDifferenceProducts = cardViewWeightPriceDifferenceProducts;
    this.includeWeightPriceDifferenceProductsTitleStep = includeWeightPriceDifferenceProductsTitleStep;
    this.productsLayout = productsLayout;
  }

  @NonNull
  public static BasePriceDifferenceProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<BasePriceDifferenceProductsBinding>inflateInternal(inflater, R.layout.layout_weight_price_difference_products_revision_products_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePriceDifferenceProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must add the root view itself, and its layout parameters
    // are resolved only then.
    return ViewDataBinding.<BasePriceDifferenceProductsBinding>inflateInternal(inflater, R.layout.layout_weight_price_difference_products_revision_products_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BasePriceDifferenceProductsBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the three-argument bind called here is
    // ViewDataBinding's, not this method.
    return (BasePriceDifferenceProductsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_weight_price_difference_products_revision_products_step);
  }
}
