package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_confirm_weight_product.xml: its views with ids and its variables. ConfirmWeightProductBinding3 binds them.
 */
public abstract class ConfirmWeightProductBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout buttonFoundContainer;

  @NonNull
  public final ConfirmWeightLayoutBinding confirmWeightLayout;

  @NonNull
  public final ConfirmWeightBinding4 productSubstitution;

  @NonNull
  public final ConfirmWeightProductBinding2 productUnitFound;

  @NonNull
  public final ConfirmWeightBindingBase totalPriceLabelWeight;

  @NonNull
  public final ConfirmWeightBinding totalPriceWeight;

  @NonNull
  public final TotalProductWeightBinding totalProductWeight;

  @NonNull
  public final TextView checkPinView;

  @NonNull
  public final TextView view5;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ConfirmWeightProductViewModel viewModel;

  protected ConfirmWeightProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      LinearLayout buttonFoundContainer,
      ConfirmWeightLayoutBinding confirmWeightLayout,
      ConfirmWeightBinding4 productSubstitution,
      ConfirmWeightProductBinding2 productUnitFound,
      ConfirmWeightBindingBase totalPriceLabelWeight,
      ConfirmWeightBinding totalPriceWeight,
      TotalProductWeightBinding totalProductWeight,
      TextView checkPinView,
      TextView view5,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.buttonFoundContainer = buttonFoundContainer;
    this.confirmWeightLayout = confirmWeightLayout;
    this.productSubstitution = productSubstitution;
    this.productUnitFound = productUnitFound;
    this.totalPriceLabelWeight = totalPriceLabelWeight;
    this.totalPriceWeight = totalPriceWeight;
    this.totalProductWeight = totalProductWeight;
    this.checkPinView = checkPinView;
    this.view5 = view5;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfirmWeightProductViewModel viewModel);

  @Nullable
  public ConfirmWeightProductViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ConfirmWeightProductBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ConfirmWeightProductBaseBinding>inflateInternal(inflater, R.layout.activity_confirm_weight_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmWeightProductBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ConfirmWeightProductBaseBinding>inflateInternal(inflater, R.layout.activity_confirm_weight_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmWeightProductBaseBinding bind(@NonNull View view) {
    return (ConfirmWeightProductBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_weight_product);
  }
}
