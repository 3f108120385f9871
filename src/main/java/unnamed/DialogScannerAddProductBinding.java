/*
 * Abstract data binding base for a scanner dialog that adds a product. The constructor receives
 * the views found in the layout and keeps them in public final fields. The note and product
 * variables live in protected fields that concrete subclasses fill through setNote and
 * bindProduct, and getNote reads back whatever is in mNote.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;

public abstract class DialogScannerAddProductBinding extends ViewDataBinding {

  /**
   * The field is protected, so only subclasses and same-package code can write it; getNote returns
   * it unchanged, and it is null until something sets it.
   */
  protected String mNote;
  protected ProductModel mProduct;

  /**
   * Public final view references, fixed at construction, so callers can reach views without
   * looking them up.
   */
  public final Button buttonFindProduct;
  public final MaterialButton buttonRetry;
  public final IconNotification iconNotificationClient;
  public final ProductExpandedPresentationView productExpandedPresentation;
  public final ProductPresentationView presentationView;
  public final TextView textViewUserName;
  public final VectorCompatTextView priceText;
  public final VectorCompatTextView quantityText;
  public final VectorCompatTextView unitText;
  public final TextView subtitleText;
  public final TextView totalText;
  public final TextView discountText;
  public final Toolbar toolbar;

  protected DialogScannerAddProductBinding(Object bindingComponent, View root, int localFieldCount, Button buttonFindProduct, MaterialButton buttonRetry, IconNotification iconNotificationClient, LinearLayout scrollableContainer, LinearLayout pickingLayout, ConstraintLayout pickingLockedLayout, ProductExpandedPresentationView productExpandedPresentation, ProductPresentationView presentationView, TextView textViewUserName, VectorCompatTextView priceText, VectorCompatTextView quantityText, VectorCompatTextView unitText, TextView subtitleText, TextView noteText, TextView totalText, TextView discountText, Toolbar toolbar) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.buttonFindProduct = buttonFindProduct;
    this.buttonRetry = buttonRetry;
    this.iconNotificationClient = iconNotificationClient;
    this.productExpandedPresentation = productExpandedPresentation;
    this.presentationView = presentationView;
    this.textViewUserName = textViewUserName;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how the note reaches the views.
   */
  public abstract void setNote(String note);

  public String getNote() {
    return mNote;
  }

  /**
   * The subclass decides which views the product fills.
   */
  public abstract void bindProduct(ProductModel product);
}
