/*
 * Exposes the views with ids of layout_total_price_label_weight and that layout's
 * ConfirmWeightProductViewModel variable as one data binding object. A concrete subclass passes
 * the views it found in the inflated tree to the constructor, which stores each in a final field,
 * and implements setViewModel. Callers get an instance from one of the inflate overloads or from
 * bind on an already inflated root, and then set the view model. getViewModel returns whatever was
 * set last, or null before that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_total_price_label_weight.xml: its views with ids and its variables. ConfirmWeightProductBindingImpl binds them.
 */
public abstract class ConfirmWeightBindingBase extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout weightContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout unitContainer;

  @NonNull
  public final EditText editTextLabelPrice;

  @NonNull
  public final EditText editTextLabelWeight;

  @NonNull
  public final Spinner spinnerLabelWeight;

  @NonNull
  public final TextView unitSpinner;

  @NonNull
  public final TextView textViewShowExample;

  @NonNull
  public final TextView stepNumberText;

  @NonNull
  public final TextView textViewPriceOnLabel;

  @NonNull
  public final ImageView overLimitText;

  @NonNull
  public final TextView iconImage;

  @NonNull
  public final TextView textViewWeightLabel;

  @NonNull
  public final TextView textViewWeightUnitLabel;

  /**
   * Marked bindable so data binding gives it an id in BR; the subclass's setViewModel writes it
   * and getViewModel only reads it.
   */
  @Bindable
  protected ConfirmWeightProductViewModel viewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks and goes to
   * ViewDataBinding unchanged; the views follow in the order the fields are declared.
   */
  protected ConfirmWeightBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier,
      ConstraintLayout weightContainer,
      ConstraintLayout priceContainer,
      ConstraintLayout unitContainer,
      EditText editTextLabelPrice,
      EditText editTextLabelWeight,
      Spinner spinnerLabelWeight,
      TextView unitSpinner,
      TextView textViewShowExample,
      TextView stepNumberText,
      TextView textViewPriceOnLabel,
      ImageView overLimitText,
      TextView iconImage,
      TextView textViewWeightLabel,
      TextView textViewWeightUnitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.weightContainer = weightContainer;
    this.priceContainer = priceContainer;
    this.unitContainer = unitContainer;
    this.editTextLabelPrice = editTextLabelPrice;
    this.editTextLabelWeight = editTextLabelWeight;
    this.spinnerLabelWeight = spinnerLabelWeight;
    this.unitSpinner = unitSpinner;
    this.textViewShowExample = textViewShowExample;
    this.stepNumberText = stepNumberText;
    this.textViewPriceOnLabel = textViewPriceOnLabel;
    this.overLimitText = overLimitText;
    this.iconImage = iconImage;
    this.textViewWeightLabel = textViewWeightLabel;
    this.textViewWeightUnitLabel = textViewWeightUnitLabel;
  }

  public abstract void setViewModel(@Nullable ConfirmWeightProductViewModel viewModel);

  @Nullable
  public ConfirmWeightProductViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates the layout and returns its binding, not root. With attachToRoot true the inflated
   * view is also added to root, and a non-null root supplies the layout parameters either way.
   */
  @NonNull
  public static ConfirmWeightBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ConfirmWeightBindingBase>inflateInternal(inflater, R.layout.layout_total_price_label_weight, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes have no parent to produce
   * layout parameters and the caller must attach the view.
   */
  @NonNull
  public static ConfirmWeightBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ConfirmWeightBindingBase>inflateInternal(inflater, R.layout.layout_total_price_label_weight, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of a tree inflated from
   * layout_total_price_label_weight.
   */
  public static ConfirmWeightBindingBase bind(@NonNull View view) {
    return (ConfirmWeightBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_total_price_label_weight);
  }
}
