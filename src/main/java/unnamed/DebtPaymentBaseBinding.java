/*
 * Data binding base for item_debt_payment_button.xml: a row with a point image, a point name and a
 * next arrow under a ConstraintLayout. It declares no bindable variables, so callers fill the
 * image and name through the public fields. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_debt_payment_button.xml: its views with ids and its variables. DebtPaymentBaseBindingImpl binds them.
 */
public abstract class DebtPaymentBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView buttonNext;

  @NonNull
  public final ShapeableImageView debtPaymentPointImage;

  @NonNull
  public final TextView debtPaymentPointName;

  /**
   * Receives the views already found in the layout; _localFieldCount is passed on to
   * ViewDataBinding, which uses it to count the observable fields it tracks.
   */
  protected DebtPaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      AppCompatImageView buttonNext,
      ShapeableImageView debtPaymentPointImage,
      TextView debtPaymentPointName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonNext = buttonNext;
    this.debtPaymentPointImage = debtPaymentPointImage;
    this.debtPaymentPointName = debtPaymentPointName;
  }

  @NonNull
  public static DebtPaymentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root; with a null root it must be false.
    return ViewDataBinding.<DebtPaymentBaseBinding>inflateInternal(inflater, R.layout.item_debt_payment_button, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebtPaymentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view and give it layout params.
    return ViewDataBinding.<DebtPaymentBaseBinding>inflateInternal(inflater, R.layout.item_debt_payment_button, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DebtPaymentBaseBinding bind(@NonNull View view) {
    // The cast relies on view having been inflated from item_debt_payment_button.
    return (DebtPaymentBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_debt_payment_button);
  }
}
