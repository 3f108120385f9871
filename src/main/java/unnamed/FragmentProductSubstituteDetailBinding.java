/*
 * Base data-binding class for the product substitute detail layout. It exposes the layout's views
 * and included sub-bindings as final fields, keeps the bound ProductSubstituteDetailViewModel, and
 * offers static inflate entry points that build the binding from the layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.productsubstitute.ProductSubstituteDetailViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.storekeeper.R;

public abstract class FragmentProductSubstituteDetailBinding extends ViewDataBinding {
  public final RelativeLayout actionContainer;

  public final TextView brandLabel;

  public final Button primaryButton;

  public final VectorCompatTextView priceLabel;

  public final VectorCompatTextView quantityLabel;

  /**
   * Stays null until a subclass's setViewModel stores a model here; getViewModel returns it
   * unchanged.
   */
  protected ProductSubstituteDetailViewModel mViewModel;

  public final IncludedSummaryBinding includedSummary;

  public final ImageView productImage;

  public final TextView descriptionLabel;

  public final LayoutProductAdditionalInstructionsBinding includedPrice;

  public final TextView nameLabel;

  public final LinearLayout detailsContainer;

  public final TextView footerLabel;

  public final VectorCompatTextView stockLabel;

  public final ProductPresentationView productPresentation;

  public final Button secondaryButton;

  protected FragmentProductSubstituteDetailBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button primaryButton,
      Button secondaryButton,
      RelativeLayout actionContainer,
      ImageView placeholderImage,
      ImageView productImage,
      LinearLayout placeholderLayout,
      LayoutProductAdditionalInstructionsBinding includedPrice,
      LinearLayout detailsContainer,
      IncludedSummaryBinding includedSummary,
      ProductPresentationView productPresentation,
      TextView nameLabel,
      TextView brandLabel,
      VectorCompatTextView priceLabel,
      VectorCompatTextView quantityLabel,
      VectorCompatTextView stockLabel,
      TextView descriptionLabel,
      TextView footerLabel) {
    // The superclass takes the binding component, the root view and the count of locally observed
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionContainer = actionContainer;
    this.productImage = productImage;
    this.includedPrice = includedPrice;
    this.detailsContainer = detailsContainer;
    this.includedSummary = includedSummary;
    this.productPresentation = productPresentation;
    this.nameLabel = nameLabel;
    this.brandLabel = brandLabel;
    this.priceLabel = priceLabel;
    this.quantityLabel = quantityLabel;
    this.stockLabel = stockLabel;
    this.descriptionLabel = descriptionLabel;
    this.footerLabel = footerLabel;
  }

  /**
   * Implemented by the generated subclass for this layout, which decides how the model reaches
   * mViewModel and the views.
   */
  public abstract void setViewModel(ProductSubstituteDetailViewModel viewModel);

  public ProductSubstituteDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentProductSubstituteDetailBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the returned root view itself.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductSubstituteDetailBinding inflateInternal(
      LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot,
      Object component) {
    // Data binding inflates the fixed layout resource and builds its generated binding; the cast
    // holds only when that layout's binding class extends this one.
    return (FragmentProductSubstituteDetailBinding) ViewDataBinding.inflateInternal(
        inflater,
        R.layout.fragment_product_substitute_detail,
        root,
        attachToRoot,
        component);
  }
}
