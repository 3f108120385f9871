/*
 * Abstract data-binding base for the v2 product-weight report row. It covers an image and name
 * with an approximate weight, an action icon, and a confirmation panel. That panel has a weight
 * field, a unit spinner, hint, error and weighed-value texts, and a confirm button. The class
 * declares no bindable variable, so callers work with the views directly through the public
 * fields. Instances come from the two inflate methods or from bind, each going through the
 * library's default binding component for item_report_product_weight_v2.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base for item_report_product_weight_v2.xml: the views and variables that its callers use.
 */
public abstract class ItemReportProductWeightV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewReportProductWeightImage;

  @NonNull
  public final TextView textviewReportProductWeightName;

  @NonNull
  public final TextView textviewProductWeightApproximation;

  @NonNull
  public final ImageView imageViewReportProductWeightAction;

  @NonNull
  public final LinearLayout viewConfirmProductWeight;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText editTextConfirmWeight;

  @NonNull
  public final Spinner spinnerUnit;

  @NonNull
  public final TextView textViewConfirmWeightHint;

  @NonNull
  public final TextView textViewConfirmWeightError;

  @NonNull
  public final TextView textViewConfirmWeightWeighted;

  @NonNull
  public final MaterialButton buttonReportProductWeightConfirm;

  /**
   * Takes the twelve views in the same order as the fields. ItemReportProductWeightV2BindingImpl
   * passes them from its mapped slots 1 to 12, with _localFieldCount 0.
   */
  protected ItemReportProductWeightV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewReportProductWeightImage, TextView textviewReportProductWeightName, TextView textviewProductWeightApproximation, ImageView imageViewReportProductWeightAction, LinearLayout viewConfirmProductWeight, LinearLayout inputContainer, EditText editTextConfirmWeight, Spinner spinnerUnit, TextView textViewConfirmWeightHint, TextView textViewConfirmWeightError, TextView textViewConfirmWeightWeighted, MaterialButton buttonReportProductWeightConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewReportProductWeightImage = imageViewReportProductWeightImage;
    this.textviewReportProductWeightName = textviewReportProductWeightName;
    this.textviewProductWeightApproximation = textviewProductWeightApproximation;
    this.imageViewReportProductWeightAction = imageViewReportProductWeightAction;
    this.viewConfirmProductWeight = viewConfirmProductWeight;
    this.inputContainer = inputContainer;
    this.editTextConfirmWeight = editTextConfirmWeight;
    this.spinnerUnit = spinnerUnit;
    this.textViewConfirmWeightHint = textViewConfirmWeightHint;
    this.textViewConfirmWeightError = textViewConfirmWeightError;
    this.textViewConfirmWeightWeighted = textViewConfirmWeightWeighted;
    this.buttonReportProductWeightConfirm = buttonReportProductWeightConfirm;
  }

  @NonNull
  public static ItemReportProductWeightV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
    // only supplies layout params.
    return ViewDataBinding.<ItemReportProductWeightV2Binding>inflateInternal(inflater, R.layout.item_report_product_weight_v2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportProductWeightV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container layout params until a caller adds it.
    return ViewDataBinding.<ItemReportProductWeightV2Binding>inflateInternal(inflater, R.layout.item_report_product_weight_v2, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemReportProductWeightV2Binding bind(@NonNull View view) {
    // The cast presumes the binding found for view belongs to item_report_product_weight_v2.
    return (ItemReportProductWeightV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_report_product_weight_v2);
  }
}
