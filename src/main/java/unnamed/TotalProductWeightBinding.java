/*
 * Exposes the seven views with ids of layout_total_product_weight.xml (a container, an edit text,
 * a spinner and four text views) together with the confirm-weight view model as a binding
 * variable. A subclass passes the views it looked up to the constructor, which stores each in a
 * final field, and implements setViewModel. inflate and bind go through the data binding library
 * with the default component and return this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_total_product_weight.xml: its views with ids and its variables. TotalProductWeightBindingImpl binds them.
 */
public abstract class TotalProductWeightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout weightContainer;

  @NonNull
  public final EditText editTextWeight;

  @NonNull
  public final Spinner spinnerWeight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView textViewSelectLabel;

  @NonNull
  public final TextView labelText;

  /**
   * Named without the m prefix, so a subclass must write this exact name for getViewModel to see
   * the value.
   */
  @Bindable
  protected ConfirmWeightProductViewModel viewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; it is passed through
   * unchanged.
   */
  protected TotalProductWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout weightContainer,
      EditText editTextWeight,
      Spinner spinnerWeight,
      TextView titleText,
      TextView descriptionText,
      TextView textViewSelectLabel,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightContainer = weightContainer;
    this.editTextWeight = editTextWeight;
    this.spinnerWeight = spinnerWeight;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.textViewSelectLabel = textViewSelectLabel;
    this.labelText = labelText;
  }

  /**
   * Abstract, so this class never writes viewModel itself; getViewModel returns null until a
   * subclass stores a value.
   */
  public abstract void setViewModel(@Nullable ConfirmWeightProductViewModel viewModel);

  @Nullable
  public ConfirmWeightProductViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TotalProductWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as for LayoutInflater: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<TotalProductWeightBinding>inflateInternal(inflater, R.layout.layout_total_product_weight, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalProductWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TotalProductWeightBinding>inflateInternal(inflater, R.layout.layout_total_product_weight, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TotalProductWeightBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the lookup uses the same layout id as
    // inflate.
    return (TotalProductWeightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_total_product_weight);
  }
}
