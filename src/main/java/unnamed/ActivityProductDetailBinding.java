/*
 * Declares the typed view references and the two bindable variables of the product detail layout,
 * plus the static entry points that inflate or bind that layout. Inflating and binding both go
 * through ViewDataBinding with the default DataBindingComponent, which builds the concrete
 * subclass and hands each view reference to the constructor in a fixed order. The abstract setters
 * in that subclass store productModel and productState, and the getters here read them back. Apart
 * from these two variables, this class keeps only final references that are set once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_product_detail.xml: its views with ids and its variables. ActivityProductDetailBindingImpl binds them.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconNotification iconNotification;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * These three fields hold bindings of included layouts rather than views, so callers reach the
   * included views through their fields, for example through stockView's own members.
   */
  @NonNull
  public final AdditionalInformationBinding includeDetailAdditionalInformation;

  @NonNull
  public final LayoutProductAdditionalInstructionsBinding quantityView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final OnHoldProductBinding stockView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProductExpandedPresentationView productExpandedPresentation;

  @NonNull
  public final ProductPresentationView presentationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textViewLabelBadQuality;

  @NonNull
  public final VectorCompatTextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final VectorCompatTextView unitText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout tooltipAndActionLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View viewDividerToolbar;

  @Bindable
  protected ProductModelView productModel;

  @Bindable
  protected TooltipData productState;

  /**
   * This parameter order is a contract with the implementing subclass, which passes its mapped
   * views in exactly this sequence. Swapping two parameters of the same type, such as titleText
   * and subtitleText, would still compile but would wire the wrong views.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton,
      Button removeButton,
      Button confirmButton,
      Button cancelButton,
      FrameLayout container,
      LinearLayout optionsContainer,
      RelativeLayout headerContainer,
      Guideline guideline,
      IconNotification iconNotification,
      ImageView productImage,
      ImageView thumbnailImage,
      ImageView badgeImage,
      AdditionalInformationBinding includeDetailAdditionalInformation,
      LayoutProductAdditionalInstructionsBinding quantityView,
      LinearLayout detailsContainer,
      OnHoldProductBinding stockView,
      ImageView closeIcon,
      ProductExpandedPresentationView productExpandedPresentation,
      ProductPresentationView presentationView,
      TextView titleText,
      TextView subtitleText,
      TextView textViewLabelBadQuality,
      VectorCompatTextView descriptionText,
      TextView priceText,
      VectorCompatTextView unitText,
      TextView discountText,
      TextView originalPriceText,
      TextView quantityText,
      TextView nameText,
      TextView brandText,
      Toolbar toolbar,
      ConstraintLayout tooltipAndActionLayout,
      TextView statusText,
      View viewDividerToolbar) {
    // _localFieldCount sizes the superclass's table of observable fields that the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.optionsContainer = optionsContainer;
    this.headerContainer = headerContainer;
    this.guideline = guideline;
    this.iconNotification = iconNotification;
    this.productImage = productImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.includeDetailAdditionalInformation = includeDetailAdditionalInformation;
    this.quantityView = quantityView;
    this.detailsContainer = detailsContainer;
    this.stockView = stockView;
    this.closeIcon = closeIcon;
    this.productExpandedPresentation = productExpandedPresentation;
    this.presentationView = presentationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textViewLabelBadQuality = textViewLabelBadQuality;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.quantityText = quantityText;
    this.nameText = nameText;
    this.brandText = brandText;
    this.toolbar = toolbar;
    this.tooltipAndActionLayout = tooltipAndActionLayout;
    this.statusText = statusText;
    this.viewDividerToolbar = viewDividerToolbar;
  }

  /**
   * getProductModel returns only what the subclass's implementation stores in productModel.
   */
  public abstract void setProductModel(@Nullable ProductModelView productModel);

  @Nullable
  public ProductModelView getProductModel() {
    return productModel;
  }

  /**
   * As with productModel, getProductState sees only what the implementation stores in
   * productState.
   */
  public abstract void setProductState(@Nullable TooltipData productState);

  @Nullable
  public TooltipData getProductState() {
    return productState;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root view gets no layout parameters derived from a parent, and the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding for a view that is already inflated and casts it. The view must come from
   * activity_product_detail for the cast to hold.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return (ActivityProductDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_detail);
  }
}
