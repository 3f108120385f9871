/*
 * Holds typed references to the views of the whim product detail layout, plus one bindable view
 * model, and offers static helpers that inflate or bind that layout through ViewDataBinding with
 * the default component. The concrete subclass built by those helpers passes each view to the
 * constructor in parameter order and implements setViewModel. getViewModel returns whatever that
 * setter stored in mViewModel. The toolbar arrives as the binding of an included layout, not as a
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvavan.rennenia.viewModels.order.WhimProductDetailViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_product_whim_detail.xml: its views with ids and its variables. WhimDetailBinding binds them.
 */
public abstract class ActivityProductWhimDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * These two input fields are plain EditText references, and this class applies no input rules to
   * them.
   */
  @NonNull
  public final EditText countInput;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView imageViewBill;

  @NonNull
  public final ImageView productImage;

  /**
   * ShapeableImageView comes from the Material Components library, so callers can use its shape
   * API through this field without a cast.
   */
  @NonNull
  public final ShapeableImageView productThumbnail;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout foundLayout;

  @NonNull
  public final LinearLayout countLayout;

  /**
   * Binding of the included toolbar layout. Its own fields give access to the toolbar's views.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView confirmUnitLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView unitsLabel;

  @NonNull
  public final TextView quantityNameLabel;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView priceDetailLabel;

  @NonNull
  public final TextView foundLabel;

  @Bindable
  protected WhimProductDetailViewModel mViewModel;

  /**
   * The subclass casts its mapped views and passes them in this order. Several TextView and
   * LinearLayout parameters sit next to each other, so swapping two of them would compile but bind
   * the wrong views.
   */
  protected ActivityProductWhimDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton,
      Button secondaryButton,
      EditText countInput,
      EditText amountInput,
      ImageView imageViewBill,
      ImageView productImage,
      ShapeableImageView productThumbnail,
      LinearLayout layoutActions,
      LinearLayout foundLayout,
      LinearLayout countLayout,
      ViewToolbarBinding layoutToolbar,
      LinearLayout amountLayout,
      TextView confirmUnitLabel,
      TextView amountLabel,
      TextView unitsLabel,
      TextView quantityNameLabel,
      TextView productNameLabel,
      TextView stateLabel,
      TextView totalPriceLabel,
      TextView priceDetailLabel,
      TextView foundLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.countInput = countInput;
    this.amountInput = amountInput;
    this.imageViewBill = imageViewBill;
    this.productImage = productImage;
    this.productThumbnail = productThumbnail;
    this.layoutActions = layoutActions;
    this.foundLayout = foundLayout;
    this.countLayout = countLayout;
    this.layoutToolbar = layoutToolbar;
    this.amountLayout = amountLayout;
    this.confirmUnitLabel = confirmUnitLabel;
    this.amountLabel = amountLabel;
    this.unitsLabel = unitsLabel;
    this.quantityNameLabel = quantityNameLabel;
    this.productNameLabel = productNameLabel;
    this.stateLabel = stateLabel;
    this.totalPriceLabel = totalPriceLabel;
    this.priceDetailLabel = priceDetailLabel;
    this.foundLabel = foundLabel;
  }

  /**
   * The subclass implements this method, stores the model in mViewModel and decides what rebind,
   * if any, follows.
   */
  public abstract void setViewModel(@Nullable WhimProductDetailViewModel viewModel);

  @Nullable
  public WhimProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static ActivityProductWhimDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityProductWhimDetailBinding>inflateInternal(inflater, R.layout.activity_product_whim_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivityProductWhimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityProductWhimDetailBinding>inflateInternal(inflater, R.layout.activity_product_whim_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding for a view already inflated from activity_product_whim_detail and casts it
   * to this type.
   */
  public static ActivityProductWhimDetailBinding bind(@NonNull View view) {
    return (ActivityProductWhimDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_whim_detail);
  }
}
