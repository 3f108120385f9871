/*
 * Exposes the views with ids in activity_whim_product_detail as final fields, along with the
 * layout's one variable, a WhimProductDetailViewModel. A subclass receives every view through the
 * constructor, in field order, and implements setViewModel; getViewModel then reads back what was
 * stored. The static inflate and bind methods create the binding, either from a fresh inflation or
 * from a view already inflated from that layout, always through the default binding component.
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

import com.valvavan.rennenia.ui.views.ScaledImageView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.order.WhimProductDetailViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_whim_product_detail.xml: its views with ids and its variables. WhimProductDetailBinding binds them.
 */
public abstract class BaseWhimProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView imageViewBill;

  @NonNull
  public final ImageView imageViewMinus;

  @NonNull
  public final ImageView imageViewPlus;

  @NonNull
  public final ScaledImageView productImage;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout foundUnitsLayout;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a view, and its
   * own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitsLayout;

  @NonNull
  public final TextView goodsChildText;

  @NonNull
  public final TextView foundUnitsText;

  @NonNull
  public final VectorCompatTextView textViewLabelTotalPrice;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView foundUnitsLabel;

  @NonNull
  public final VectorCompatTextView discountText;

  @NonNull
  public final TextView productDetailText;

  @NonNull
  public final TextView unitsLabel;

  @NonNull
  public final VectorCompatTextView totalPriceText;

  /**
   * It is protected and has no setter here, so only the subclass's setViewModel assigns it; it
   * stays null until that first call.
   */
  @Bindable
  protected WhimProductDetailViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding may listen to.
   * The view arguments arrive in field order and each is stored once, so the fields never change
   * afterwards.
   */
  protected BaseWhimProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton,
      Button secondaryButton,
      EditText inputEditText,
      ImageView imageViewBill,
      ImageView imageViewMinus,
      ImageView imageViewPlus,
      ScaledImageView productImage,
      LinearLayout layoutActions,
      LinearLayout foundUnitsLayout,
      LinearLayout priceLayout,
      ViewToolbarBinding toolbar,
      LinearLayout unitsLayout,
      TextView goodsChildText,
      TextView foundUnitsText,
      VectorCompatTextView textViewLabelTotalPrice,
      TextView titleText,
      TextView productNameText,
      TextView foundUnitsLabel,
      VectorCompatTextView discountText,
      TextView productDetailText,
      TextView unitsLabel,
      VectorCompatTextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputEditText = inputEditText;
    this.imageViewBill = imageViewBill;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.productImage = productImage;
    this.layoutActions = layoutActions;
    this.foundUnitsLayout = foundUnitsLayout;
    this.priceLayout = priceLayout;
    this.toolbar = toolbar;
    this.unitsLayout = unitsLayout;
    this.goodsChildText = goodsChildText;
    this.foundUnitsText = foundUnitsText;
    this.textViewLabelTotalPrice = textViewLabelTotalPrice;
    this.titleText = titleText;
    this.productNameText = productNameText;
    this.foundUnitsLabel = foundUnitsLabel;
    this.discountText = discountText;
    this.productDetailText = productDetailText;
    this.unitsLabel = unitsLabel;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Each subclass decides how a new model reaches the views, and a null model is accepted.
   */
  public abstract void setViewModel(@Nullable WhimProductDetailViewModel viewModel);

  /**
   * Returns the last model stored, or null before any has been set.
   */
  @Nullable
  public WhimProductDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; the binding is returned in both
   * cases.
   */
  @NonNull
  public static BaseWhimProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseWhimProductDetailBinding>inflateInternal(inflater, R.layout.activity_whim_product_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout's root is inflated without parent layout parameters and is
   * left unattached.
   */
  @NonNull
  public static BaseWhimProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseWhimProductDetailBinding>inflateInternal(inflater, R.layout.activity_whim_product_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an activity_whim_product_detail inflation.
   */
  public static BaseWhimProductDetailBinding bind(@NonNull View view) {
    return (BaseWhimProductDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_whim_product_detail);
  }
}
