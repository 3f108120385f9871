/*
 * Abstract data binding for the new-product-detail activity layout. It holds final references to
 * the layout's views, including two included bindings (the additional-instructions section and the
 * toolbar), and a bindable NewProductDetailViewModel. A subclass maps the views and passes them to
 * the constructor in a fixed order, and it implements setViewModel. Both inflate overloads use
 * inflateInternal with the default component. bind uses the same layout id to reach the concrete
 * binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_new_product_detail.xml: its views with ids and its variables. ActivityNewProductDetailBindingImpl binds them.
 */
public abstract class ActivityNewProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView productImageView;

  /**
   * This is a nested binding, not a view. Its own views are reached through its fields.
   */
  @NonNull
  public final LayoutProductAdditionalInstructionsBinding additionalInstructionsBinding;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  /**
   * The included toolbar's binding. A subclass usually registers it as a contained binding so that
   * it rebinds along with this one.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView toppings;

  @NonNull
  public final Button checkPinView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView quantityContainer;

  @NonNull
  public final TextView productList;

  @NonNull
  public final TextView totalPriceText;

  /**
   * A Guideline is a layout helper with no drawing of its own. Here it is only kept as a
   * reference.
   */
  @NonNull
  public final Guideline viewCenter;

  @NonNull
  public final ImageView hintBtn;

  @Bindable
  protected NewProductDetailViewModel viewModel;

  /**
   * Arguments are assigned in the order given. Several share a type (Button, TextView, ImageView),
   * so a subclass passing them out of order would still compile but swap views.
   */
  protected ActivityNewProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton,
      Button cancelButton,
      ImageView logoImage,
      ImageView productImageView,
      LayoutProductAdditionalInstructionsBinding additionalInstructionsBinding,
      LinearLayout layoutButtons,
      RelativeLayout layoutImage,
      ConstraintLayout buttonsLayout,
      ViewToolbarBinding layoutToolbar,
      RecyclerView toppings,
      Button checkPinView,
      TextView titleText,
      TextView unitPriceText,
      TextView descriptionText,
      TextView quantityContainer,
      TextView productList,
      TextView totalPriceText,
      Guideline viewCenter,
      ImageView hintBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.logoImage = logoImage;
    this.productImageView = productImageView;
    this.additionalInstructionsBinding = additionalInstructionsBinding;
    this.layoutButtons = layoutButtons;
    this.layoutImage = layoutImage;
    this.buttonsLayout = buttonsLayout;
    this.layoutToolbar = layoutToolbar;
    this.toppings = toppings;
    this.checkPinView = checkPinView;
    this.titleText = titleText;
    this.unitPriceText = unitPriceText;
    this.descriptionText = descriptionText;
    this.quantityContainer = quantityContainer;
    this.productList = productList;
    this.totalPriceText = totalPriceText;
    this.viewCenter = viewCenter;
    this.hintBtn = hintBtn;
  }

  /**
   * Abstract so that the concrete binding can set its dirty flags and schedule a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable NewProductDetailViewModel viewModel);

  @Nullable
  public NewProductDetailViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return viewModel;
  }

  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id chooses the generated implementation class. The root is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewProductDetailBinding bind(@NonNull View view) {
    // The cast expects the view to come from this layout.
    return (ActivityNewProductDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_product_detail);
  }
}
